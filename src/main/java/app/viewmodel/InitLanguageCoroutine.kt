/*
 * Picks the startup language (the saved one, or else the system locale's lowercased language code)
 * and emits fetchLanguage's result for it.
 */
package app.viewmodel

import viewmodel.ConfigViewModel

import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.LiveDataScope
import app.res.LanguageHelper

suspend fun LiveDataScope<Any?>.initLanguageCoroutine(receiver: ConfigViewModel) {
    val savedLang = LanguageHelper.getSavedLanguage().ifEmpty {
        // Before API 24, only the single, deprecated configuration.locale is available.
        val systemLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
        systemLocale.language.lowercase()
    }
    emit(receiver.fetchLanguage(savedLang))
}
