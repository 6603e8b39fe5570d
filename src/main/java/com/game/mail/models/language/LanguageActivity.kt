/*
 * Shows the app's language choices plus a default row that follows the system locale. The choices
 * come from a JSON array stored under LANGUAGE_ARRAY, or from LanguageHelper when nothing usable
 * is stored. Tapping a listed language hides the default check mark and asks appViewModel to
 * switch. The default row clears the list selection, switches to the system locale's language and
 * blanks the saved "language" value. On destroy, a LanguageSwitchEvent is posted only when the
 * saved language differs from the one captured at construction.
 */
package com.game.mail.models.language

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import app.binding.BaseBindingActivity
import app.binding.CallbackObserver
import app.event.EventBus
import app.mail.data.LanguageSwitchEvent
import app.res.LanguageHelper
import app.ui.click.DispatchClickListener
import app.util.KeyValueStore
import com.game.mail.R
import com.game.mail.databinding.ActivityLanguageBinding
import language.LanguageAdapter
import language.LanguageChangeObserver
import mail.list.DispatchingObserver
import mail.media.ViewUtils
import org.json.JSONArray

class LanguageActivity : BaseBindingActivity<ActivityLanguageBinding>() {

    /**
     * Captured when the activity is built, so onDestroy can tell whether the language changed
     * during this visit.
     */
    private val currentLanguage = LanguageHelper.getSavedLanguage()

    override fun getLayoutId(): Int = R.layout.activity_language

    override fun onDestroy() {
        if (currentLanguage != LanguageHelper.getSavedLanguage()) {
            EventBus.get("SwitchLanguageEvent").post(LanguageSwitchEvent())
        }
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.toolbar.setOnBackClickListener(DispatchClickListener(this, 2))

        appViewModel.language.observe(this, CallbackObserver(this, 5))

        val languageItems = KeyValueStore.instance.getString("LANGUAGE_ARRAY", "")
        // An empty stored string becomes null rather than being parsed, since JSONArray rejects
        // empty text.
        val languages = if (languageItems.isNotEmpty()) JSONArray(languageItems) else null
        val languageOptions = if (languages == null || languages.length() == 0) {
            LanguageHelper.getLanguageOptions().value
        } else {
            arrayListOf<Pair<String, String>>().apply {
                for (index in 0 until languages.length()) {
                    val obj = languages.getJSONObject(index)
                    // Every entry needs "name" and "language" strings, or getString throws; the
                    // second part of the pair is what gets switched to and matched against the
                    // saved language.
                    add(Pair(obj.getString("name"), obj.getString("language")))
                }
            }
        }

        val adapter = LanguageAdapter(languageOptions) { _, _, pair ->
            ViewUtils.setVisible(binding.layoutDefault.ivCheck, false)
            appViewModel.changeLanguage(pair.second).observe(this, DispatchingObserver(pair, 5))
        }

        // Clears the list selection and switches back to the system language
        val resetDefaultLanguage = {
            val previousPosition = adapter.selectedPosition
            adapter.selectedPosition = -1
            adapter.notifyItemChanged(previousPosition)
            ViewUtils.setVisible(binding.layoutDefault.ivCheck, true)
            val locale = if (Build.VERSION.SDK_INT >= 24) {
                // On API 24 and later the first entry of the locale list is used; older versions
                // expose a single locale.
                Resources.getSystem().configuration.locales.get(0)
            } else {
                Resources.getSystem().configuration.locale
            }
            appViewModel.changeLanguage(locale.language).observe(this, LanguageChangeObserver.INSTANCE)
            KeyValueStore.instance.putString("language", "", true)
        }

        binding.layoutDefault.defaultItem.setOnClickListener {
            resetDefaultLanguage.invoke()
        }

        binding.languageList.setAdapter(adapter)
        val savedLanguage = LanguageHelper.getSavedLanguage()
        if (savedLanguage.isNotEmpty()) {
            // For example, with options ("English","en") and ("Deutsch","de") and "de" saved, this
            // is 1; an unmatched code gives -1, so no row is selected.
            val position = languageOptions.indexOfFirst { it.second == savedLanguage }
            if (adapter.selectedPosition != position) {
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }
            // Returning here keeps the default row's check mark hidden while a saved language is
            // selected.
            return
        }
        // No language is saved, so the default row is shown as chosen.
        ViewUtils.setVisible(binding.layoutDefault.ivCheck, true)
    }

    companion object {
        const val NO_SELECTION = 0

        /** The default row's action (PopupClickListener kind 1): clears the list selection and switches back to the system language. */
        @JvmStatic
        fun onConfirmClick(adapter: LanguageAdapter, activity: LanguageActivity) {
            // Goes through the default row's click listener, so it runs the same reset as a direct
            // tap.
            activity.binding.layoutDefault.defaultItem.performClick()
        }
    }
}
