package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import app.res.AccountManager
import app.util.getAppContext
import com.game.mail.models.local.CountryCodeBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader
import kotlin.coroutines.Continuation

/** The country list as a LiveData that loads it when first observed. */
fun getCountryData(): LiveData<List<CountryCodeBean>> = liveData(block = countryDataBlock)

/**
 * The country list load as the liveData block LocalActivity starts on Dispatchers.IO; the
 * continuation argument of the decompiled constructor is not used.
 */
class CountryDataContinuation(@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (LiveDataScope<List<CountryCodeBean>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<CountryCodeBean>>) = countryDataBlock(scope)
}

private val countryDataBlock: suspend LiveDataScope<List<CountryCodeBean>>.() -> Unit = {
    // The first call parses the asset and fills the shared map; later calls reuse it.
    val codeList = if (AccountManager.countryCodeMap.isEmpty()) {
        Gson().fromJson<List<CountryCodeBean>>(
            JsonReader(InputStreamReader(getAppContext().assets.open("country.json"), "utf-8")),
            object : TypeToken<List<CountryCodeBean>>() {}.type
        ).also { list ->
            //初始化全局的国家码Map
            AccountManager.countryCodeMap.apply {
                clear()
                // Keyed by code, so a duplicate code keeps the last entry while this first list
                // keeps all.
                putAll(list.map { it.code.toString() to it }.toMap())
            }
        }
    } else {
        AccountManager.countryCodeMap.values.toList()
    }
    emit(codeList)
}
