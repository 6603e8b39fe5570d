/*
 * Fetches the integral ranking for a country and emits it into a LiveData scope after attaching a
 * country bean to each entry. The shared AccountManager country map is filled from the bundled
 * country.json asset only when it is empty, so later calls reuse it. Request failures are emitted
 * as a response with null data and an error code.
 */
package app.jalvabex

import androidx.lifecycle.LiveDataScope
import com.game.mail.models.local.CountryCodeBean
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import retrofit.kotlin.ApiException
import com.game.mail.net.response.SybeTecIntegralRankingBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import app.res.AccountManager
import app.util.getAppContext
import java.io.InputStreamReader

object IntegralRankingFetch {
    suspend fun fetch(
        emittedMap: LiveDataScope<BaseResponse<List<SybeTecIntegralRankingBean>>>,
        vm: AccountViewModel,
        countryCode: String
    ) {
        val countrysMap = AccountManager.countryCodeMap
        if (countrysMap.isEmpty()) {
            val datas: List<CountryCodeBean> = Gson().fromJson<List<CountryCodeBean>>(
                JsonReader(InputStreamReader(getAppContext().assets.open("country.json"), "utf-8")), object : TypeToken<List<CountryCodeBean?>?>() {}.type
            )
            countrysMap.clear()
            // Country beans are keyed by their dialling code without a leading "+"
            val associate = datas.associate { bean ->
                bean.code.toString() to bean
            }
            countrysMap.putAll(associate)
        }
        // Any exception becomes an empty response: an ApiException keeps its code and anything
        // else gets -1, so the scope always receives one value.
        val awaitIntegral = try { vm.getApi().getIntegralRanking(countryCode, "", AccountManager.currentAccountView.mailAccountEntity?.token ?: "")
        } catch (e: Exception) {
            BaseResponse<List<SybeTecIntegralRankingBean>>(data = null, common = CommonBean.emptyCommonBean).apply { error_code = if (e is ApiException) e.code else -1 }
        }
        awaitIntegral.data?.forEach { each ->
            each.countryBean = countrysMap[each.country_code.replace("+", "", ignoreCase = false)]
        }
        emittedMap.emit(awaitIntegral)
    }
}
