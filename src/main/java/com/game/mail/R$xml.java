/*
 * Holds integer ids for XML resources, which other code references by field name.
 */
package com.game.mail;

public final class R$xml {
   public static final int file_paths = 2132017153;
   public static final int network_security_config = 2132017154;
   public static final int util_code_provider_paths = 2132017160;
}
