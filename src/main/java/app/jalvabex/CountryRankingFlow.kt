/*
 * Builds the list of country entries for the countries the server returns, matched against a local
 * country table. The table comes from the bundled country.json and is kept in
 * AccountManager.countryCodeMap, keyed by each entry's code as text. It is filled only when empty
 * and shared with CurrentCountryFlow.
 */
package app.jalvabex

import androidx.lifecycle.LiveDataScope
import app.res.AccountManager
import app.util.getAppContext
import com.game.mail.models.local.CountryCodeBean
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.SybeTecCountryBean
import retrofit.kotlin.ApiException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

class CountryRankingFlow(
    private val viewModel: AccountViewModel
) {
    suspend fun emitRanking(scope: LiveDataScope<BaseResponse<List<CountryCodeBean>>>) {
        val countryMap = AccountManager.countryCodeMap
        if (countryMap.isEmpty()) {
            // Loaded only while the cache is empty. With duplicate codes in the file, toMap keeps
            // the last entry.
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

        val api = viewModel.getApi()
        val tk = AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
        // A failing request becomes an error answer (the HTTP code or -1), as in the sibling flows.
        val countryResult = try { api.getCountryList(tk) } catch (e: Exception) {
            BaseResponse<List<SybeTecCountryBean>>(data = null, common = CommonBean.getEmptyCommonBean()).apply { error_code = if (e is ApiException) e.code else -1 }
        }
        // Server codes lose their plus sign before lookup, so "+44" matches key "44". Codes with
        // no local entry are dropped, and null data yields an empty list.
        val countryCodeResult = countryResult.data?.mapNotNull {
            countryMap[it.country_code.replace("+", "")]
        }.orEmpty()

        // Error code, message and common come from the server answer; only the data is replaced by
        // the local entries.
        scope.emit(
            BaseResponse(
                countryResult.error_code,
                countryResult.message,
                countryCodeResult,
                countryResult.common
            )
        )
    }
}
