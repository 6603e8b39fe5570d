package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import app.viewmodel.DraftSaveState
import app.viewmodel.initLanguageCoroutine
import app.viewmodel.realChangeLanguageCoroutine
import app.res.LanguageHelper
import app.util.KeyValueStore
import java.io.FileOutputStream
import com.game.mail.core.LanguageStr
import com.game.mail.room.entity.MailDetailInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app-wide view model, one instance kept in App's ViewModelStore: the current language pack
 * that every screen and binding reads its texts from, and the app's configuration.
 */
open class ConfigViewModel : BaseViewModel() {

    @JvmField
    val language = MutableLiveData<LanguageStr>()

    /** The same language LiveData under the name the Java dispatchers read. */
    @JvmField
    val languageStr: MutableLiveData<LanguageStr> = language

    /** Whether screens' save actions (toolbar subtitle) are available; on unless a screen turns it off. */
    @JvmField
    val enabled = MutableLiveData(true)

    /** Loads the saved language, or the system's, once at start; emits the code loaded. */
    fun initLanguageCache(): LiveData<Any?> = liveData(Dispatchers.IO) {
        initLanguageCoroutine(this@ConfigViewModel)
    }

    /** Loads the pack for [lang] (cached file, bundled asset, else English); returns the code loaded. */
    suspend fun fetchLanguage(lang: String): String = withContext(Dispatchers.IO) {
        realChangeLanguageCoroutine(lang)
    }

    /** Switches the app to [lang] (LanguageActivity): loads its pack, emits the code loaded. */
    fun changeLanguage(lang: String): LiveData<String> = liveData(Dispatchers.IO) {
        emit(realChangeLanguageCoroutine(lang))
    }

    /**
     * Fetches the published language pack (CallbackObserver, SwitchObserver: lang_version newer than
     * the stored LANGUAGE_VERSION): a zip whose entries are named by language code ("en.json" or
     * "en"), each a LanguageStr JSON. The entries replace the cached packs, LANGUAGE_VERSION is
     * stored and the language in use is reloaded. A failed download leaves the cache as it was.
     */
    fun downloadLanguagePack(url: String, version: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val staged = mutableListOf<Pair<java.io.File, java.io.File>>()
                try {
                    java.net.URL(url).openStream().use { input ->
                        java.util.zip.ZipInputStream(input).use { zip ->
                            generateSequence { zip.nextEntry }.filter { !it.isDirectory }.forEach { entry ->
                                // Only the entry's own name counts, so no entry writes outside the cache.
                                val name = entry.name.substringAfterLast('/').removeSuffix(".json")
                                if (name.isNotEmpty() && !name.startsWith(".")) {
                                    val target = LanguageHelper.getLanguageFile(name)
                                    val tmp = java.io.File(target.path + ".part")
                                    staged += tmp to target
                                    FileOutputStream(tmp).use { zip.copyTo(it) }
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    staged.forEach { it.first.delete() }
                    throw e
                }
                staged.forEach { (tmp, target) -> if (tmp.exists()) tmp.renameTo(target) }
                KeyValueStore.instance.putString("LANGUAGE_VERSION", version, false)
                realChangeLanguageCoroutine(LanguageHelper.getSystemLanguageOrSaved())
            }
        }
    }

    /** Today's step count, posted by stepCount(); the mini program shows it. */
    @JvmField
    val pendingCount = MutableLiveData<Int>()

    /**
     * Mails queued for SMTP (SendMailJob) and local drafts queued for the server's Drafts folder
     * (SaveDraftsJob). Both queues are touched on the main thread only, which is where the jobs run.
     */
    val pendingMails = ArrayDeque<MailDetailInfo>()
    val sendingMails = ArrayDeque<MailDetailInfo>()

    /** Progress of the queued sends (MainActivity's send banner) and of the draft saves. */
    @JvmField
    val mailsState = MutableLiveData<DraftSaveState>()
    @JvmField
    val mailsUpdate = MutableLiveData<DraftSaveState>()

    /** The running SendMailJob / SaveDraftsJob (saveMail and addToSendQueue start one when none runs). */
    var sendJob: Job? = null
    var saveDraftsJob: Job? = null
}
