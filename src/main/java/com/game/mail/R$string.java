/*
 * Holds integer ids of string resources, passed to Android lookups instead of the text itself. The
 * ids have gaps, such as app_name at 0x7f11001c against letter_digital at 0x7f110057.
 */
package com.game.mail;

public final class R$string {
  public static final int app_name = 0x7f11001c;

  public static final int default_web_client_id = 0x7f110047;

  public static final int gcm_defaultSenderId = 0x7f11004d;

  public static final int google_api_key = 0x7f11004f;

  public static final int google_app_id = 0x7f110050;

  public static final int google_crash_reporting_api_key = 0x7f110051;

  public static final int google_storage_bucket = 0x7f110052;

  public static final int letter_digital = 0x7f110057;

  public static final int mail_address_char = 0x7f110067;

  public static final int project_id = 0x7f1100a5;
}
