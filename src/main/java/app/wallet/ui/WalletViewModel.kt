/*
 * Holds the wallet screen's state: the selected wallet, error and loading flags, and a cached
 * Web3j client, all backed by a Room database. Most work runs on Dispatchers.IO, and results reach
 * the UI through LiveData. loadCurrentWallet reads the wallet, stores it in loadedWallet at once
 * and posts it to currentWallet, so background code checks loadedWallet first. getERC20Balance
 * refreshes every contract balance of that wallet, writes the successful ones to the database,
 * then reloads the wallet. getWeb3j keeps one client for the current chain's RPC URL, and several
 * actions hand this view model to helper classes.
 */
package app.wallet.ui

import androidx.lifecycle.LiveData
import java.math.BigInteger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.game.mail.App
import com.game.mail.models.wallet.db.WalletDatabase
import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.WalletEntity
import com.game.mail.models.wallet.db.entity.WalletView
import app.task.callbacks.WalletDao
import wallet.crypto.BalanceLoader
import wallet.crypto.WalletUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import app.res.AppStrings

class WalletViewModel : ViewModel() {

    /** 钱包工具实例（懒加载） */
    val ethService: WalletUtil by lazy {
        WalletUtil()
    }

    /** 获取Wallet操作仓库 */
    val walletDao: WalletDao by lazy {
        // Built once, on first access, against the database named Wallet; allowMainThreadQueries
        // lets DAO calls run outside a background thread.
        Room
            .databaseBuilder(App.getAppContext(), WalletDatabase::class.java, "Wallet")
            .allowMainThreadQueries()
            .build()
            .walletDao()
    }

    /** 当前选中钱包的合并视图数据（包含钱包、链和合约信息） */
    val currentWallet = MutableLiveData<WalletView?>()

    /** The wallet the last loadCurrentWallet() read; currentWallet gets it only later, through postValue. */
    @Volatile
    private var loadedWallet: WalletView? = null
    /** 错误消息的 LiveData */
    val errorMessage = MutableLiveData<String>()
    /** 加载状态的 LiveData */
    val isLoading = MutableLiveData<Boolean>()
    /** 缓存的 RPC 地址和 Web3j 实例（默认使用当前钱包的 RPC 地址） */
    internal var cachedWeb3 = Pair<String, Web3j?>(
        currentWallet.value?.chainEntity?.urlStr ?: "",
        null
    )
    val currentEntity: MutableLiveData<WalletEntity> = MutableLiveData()
    val balanceState: MutableLiveData<Pair<String, String>> = MutableLiveData<Pair<String, String>>(Pair("", ""))

    /**
     * 清理废弃的 Keystore 文件
     */
    fun deleteAbandonedFile(): Job {
        // Runs on viewModelScope's default dispatcher; the returned Job lets callers wait for the
        // cleanup or cancel it.
        return viewModelScope.launch {
            // 获取所有 Keystore 文件路径（异步查询一次数据库）
            val allKeystorePaths = walletDao.getAllKeystorePaths()

            // 遍历钱包目录中的所有文件（同步操作）
            val walletDir = ethService.walletDir
            // listFiles returns null when the directory is missing or unreadable, and then nothing
            // is deleted. A file is kept only if its absolute path exactly matches a stored
            // keystore path; any other file is deleted right away.
            walletDir.listFiles()?.forEach { file ->
                // 如果文件路径不在数据库中，则在退出时删除该文件
                if (!allKeystorePaths.contains(file.absolutePath)) {
                    file.delete()
                }
            }
        }
    }

    /**
     * 根据链生成钱包名称
     * @return LiveData<String> 生成的钱包名称
     */
    fun generateWalletNameLiveData(chain: ChainEntity): LiveData<String> {
        // Emits a single value once observed, produced by queryChain.
        return liveData(Dispatchers.IO) {
            emit(queryChain(chain))
        }
    }

    /**
     * 获取浏览历史记录
     */
    fun getAllBrowserHistory(isRecommend: Boolean, chainName: String): LiveData<List<BrowserHistoryEntity>> {
        return liveData(Dispatchers.IO) {
            if (!isRecommend) {
                emit(walletDao.getRecommendHistory())
            } else {
                emit(walletDao.getBrowserHistoryByRecommendAndChain(chainName, true))
            }
        }
    }

    /**
     * Looks first at loadedWallet, then at currentWallet.value, then reads the database, so it
     * works right after loadCurrentWallet even before postValue has delivered the wallet.
     */
    fun getERC20Balance(): Job = viewModelScope.launch(Dispatchers.IO) {
        // 获取当前选中的钱包视图数据
        val cw = loadedWallet ?: currentWallet.value ?: loadCurrentWallet()
        // With no wallet to use, it posts the error text and stops without touching any balance.
        if (cw == null) {
            errorMessage.postValue(AppStrings.PermissionStrings.walletCustomErrorTIpStr)
            return@launch
        }
        val walletAddressData = cw.walletEntity.address
        val balanceList = ArrayList<String>()
        val contracts = cw.contractView
        contracts.forEach {
            //更新币种ERC20_V 的余额
            val balance = try {
                // An empty contract address stands for the chain's native coin, read through
                // getChainBalance; any other address is read as a token through BalanceLoader,
                // using the shared client from getWeb3j.
                if (it.contractEntity.address.isEmpty()) {
                    getChainBalance(walletAddressData)
                } else {
                    val service = ethService
                    BalanceLoader(service,
                        ethService.getERC20Contract(
                            getWeb3j(),
                            walletAddressData,
                            it.contractEntity.address,
                            cw.walletEntity.dPrivateKey,
                            cw.chainEntity.node
                        ),
                        walletAddressData,
                        5
                    ).loadBalance()
                }
            } catch (e: Exception) {
                "-1"
            }
            // Any exception turns into "-1". That value, or an empty result, leaves the stored
            // balance unchanged, so one failing contract does not stop the loop over the others.
            if (balance.isNotEmpty() && balance != "-1") walletDao.updateBalance(
                balance,
                it.contractBalanceEntity.contractBalanceId
            )
        }
        // Reloads after all writes so currentWallet carries the updated balances.
        loadCurrentWallet()
    }

    /** 初始化当前选中的钱包数据 */
    fun initCurrentWallet() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading first sets loadedWallet, so the balance refresh launched next finds the
            // wallet without a second read.
            loadCurrentWallet()
            //查询区块链余额或合约余额 通过已保存的合约地址
            getERC20Balance()
        }
    }

    suspend fun queryChain(chainEntity: ChainEntity): String {
        return withContext(Dispatchers.IO) {
            GenerateWalletNameCollector(chainEntity, this@WalletViewModel).generate()
        }
    }

    /** 从数据库加载当前钱包并更新 LiveData */
    suspend fun loadCurrentWallet(): WalletView? = withContext(Dispatchers.IO) {
        val wallet = UpdateCurrentWalletCoroutine(this@WalletViewModel)()
        loadedWallet = wallet
        currentWallet.postValue(wallet)
        // Returns the same wallet it posted, which may be null when none is current.
        wallet
    }

    /** 查询钱包地址的主链币余额 */
    private suspend fun getChainBalance(address: String): String = withContext(Dispatchers.IO) {
        ChainBaseBalanceCoroutine(this@WalletViewModel, address)()
    }

    /** 获取或创建 Web3j 实例 */
    fun getWeb3j(): Web3j {
        // Uses the URL of the wallet read last, or an empty string when no wallet is loaded.
        val rpcUrl = (loadedWallet ?: currentWallet.value)?.chainEntity?.urlStr ?: ""
        val (prevUrl, prevWeb3j) = cachedWeb3
        var web3j = prevWeb3j

        // Example: the cache holds (url A, client) and the wallet switches to url B. The old
        // client is shut down and a new one is cached for B, and a later call with B reuses it.
        if (prevUrl != rpcUrl) {
            web3j?.shutdown()
            web3j = Web3j.build(
                HttpService(
                    rpcUrl,
                    WalletUtil.httpClient.value
                )
            )
            cachedWeb3 = Pair(rpcUrl, web3j)
        } else if (web3j == null) {
            // The URL is unchanged but no client exists yet. This happens when the first call is
            // made with an empty URL, since the cache starts as an empty URL with no client.
            web3j = Web3j.build(
                HttpService(
                    rpcUrl,
                    WalletUtil.httpClient.value
                )
            )
            cachedWeb3 = Pair(rpcUrl, web3j)
        }

        return web3j
    }
    /**
     * 验证钱包密码是否正确
     */
    fun isPasswordValid(password: String): Boolean {
        // Reads currentWallet.value rather than loadedWallet, so it answers false until the posted
        // wallet has reached the main thread.
        val entity = currentWallet.value ?: return false
        // Requires an exact match with the stored dPassword.
        return entity.walletEntity.dPassword == password
    }

    /** True once a current wallet is loaded. */
    fun isSelectedWallet(): Boolean = currentWallet.value != null

    /** Stores a created wallet (AddWalletCoroutine); true when it was saved and made current. */
    fun addWallet(walletEntity: WalletEntity?): LiveData<Boolean> =
        liveData(Dispatchers.IO) { AddWalletCoroutine(walletEntity, this@WalletViewModel)(this) }

    /** Imports a wallet of the given type; true when it was saved and made current. */
    fun importWallet(type: WalletImportType, walletName: String, password: String, content: String, chainId: Long): LiveData<Boolean> =
        liveData(Dispatchers.IO) { this.importWallet(type, walletName, password, content, chainId, this@WalletViewModel) }

    /** Pair of (chains by id, wallets by chain id), for the wallet-switch lists (WalletMapFetch). */
    fun getWalletEarlyInfo(): LiveData<Any?> = liveData(Dispatchers.IO) { WalletMapFetch(this@WalletViewModel, this) }

    /** Pair of (wallet, coin) for one contract balance row (TokenDetailFetch). */
    fun liveDataTokenDetail(contractBalanceId: Long): LiveData<Any?> =
        liveData(Dispatchers.IO) { TokenDetailFetch(this@WalletViewModel, contractBalanceId, this) }

    /** Clears the user's own browser history (not the recommended sites); true when rows went. */
    fun deleteAllHistory(): LiveData<Boolean?> =
        liveData(Dispatchers.IO) { DeleteAllHistoryCollector(this@WalletViewModel).collect(this) }

    /** loadCurrentWallet() for callers outside a coroutine; the result arrives through currentWallet. */
    fun loadWallet(): Job = viewModelScope.launch { loadCurrentWallet() }

    /** Signs and sends a dapp's transaction with the current wallet; emits the transaction hash. */
    fun signTransaction(data: String?, from: String, gasLimit: String, gasPrice: String, to: String, value: BigInteger): LiveData<String> =
        liveData(Dispatchers.IO) { SignTransactionFlow(this@WalletViewModel, data, from, gasLimit, gasPrice, to, value).run(this) }
}
