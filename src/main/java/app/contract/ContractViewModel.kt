package app.contract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import app.viewmodel.BaseViewModel
import com.game.mail.App
import com.game.mail.core.LanguageStr
import kotlinx.coroutines.coroutineScope
import viewmodel.ConfigViewModel

/**
 * View model of the contact chooser (ContractListActivity): loads the current account's contacts
 * grouped for the list (recent five first, then by pinyin initial).
 */
class ContractViewModel : BaseViewModel() {

    /** The chooser's rows, posted by chooseContractList. */
    val chooseContracts = MutableLiveData<List<ContractGroupItem>>()

    /** The same rows as a success result, the form the contact list screen observes. */
    val contractListLiveData: LiveData<Result<List<ContractGroupItem>>> =
        chooseContracts.map { Result.success(it) }

    /** The app's language pack, which the selection-count observer formats its texts with. */
    @JvmField
    val liveData: LiveData<LanguageStr> =
        ViewModelProvider(App.instance).get(ConfigViewModel::class.java).language

    /** Loads both contact queries concurrently and posts the grouped rows to chooseContracts. */
    suspend fun loadContracts() = coroutineScope { chooseContractList(this) }
}
