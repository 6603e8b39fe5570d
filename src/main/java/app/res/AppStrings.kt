package app.res

import com.game.mail.core.LanguageStr

/**
 * The current language pack for code outside the UI (toasts, dialogs, coroutines). Each language
 * load sets it beside ConfigViewModel's LiveData; until the first load it holds the built-in
 * defaults.
 */
object AppStrings {
    @JvmField
    var PermissionStrings: LanguageStr = LanguageStr()
}
