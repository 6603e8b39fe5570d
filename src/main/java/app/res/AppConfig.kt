package app.res

import com.game.mail.core.LanguageStr

/**
 * Another way in to the current language pack: every property reads AppStrings.PermissionStrings,
 * so all of them follow each language load.
 */
object AppConfig {
    /** The holder itself, for Java callers that fetch it before reading a text. */
    @JvmField
    val AppConfigCompanion: AppConfig = this

    @JvmStatic
    val strings: LanguageStr get() = AppStrings.PermissionStrings

    @JvmStatic
    val languageStr: LanguageStr get() = AppStrings.PermissionStrings

    @JvmStatic
    val PermissionStrings: LanguageStr get() = AppStrings.PermissionStrings
}
