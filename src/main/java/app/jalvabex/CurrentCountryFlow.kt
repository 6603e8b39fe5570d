/*
 * Emits the local country entry matching the current account's phone country code, first filling
 * the shared country cache from country.json if it is empty.
 */
package app.jalvabex

import androidx.lifecycle.LiveDataScope
import app.res.AccountManager
import app.util.getAppContext
import com.game.mail.models.local.CountryCodeBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

class CurrentCountryFlow {
    suspend fun emitCountry(scope: LiveDataScope<CountryCodeBean?>) {
        // A missing account entity or code becomes an empty string rather than null.
        val phoneCode = AccountManager.currentAccountView.mailAccountEntity?.countryCode
            .orEmpty()

        val countryMap = AccountManager.countryCodeMap
        if (countryMap.isEmpty()) {
            val reader = InputStreamReader(getAppContext().assets.open("country.json"), "utf-8")
            val countryList: List<CountryCodeBean> = Gson().fromJson(
                JsonReader(
                    reader
                ),
                object : TypeToken<List<CountryCodeBean>>() {}.type
            )

            countryMap.clear()
            countryMap.putAll(
                countryList.map { "${it.code}" to it }.toMap()
            )
        }

        // Strips the plus sign, so "+1" looks up "1". Null is emitted when the cache has no such
        // key.
        val phonePrefix = phoneCode.replace("+", "")
        val country = countryMap[phonePrefix]
        scope.emit(country)
    }
}
