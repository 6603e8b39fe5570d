/*
 * Builds the contact chooser's grouped list: the account-wide query and a five-item recent query
 * run concurrently in the given scope, recent contacts go under one shared label, every other
 * contact goes under the uppercase first letter of its pinyin name, and the sorted list is posted
 * to chooseContracts.
 */
package app.contract

import app.pinyin.PinyinConverter
import app.res.AppStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.Locale

suspend fun ContractViewModel.chooseContractList(scope: CoroutineScope) {
    val allContracts = scope.async { mailDao.getContractsByAccount() }
    val mostRecentContracts = scope.async { mailDao.getRecentContracts(5) }
    val mostRecent = mostRecentContracts.await()
    val items = mutableListOf<ContractGroupItem>()
    // Recent contacts form their own group
    mostRecent.forEach {
        items += ContractGroupItem(
            AppStrings.PermissionStrings.getRecentlyStr(),
            PinyinConverter.toPinyin(it.nickName).lowercase(Locale.ROOT),
            it
        )
    }

    // The remaining contacts are grouped by the initial of their pinyin name
    allContracts.await().forEach {
        // Contacts already in the recent group are skipped, matched by equality, so none appears
        // twice.
        if (mostRecent.contains(it)) return@forEach
        val pinyin = PinyinConverter.toPinyin(it.nickName)
        items += ContractGroupItem(
            pinyin.take(1).uppercase(Locale.ROOT),
            pinyin.lowercase(Locale.ROOT),
            it
        )
    }
    items.sortWith { first, second -> first.groupName.compareTo(second.groupName) }

    chooseContracts.postValue(
        items
    )
}
