/*
 * Exposes account work to the UI as LiveData: most public methods run a suspend call, usually on
 * the IO dispatcher, and emit its result, often through a helper coroutine object that gets this
 * view model for its DAO and API access. Deletion, nickname update and user sync read and change
 * the shared AccountManager.currentAccountView. Switching after a delete writes the chosen account
 * to KeyValueStore under "ACCOUNT_KEY" and "REAL_ACCOUNT_KEY". deleteAccountByAccountEntity
 * reports its outcome through the deleteStatus codes. Building the model starts a load of every
 * stored account view into allAccountViewLiveData.
 */
package app.account.coroutines

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.account.AccountClearer
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.event.EventBus
import app.mail.data.AccountNameHolder
import app.login.AccountInfoMapper
import app.login.LoginGameMailCoroutine
import app.login.LoginResult
import app.res.AccountManager
import app.res.AppStrings
import app.res.LoginConfig
import app.res.MailSessionManager
import app.util.KeyValueStore
import app.viewmodel.GetAllAccountViewCoroutine
import app.viewmodel.BaseViewModel
import com.game.mail.App
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.BasicInfoData
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.MailConfigBean
import com.game.mail.net.response.RegisterResponse
import com.game.mail.net.response.ResultBean
import com.game.mail.net.response.ResourceTokenBean
import com.game.mail.net.response.UserIconBean
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.MailAccountEntity
import mail.api.MailApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountViewModel : BaseViewModel() {
    private val lazyDefault = lazy { HttpClientProvider }
    /**
     * Built on first access through apiService, so no client is fetched until a request needs it.
     */
    private val lazyApiService: Lazy<MailApiClient> = lazy { MailApiClient.instance }
    private val apiService: MailApiClient get() = lazyApiService.value
    /**
     * Posted from a background coroutine by deleteAccountByAccountEntity: 0 means no account row
     * was deleted, 1 means a non-current account was removed, 2 means the app switched to the
     * latest remaining account, and 3 means AccountManager was cleared because no usable account
     * remains.
     */
    var deleteStatus: MutableLiveData<Int> = MutableLiveData<Int>()

    fun checkDuplicate(address: String): LiveData<BaseResponse<Any>> = liveData(
        context = Dispatchers.IO
    ) {
        // The liveData block already runs on IO, so the inner withContext keeps the same
        // dispatcher and only scopes the call.
        emit(withContext(Dispatchers.IO) { checkDuplicateCoroutine(address) })
    }

    fun requestVerifyCode(
        number: String,
        countryCode: String,
        flag: Int,
        isCheckPhone: Boolean
    ): LiveData<BaseResponse<*>> = liveData {
        // The helper emits into this builder scope itself, so nothing is emitted here.
        PhoneCodeContinuation.emitPhoneCode(this, isCheckPhone, this@AccountViewModel, number, countryCode, "", flag)
    }

    fun getMailConfig(): LiveData<BaseResponse<MailConfigBean>> = liveData {
        emit(withContext(Dispatchers.IO, MailConfigCheckNet(this@AccountViewModel)))
    }

    fun bindPhone(
        number: String,
        countryCode: String,
        code: String
    ): LiveData<BaseResponse<ResultBean>> = liveData {
        emit(withContext(Dispatchers.IO) { bindPhoneCoroutine(number, countryCode, code) })
    }

    fun checkMobile(
        address: String,
        countryCode: String,
        mobile: String
    ): LiveData<BaseResponse<ResultBean>> = liveData {
        emit(withContext(Dispatchers.IO) { checkMobileCoroutine(address, countryCode, mobile) })
    }

    /** Logs in to the game mail backend, then to the mail server; emits the LoginResult. */
    fun loginGameMail(account: String, password: String, validate: String): LiveData<LoginResult> = liveData {
        // The cast throws if the coroutine returns anything other than a LoginResult.
        emit(LoginGameMailCoroutine(apiService, mailDao, account, password, validate).invoke() as LoginResult)
    }

    fun getAccountEntityByMailAddress(account: String): LiveData<AccountEntity?> = liveData {
        // Resolves the address to its mail account first, then finds the account entity through
        // that mail account's uid. It emits null when no mail account matches, and the emitted
        // entity may still be null if no account carries that uid.
        val mailAccount = mailDao.getMailAccountByAddress(account)
        if (mailAccount != null) {
            val accountEntity = mailDao.getAccountByGameUid(mailAccount.uid)
            emit(accountEntity)
        } else emit(null)
    }

    fun deleteAccountByAccountEntity(accountEntity: AccountEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // deleteAccount returns the number of rows removed. Zero means nothing matched, so the
            // flow posts 0 and stops without touching the server or the current account.
            if (mailDao.deleteAccount(accountEntity.accountId) == 0) {
                deleteStatus.postValue(0)
            } else {
                // A positive gameUID marks an account linked to a game mail account, which also
                // needs a server-side delete and removal of its local mail account row.
                if (accountEntity.gameUID > 0) {
                    val acc = mailDao.getAccountViewByGameUid(accountEntity.gameUID)
                    if (acc != null && acc.mailAccountEntity != null) {
                        // Temporarily use the removed account's secret for the request, then restore it
                        val temp = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                        // If the current view has no mail account entity, these safe-call writes
                        // do nothing and the request goes out with whatever secret is already in
                        // place.
                        AccountManager.currentAccountView.mailAccountEntity?.secret = acc.mailAccountEntity!!.secret
                        withContext(Dispatchers.IO) { deleteAccountLambda(this@AccountViewModel, acc.mailAccountEntity!!) }
                        AccountManager.currentAccountView.mailAccountEntity?.secret = temp
                    }
                    // Runs even when no view was found for the uid, so the local mail account row
                    // is removed either way.
                    mailDao.deleteMailAccount(accountEntity.gameUID)
                }

                withContext(Dispatchers.IO) { CleanAccountDataCoroutine(accountEntity.account, mailDao).invoke() }
                val accountViews = withContext(Dispatchers.IO) { mailDao.getAllAccountViews() }
                // Picks the first view that still has a mail account. With none left,
                // AccountManager is cleared, status 3 is posted and the launch returns.
                val currentAccountEntity =
                    accountViews.find { it.mailAccountEntity != null }
                        ?: return@launch run {
                            AccountManager.clear()
                            deleteStatus.postValue(3)
                        }
                when {
                    /**
                     * 移除的不是当前切换到的账号
                     */
                    AccountManager.currentAccountView.accountEntity.accountId !=
                            accountEntity.accountId -> {
                        // The deleted account was not the one in use, so the current account stays
                        // and only status 1 is reported.
                        return@launch deleteStatus.postValue(1)
                    }
                    else -> {
                        // The removed account was the current one. Status 3 is posted if no
                        // account view is left to switch to.
                        val lastAccount = mailDao.getLatestAccountView()
                            ?: return@launch run {

                                AccountManager.clear()
                                deleteStatus.postValue(3)
                            }
                        val lastAccountEntity = lastAccount.accountEntity
                        // The session, the two stored keys and AccountManager.currentAccountView
                        // are updated in this order, before the switch event goes out. Listeners
                        // then see the new account already in place.
                        MailSessionManager.createSession(lastAccountEntity)
                        KeyValueStore.instance.putString(
                            "ACCOUNT_KEY",
                            lastAccountEntity.parentAccount,
                            false
                        )

                        KeyValueStore.instance.putString(
                            "REAL_ACCOUNT_KEY", lastAccountEntity.account, false
                        )
                        AccountManager.currentAccountView = lastAccount
                        // The switch event is sent on the main thread. The delete flow waits for
                        // it before posting status 2.
                        withContext(Dispatchers.Main) { notifySwitchAccountEvent(lastAccount) }
                        // AccountClearer.clear runs only when the current store still holds a
                        // mail entity.
                        if (AccountManager.currentAccountView.mailAccountEntity!= null)
                        AccountClearer.clear()
                        deleteStatus.postValue(2)
                    }
                }
            }

        }
    }

    fun deleteMailAccountEntityByUid(accountEntity: AccountEntity): LiveData<Boolean> = liveData(
        context = Dispatchers.IO
    ) {
        // Unlike deleteAccountByAccountEntity, the row count is ignored and no server request is
        // made. The rest runs even when nothing was deleted.
        mailDao.deleteAccount(accountEntity.accountId)
        if (accountEntity.gameUID > 0) {
            mailDao.deleteMailAccount(accountEntity.gameUID)
        }
        withContext(Dispatchers.IO) { CleanAccountDataCoroutine(accountEntity.account, mailDao).invoke() }
        val all = mailDao.getAllMailAccounts()
        // With no mail accounts left there is nothing to switch to, so false is emitted.
        if (all.isEmpty())
            emit(false)
        else {

            // Tries the remaining mail accounts in the order the DAO returns them. A candidate
            // without a view, or any exception while switching to it, moves on to the next one.
            for (acc in all) {
                try {
                    val ret = mailDao.getAccountViewByGameUid(acc.uid) ?: continue
                    val switchedAccountEntity = ret.accountEntity
                    MailSessionManager.createSession(switchedAccountEntity)
                    KeyValueStore.instance.putString(
                        "ACCOUNT_KEY",
                        switchedAccountEntity.parentAccount,
                        false
                    )
                    KeyValueStore.instance.putString(
                        "REAL_ACCOUNT_KEY", switchedAccountEntity.account, false
                    )
                    // The switch callback runs before currentAccountView is replaced and before
                    // the login is recorded.
                    AccountSwitcher.onAccountSwitched(App.instance, 0L)
                    AccountManager.currentAccountView = ret
                    LoginTracker.recordLogin(switchedAccountEntity.account)
                    deleteMailAccountSwitchLambda(ret)
                    emit(true)
                    // Stops after the first successful switch. The false below is reached only
                    // when every candidate was skipped.
                    return@liveData
                } catch (e: Exception) {
                    continue
                }

            }
            emit(false)

        }
    }

    fun syncUserFromNet(
        token: String
    ): LiveData<BaseResponse<ResultBean>> = liveData(context = Dispatchers.IO) {
        val resp = withContext(Dispatchers.IO) { SyncUserFromNetCoroutine(this@AccountViewModel, token).invoke() }
        // Local user data is overwritten only when the server reports success. The response is
        // emitted either way, so callers can read the error code.
        if (resp.error_code == BaseResponse.CODE_SUCCESS) {
            withContext(Dispatchers.IO) { SyncUserInfoToLocalCoroutine(resp, this@AccountViewModel).invoke() }
        }
        emit(resp)
    }

    fun updateMobile(
        uid: Long,
        mobile: String?,
        countryCode: String
    ): LiveData<Int> = liveData(context = Dispatchers.IO) {
        // A null mobile is stored as an empty string. The emitted value is the DAO's update count.
        emit(mailDao.updateMobile(uid, mobile ?: "", countryCode))
    }

    fun getAllAccountViewLiveData(): LiveData<List<AccountView>> = liveData {
        emit(withContext(Dispatchers.IO) { mailDao.getAllAccountViews() })
    }


    /**
     * Java callers see this method as updateNickname.
     */
    @JvmName("updateNickname")
    fun updateAccountNickname(
        nickname: String, accountId: Long
    ): LiveData<String> = liveData(context = Dispatchers.IO) {
        // An empty string means success. Any other emitted value is the failure text shown to the
        // user.
        var error = ""
        val account = mailDao.getAccountViewById(accountId)
        // The server is called only for accounts with a game mail account. Other accounts get just
        // the local update below.
        account?.mailAccountEntity?.let { entity ->
            // Temporarily use this account's secret for the request, then restore it
            val temp = AccountManager.currentAccountView.mailAccountEntity?.secret
            AccountManager.currentAccountView.mailAccountEntity?.secret = entity.secret
            val result = apiService.setNickname(
                nickname, entity.token
            )
            // temp is null only when the current view has no mail entity, and then this write does
            // nothing.
            AccountManager.currentAccountView.mailAccountEntity?.secret = temp ?: ""
            val info = result.data as UserIconBean?
            if (result.error_code == BaseResponse.CODE_SUCCESS && info != null) {
                AccountInfoMapper.fillAccountEntity(entity, info.user)
                mailDao.insertMailAccount(entity)
            } else {
                // The server error is kept, but the local nickname update below still runs.
                error = BaseResponse.getErrorCodeMessage(result.error_code)
            }
        }
        val result = mailDao.updateAccountNickname(nickname, accountId)
        // A server error takes priority. For example, if the server succeeds but the local update
        // changes 0 rows, the generic modify-failure text is emitted.
        if (result < 1 && error.isEmpty()) {
            error = AppStrings.PermissionStrings.modifyFailureStr
        }
        emit(error)
    }


    @JvmName("updateSign")
    fun updateAccountSign(
        sign: String,
        accountId: Long
    ): LiveData<Boolean> = liveData {
        val result = mailDao.updateAccountSign(sign, accountId, true)
        // True when at least one row was updated.
        emit(result >= 1)
    }

    /** All stored account views; loaded when the model is made and again by getAllAccountView(). */
    @JvmField val allAccountViewLiveData: MutableLiveData<List<AccountView>> = MutableLiveData()

    /**
     * Initializers run in the order they appear, so allAccountViewLiveData must be declared above
     * this block or it would still be null here.
     */
    init {
        getAllAccountView()
    }

    /** Re-reads the stored account views into allAccountViewLiveData. */
    fun getAllAccountView() {
        // postValue is used because the value is set from an IO coroutine, not the main thread.
        viewModelScope.launch(Dispatchers.IO) { allAccountViewLiveData.postValue(mailDao.getAllAccountViews()) }
    }

    /**
     * Returns the same instance that getAllAccountView and clear post to, so observers keep
     * receiving later reloads.
     */
    fun getAccountList(): LiveData<List<AccountView>> = allAccountViewLiveData

    /** Drops the loaded account list (after the shown account was removed). */
    fun clear() {
        allAccountViewLiveData.postValue(emptyList())
    }

    /** Accounts whose receiving switch is on. */
    fun getAllOpenAccountWithCount(): LiveData<List<AccountView?>> = liveData {
        // The helper emits into this scope itself.
        GetAllOpenAccountWithCountCoroutine(this@AccountViewModel).run(this)
    }

    /** The app list of the current game account (BaseResponse). */
    fun getAllAppMailData(): LiveData<Any> = liveData { AppListEmitter(this@AccountViewModel).emit(this) }

    /** The VIP payment plans come with the mail config. */
    fun fetchVipPayments(): LiveData<BaseResponse<MailConfigBean>> = getMailConfig()

    /** After a purchase: re-reads the user from the server and emits whether the current account is VIP now. */
    fun refreshAccount(accountEntity: AccountEntity): LiveData<Boolean> = liveData { Switch2VipFlow(this@AccountViewModel, accountEntity).invoke(this) }

    /** Logs in to a plain mail server with the provider's settings; emits the LoginResult. */
    fun loginWithMail(config: LoginConfig, address: String, password: String): LiveData<Any> = liveData {
        // Address and password must be set before buildAccount, which reads them into the account
        // it builds.
        config.setAddress(address)
        config.setPassword(password)
        loginMailServer(this@AccountViewModel, config.buildAccount())
    }

    fun changePhone(oldMobile: String, countryCode: String, newMobile: String, code: String): LiveData<Any> =
        liveData { ChangePhoneSource(this@AccountViewModel, oldMobile, countryCode, newMobile, code).emitResult(this) }

    fun registerInviteAccount(
        account: String, password: String, countryCode: String, phone: String, verifyCode: String, inviteCode: String
    ): LiveData<Any> = liveData {
        RegisterInviteAccountCoroutine(phone, account, password, countryCode, verifyCode, this@AccountViewModel, inviteCode).invoke(this)
    }

    /** Asks for the SMS code of a safe login. */
    fun safeLoginCode(safeToken: String): LiveData<Any?> = liveData { safeLoginGetCode(this@AccountViewModel, safeToken) }

    fun safeLoginCheckCode(safeToken: String, account: String, code: String): LiveData<Any?> =
        liveData { SafeLoginVerifyCodeCoroutine(this@AccountViewModel, account, safeToken, code).invoke(this) }

    fun destroyAccount(phone: String, code: String, countryCode: String): LiveData<BaseResponse<CommonBean>> =
        liveData { destroyAccountContinuation(this@AccountViewModel, phone, code, countryCode) }

    fun checkResetCode(address: String, countryCode: String, mobile: String, code: String): LiveData<BaseResponse<CommonBean>> =
        liveData { ResetPasswordCheckCodeCoroutine(this@AccountViewModel, address, countryCode, mobile, code).invoke(this) }

    /** Resends the password-reset code (reset/2 sends the SMS). */
    fun codeType(address: String, countryCode: String, mobile: String): LiveData<BaseResponse<ResultBean>> =
        checkMobile(address, countryCode, mobile)

    /** Switches to a stored account without a server reply: its own mail account entity is used. */
    fun switchMailLiveDataFake(mailAccountEntity: MailAccountEntity?, config: AccountEntity): LiveData<String> = liveData {
        // The two null arguments are passed on unchanged to the switch coroutine, together with
        // the stored mail account entity and account.
        SwitchMailLiveDataCoroutine(this@AccountViewModel, null, null, mailAccountEntity, config).invoke(this)
    }

    fun switchSageLogin(isSafe: Boolean): LiveData<BaseResponse<*>> = liveData { SwitchSageLoginBlock(isSafe, this@AccountViewModel).invoke(this) }

    /** The upload token for an avatar file (ResourceTokenEmitter; PrepareActivity's avatar upload reads it). */
    fun getUploadToken(): LiveData<BaseResponse<ResourceTokenBean>> = liveData { ResourceTokenEmitter(this@AccountViewModel)(this) }

    fun setUserIconNickname(icon: String, iconColor: String?, nickname: String): LiveData<BaseResponse<*>> =
        liveData { SetUserIconNicknameLambda(this@AccountViewModel, icon, iconColor ?: "", nickname).invoke(this) }

    /** Saves a chosen avatar for one of the own accounts (server first when it has a game mail account); emits "" or the failure text. */
    fun saveAccountAvatar(account: String, color: Int, avatarPath: String, avatarUri: String?, context: android.content.Context): LiveData<String> =
        liveData { saveAccountAvatar(this, account, color, avatarPath, avatarUri, context) }

    /** Saves a contact's avatar locally; emits "" or the failure text. */
    fun saveAvatar(account: String, color: Int, avatarPath: String): LiveData<String?> =
        liveData { emit(ContactAvatarUpdater(this@AccountViewModel, color, avatarPath, account).invokeSuspend()) }

    /** Grants the mini program access to the user (PrepareActivity's authorization step); emits the server's answer. */
    fun finishPrepare(): LiveData<Any> = liveData { AuthSybeTecCoroutine(this@AccountViewModel).invoke(this) }

    companion object {
        suspend fun handleRegisterResponse(
            viewModel: AccountViewModel,
            resp: RegisterResponse,
            registerBean: CommonBean
        ): Any? {
            return withContext(Dispatchers.IO) {
                // Runs on IO because building the mail account entity from the register response
                // may use the database through the view model.
                makeMailAccountEntity(registerBean, viewModel, resp)
            }
        }

        suspend fun updateContactAvatar(
            viewModel: AccountViewModel,
            defaultAccount: String,
            avatar: Int,
            account: String
        ): Any? {
            return withContext(Dispatchers.IO) {
                // Arguments are passed to ContactAvatarUpdater in the order avatar, account,
                // defaultAccount.
                ContactAvatarUpdater(viewModel, avatar, account, defaultAccount).invokeSuspend()
            }
        }

        suspend fun syncUserInfoToLocal(viewModel: AccountViewModel, userInfo: BasicInfoData) {
            val uid = userInfo.uid
            // Returns without changes when no local mail account has this uid.
            val mailAccount = viewModel.mailDao.getMailAccount(uid) ?: return
            AccountInfoMapper.fillAccountEntity(mailAccount, userInfo)
            viewModel.mailDao.insertMailAccount(mailAccount)
            // The mail account is already saved at this point, so a missing account entity stops
            // only the avatar and current-account updates.
            val oldAccount = viewModel.mailDao.getAccountByGameUid(uid) ?: return
            val realAccount = oldAccount.account
            // iconColor holds hex digits without the '#'. For example, "FF0000" parses to the
            // opaque red int 0xFFFF0000, and an empty string gives 0. Malformed text makes
            // parseColor throw.
            val avatar = if (mailAccount.iconColor.isNotEmpty()) {
                Color.parseColor("#${mailAccount.iconColor}")
            } else {
                0
            }
            // The shared current view is replaced only when it is the synced account. Other
            // accounts change only in the database.
            if (AccountManager.currentAccountView.accountEntity.account == realAccount) {
                AccountManager.currentAccountView.accountEntity = oldAccount
                AccountManager.currentAccountView.mailAccountEntity = mailAccount
            }
            viewModel.mailDao.updateContractAvatar(avatar, "", realAccount, oldAccount.parentAccount)
            viewModel.mailDao.updateAccountAvatar(avatar, realAccount)
            // Avatar observers get the account name so they can reload that account's avatar.
            EventBus.get("AvatarEvent")
                .post(AccountNameHolder(realAccount))
        }
    }
}
