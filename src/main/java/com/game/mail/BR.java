package com.game.mail;

/**
 * Data binding variable ids. Index 0 stands for "all variables"; the binding classes bind one
 * variable, the screen's view model, at 1.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
