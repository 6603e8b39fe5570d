package app.res

import java.io.Serializable

/**
 * Mail providers the app logs in to. GAME and GAME_HW are the app's own mail servers (mainland and
 * overseas); their hosts and ports are settings (system properties "mail.<key>.imap.host",
 * ".imap.port", ".smtp.host", ".smtp.port", ".ssl"), defaulting to the own domain.
 */
enum class GameServerType(private val key: String, private val company: String?) : Serializable {
    GAME("game", null),
    GAME_HW("game_hw", null),
    QQ_EXMAIL("exmail", "Tencent Exmail");

    fun companyName(): String? = company

    fun loginConfig(): LoginConfig = when (this) {
        QQ_EXMAIL -> LoginConfig("imap.exmail.qq.com", "pop.exmail.qq.com", "smtp.exmail.qq.com")
        else -> {
            fun prop(name: String, def: String) = System.getProperty("mail.$key.$name", def)
            LoginConfig(
                imapServer = prop("imap.host", "imap.mail.example"),
                server2 = prop("smtp.host", "smtp.mail.example"),
                imapPort = prop("imap.port", "993").toInt(),
                smtpPort = prop("smtp.port", "465").toInt(),
                ssl = prop("ssl", "true").toBoolean(),
            )
        }
    }

    companion object {
        /** Types whose company label stays hidden on the login screen. */
        @JvmStatic
        val hideTypeList: List<GameServerType> by lazy { listOf(QQ_EXMAIL) }
    }
}
