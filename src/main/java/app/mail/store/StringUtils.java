package app.mail.store;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class StringUtils {

  static {
    Pattern.compile("\\$\\{(.*?)\\}");
  }

  /**
   * Checks if a String is whitespace, empty ("") or null.
   *
   * <pre>
   * StringUtils.isNullOrBlank(null)      = true
   * StringUtils.isNullOrBlank("")        = true
   * StringUtils.isNullOrBlank(" ")       = true
   * StringUtils.isNullOrBlank("bob")     = false
   * StringUtils.isNullOrBlank("  bob  ") = false
   * </pre>
   */
  @EnsuresNonNullIf(expression = "#1", result = false)
  public static boolean isNullOrBlank(@Nullable String str) {
    // trim removes every char up to U+0020, so a string of control characters alone also counts as
    // blank.
    return str == null || str.trim().isEmpty();
  }
}
