/*
 * Gives each style resource its integer id for use wherever a theme or style id is expected. Field
 * order does not follow id order: Dialog_Transparent, listed after DialogAnimation, has the lower
 * id, 0x7f120121.
 */
package com.game.mail;

public final class R$style {
  public static final int BottomSheetDialog = 0x7f12011a;

  public static final int DialogAnimation = 0x7f120122;

  public static final int Dialog_Transparent = 0x7f120121;

  public static final int EditorIcon = 0x7f120127;

  public static final int Fullscreen = 0x7f120129;

  public static final int MyDialog = 0x7f120151;

  public static final int Separate_Line = 0x7f1201ad;

  public static final int Theme_Mail = 0x7f120282;

  public static final int ToRightArrow = 0x7f120330;

  public static final int WalletHomeTabLayoutText = 0x7f120335;

  public static final int bottomSheetStyleWrapper = 0x7f12049b;

  public static final int bottomToUp = 0x7f12049c;

  public static final int dialog_activity_styles = 0x7f12049d;
}
