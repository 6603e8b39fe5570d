package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import app.viewmodel.initLanguageCoroutine
import app.viewmodel.realChangeLanguageCoroutine
import app.util.getNetTime
import com.game.mail.core.LanguageStr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app-wide view model, one instance kept in App's ViewModelStore: the current language pack
 * that every screen and binding reads its texts from, and the app's configuration.
 */
open class ConfigViewModel : BaseViewModel() {

    @JvmField
    val language = MutableLiveData<LanguageStr>()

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
     * Asks the NTP servers for the time in the background; a reply sets AccountManager.timeOffset,
     * which signs the API requests.
     */
    fun calibrationTime() {
        viewModelScope.launch { getNetTime() }
    }
}
