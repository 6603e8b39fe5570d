package app.res

import com.game.mail.room.entity.AccountEntity
import net.calnovan.NetworkUtil
import java.io.Serializable

/**
 * Server preset of one mail provider plus the address and password typed on the login screen.
 * Travels in fragment arguments ("config"), so it stays Serializable.
 * An empty [imapServer] means the provider is reached over POP3 ([popServer]).
 */
class LoginConfig @JvmOverloads constructor(
    var imapServer: String = "",
    var popServer: String = "",
    var server2: String = "",
    var imapPort: Int = 993,
    var popPort: Int = 995,
    var smtpPort: Int = 465,
    var ssl: Boolean = true,
) : Serializable {

    var address: String = ""
        private set
    var password: String = ""
        private set

    fun setAddress(address: String) { this.address = address }

    fun setPassword(password: String) { this.password = password }

    /** The account row the mail session is opened with. */
    fun buildAccount(): AccountEntity = AccountEntity().also {
        val imap = imapServer.isNotEmpty()
        it.account = address
        it.password = password
        it.nickname = NetworkUtil.substringBeforeAt(address)
        it.protocolType = if (imap) "IMAP" else "POP3"
        it.host = if (imap) imapServer else popServer
        it.port = if (imap) imapPort else popPort
        it.isSSL = ssl
        it.smtpHost = server2
        it.smtpPort = smtpPort
        it.smtpIsSSL = ssl
    }
}
