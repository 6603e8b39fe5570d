package app.res

import android.media.RingtoneManager
import com.game.mail.App
import com.game.mail.models.local.CountryCodeBean
import com.game.mail.net.response.PaymentBean
import com.game.mail.room.entity.AccountView
import java.text.DateFormatSymbols
import java.util.Locale

/**
 * Process-wide state of the signed-in account and the app-wide values that go with it. Every
 * screen, coroutine and DAO default reads the current account from here; a login, switch or
 * removal replaces it, and the mail session is rebuilt separately through
 * MailSessionManager.createSession.
 */
object AccountManager {

    /**
     * The current account. Never null: with no account signed in it is an empty AccountView, whose
     * accountEntity has an empty address and whose mailAccountEntity is null.
     */
    @JvmStatic
    var currentAccountView: AccountView = AccountView()

    /**
     * The address that the current account's mails, attachments, contacts and search history are
     * stored under: AccountEntity.parentAccount, which is the account itself unless it hangs off a
     * parent. It is also the value kept under ACCOUNT_KEY. Empty with no account signed in.
     */
    @JvmStatic
    fun currentAccount(): String = currentAccountView.accountEntity.parentAccount

    /**
     * Drops the current account, for a logout, the removal of the last account or the end of the
     * main screen.
     */
    @JvmStatic
    fun clear() {
        currentAccountView = AccountView()
    }

    /**
     * The VIP plans from the last mail config reply; null until one has arrived. Plans are looked
     * up by PaymentBean.id.
     */
    @JvmField
    var paymentList: List<PaymentBean>? = null

    /** Set once the mail config reply has filled paymentList in this process. */
    var paymentInitialized = false

    /** Set once the "stay and finish registering" prompt has been offered in this process. */
    var checkedStayRegister = false

    /**
     * Server time minus device time in ms, from the last successful network time check; 0 until
     * then. Signed requests and stored insert times add it to System.currentTimeMillis().
     */
    @JvmField
    var timeOffset = 0L

    /**
     * Country entries from the bundled country.json keyed by their code without the plus sign,
     * filled on first use. Insertion order is the order of the file.
     */
    val countryCodeMap: MutableMap<String, CountryCodeBean> = LinkedHashMap()

    /** Names of the built-in avatar pictures, mipmap resources resolved by name. */
    val avatarImages: List<String> = (1..12).map { "icon_cartoon_avatar_$it" }

    private val avatarColorList: List<Int> = listOf(
        0xFF4E4DFF, 0xFFE269EF, 0xFFFF927A, 0xFFEB2041,
        0xFF21B68C, 0xFFFFB224, 0xFF2F9BFF, 0xFF8E5CF5,
    ).map { it.toInt() }

    /**
     * The eight avatar background colours (ARGB). The first is the default, and an address picks
     * one by its last character code modulo the list size.
     */
    @JvmStatic
    fun avatarColors(): List<Int> = avatarColorList

    /** True until the welcome screen has run once in this process. */
    var firstLaunch = true

    /** Set once the version check has run in this process, so it runs only once. */
    var versionChecked = false

    /** True while a registration flow is running, so the main screen does not resume one. */
    var isRegistering = false

    /**
     * Titles of the device's notification sounds, the rows of the voice screen below its "none"
     * row; read once, empty where the ringtone provider has none or cannot be queried.
     */
    val voiceItemList: List<String> by lazy {
        runCatching {
            val manager = RingtoneManager(App.getAppContext())
            manager.setType(RingtoneManager.TYPE_NOTIFICATION)
            val cursor = manager.cursor
            val titles = ArrayList<String>()
            while (cursor.moveToNext()) {
                titles.add(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX))
            }
            titles
        }.getOrDefault(emptyList())
    }

    /** Month names keyed 1 to 12, for the month headings outside the Chinese UI. */
    val monthLabels: Map<Int, String> =
        DateFormatSymbols(Locale.ENGLISH).months.take(12).mapIndexed { i, name -> i + 1 to name }.toMap()
}
