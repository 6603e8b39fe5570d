/*
 * Loads language strings for lang via fetchLanguage and discards the result.
 */
package app.viewmodel

import viewmodel.ConfigViewModel

suspend fun localChangeLanguageCoroutine(receiver: ConfigViewModel, lang: String) {
    receiver.fetchLanguage(lang)
}
