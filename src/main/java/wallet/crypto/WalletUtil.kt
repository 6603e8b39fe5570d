/*
 * Creates, imports and re-encrypts Ethereum wallets, and holds small helpers for tokens, passwords
 * and transfer records. Every creation path ends in the private saveWallet. It encrypts a key pair
 * into a keystore JSON file under walletDir and fills a WalletEntity with the name, path, address,
 * chain id and the values passed to its e-prefixed setters. createWallet reaches saveWallet
 * through importFromMnemonic, and changePassword reuses it to write a replacement file. The import
 * methods turn parse, decrypt and validation failures into WalletException, while createWallet and
 * changePassword report failure as null or false. The mapper, directory and random source are
 * built lazily per instance, whereas the helper and HTTP client in the companion are shared.
 */
package wallet.crypto

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IntRange

import com.game.mail.R
import com.game.mail.models.wallet.db.entity.TransferHistoryEntity
import com.game.mail.models.wallet.db.entity.WalletEntity

import app.res.AccountManager
import app.res.AppStrings

import app.util.getAppContext

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import logging.Logger

import okhttp3.OkHttpClient

import com.fasterxml.jackson.core.JsonParser
import java.util.concurrent.TimeUnit

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor

import java.io.File
import java.math.BigDecimal
import java.math.BigInteger
import java.security.SecureRandom
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.TimeZone

import org.web3j.contracts.eip20.generated.ERC20
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.CipherException
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Hash
import org.web3j.crypto.MnemonicUtils
import org.web3j.crypto.Wallet
import org.web3j.crypto.WalletFile
import org.web3j.crypto.WalletUtils
import org.web3j.protocol.ObjectMapperFactory
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.methods.response.TransactionReceipt
import org.web3j.tx.FastRawTransactionManager
import org.web3j.utils.Numeric

class WalletUtil {

    /**
     * Built once per instance by JsonMapperProvider and used in this class only to write keystore
     * files in saveWallet.
     */
    private val objectMapper by lazy(JsonMapperProvider)

    /**
     * Directory holding the keystore files, resolved and created by WalletDirProvider on first
     * access and then reused by this instance.
     */
    val walletDir: File by lazy(WalletDirProvider)

    /**
     * Random source for new-wallet entropy, taken from SecureRandomProvider through
     * CoroutineDispatcherProvider on first use.
     */
    private val secureRandom by lazy(CoroutineDispatcherProvider)


    fun createWallet(walletName: String, password: String, chainId: Long): WalletEntity? {
        // 16 bytes is 128 bits of entropy, which BIP39 turns into a 12-word mnemonic.
        val initialEntropy = ByteArray(16)
        secureRandom.nextBytes(initialEntropy)
        return try {
            val mnemonic = MnemonicUtils.generateMnemonic(initialEntropy)
            // A WalletException from importFromMnemonic is caught below as well, so callers of
            // createWallet see only null on failure.
            importFromMnemonic(walletName, password, mnemonic, chainId)
        } catch (e: Exception) {
            Logger.log(e)
            null
        }
    }

    private fun saveWallet(
        name: String,
        password: String,
        ecKeyPair: ECKeyPair,
        chainId: Long,
        mnemonic: String?
    ): WalletEntity? {
        var entity: WalletEntity? = null
        try {
            // Encrypts the key into web3j's keystore structure with scrypt parameters n = 8192 and
            // p = 1. The same password is needed by loadCredentials below and later by
            // changePassword.
            val wallet = Wallet.create(password, ecKeyPair, 8192, 1)
            val keystoreFileName = buildKeystoreFileName(wallet)
            val keystore = File(walletDir, keystoreFileName)
            objectMapper.writeValue(keystore, wallet)
            entity = WalletEntity()
            entity.name = name
            // The stored path is rebuilt from walletDir and the same file name, so it points at
            // the file written above.
            entity.keystorePath = walletDir.absolutePath + File.separator + keystoreFileName
            entity.ePassword(password)
            // Key-only imports pass an empty string, and null is also stored as empty here.
            entity.eMnemonic(mnemonic ?: "")
            // Stores the private key as 0x plus 64 hex digits, left-padded with zeros so that
            // shorter keys keep a fixed length.
            entity.ePrivateKey(
                Numeric.toHexStringWithPrefixZeroPadded(
                    ecKeyPair.privateKey,
                    64
                )
            )
            // Reads the file just written back with the password to get the address kept on the
            // entity. A decrypt failure here lands in the catch and yields null.
            val credentials = WalletUtils.loadCredentials(password, entity.keystorePath)
            entity.address = credentials.address
            entity.chainId = chainId
        } catch (e: Exception) {
            Logger.log(e)
            return null
        }
        return entity
    }

    suspend fun getERC20Contract(
        web3j: Web3j,
        from: String,
        contractAddress: String,
        userPri: String,
        chainId: Long
    ): ERC20 = withContext(Dispatchers.IO) {
        // FastRawTransactionManager signs locally with chainId and keeps its own nonce count
        // between sends made through this manager.
        val credentials = Credentials.create(userPri)
        val manager = FastRawTransactionManager(web3j, credentials, chainId)
        val provider = withContext(Dispatchers.IO) {
            getGasCoroutine(web3j, from, contractAddress)
        }
        // Binds the ERC20 wrapper to contractAddress, sending through manager and taking gas
        // settings from the provider returned by getGasCoroutine.
        ERC20.load(contractAddress, web3j, manager, provider)
    }


    @Throws(WalletException::class)
    fun importFromKeystore(
        walletName: String,
        password: String,
        keystore: String,
        chainId: Long
    ): WalletEntity? {
        try {
            // Parses the keystore text with web3j's own mapper, not with this instance's
            // objectMapper.
            val walletFile: WalletFile =
                ObjectMapperFactory.getObjectMapper().readValue(keystore, WalletFile::class.java)
            val ecKeyPair: ECKeyPair = Wallet.decrypt(password, walletFile)
            // Re-encrypts the decrypted key into a new keystore file under walletDir, so the
            // imported text itself is not kept.
            return saveWallet(walletName, password, ecKeyPair, chainId, "")
        } catch (e: Exception) {
            // Only a CipherException whose message equals this text, ignoring case, maps to the
            // password tip. Every other failure, including malformed JSON, maps to the keystore
            // tip.
            throw if (e is CipherException && "Invalid password provided".equals(
                    e.message,
                    ignoreCase = true
                )
            ) {
                WalletException(AppStrings.PermissionStrings.PASSWORD_ERROR_TIP_STR)
            } else {
                WalletException(AppStrings.PermissionStrings.keyStoreTipStr)
            }
        }
    }

    @Throws(WalletException::class)
    fun importFromMnemonic(
        walletName: String,
        password: String,
        mnemonic: String,
        chainId: Long
    ): WalletEntity? {
        val ethereumKeyPair: Bip32ECKeyPair
        try {
            // The failure thrown here is caught just below and rethrown with the same message.
            if (!MnemonicUtils.validateMnemonic(mnemonic)) {
                throw WalletException(AppStrings.PermissionStrings.mnemonicsTipStr)
            }
            // The seed is made with a null passphrase, and the master key from it is then derived
            // along the path below.
            ethereumKeyPair = Bip32ECKeyPair.generateKeyPair(
                MnemonicUtils.generateSeed(
                    mnemonic,
                    null
                )
            )
        } catch (e: Exception) {
            throw WalletException(AppStrings.PermissionStrings.mnemonicsTipStr)
        }
        // BIP44 path m/44'/60'/0'/0/0
        return saveWallet(
            walletName,
            password,
            Bip32ECKeyPair.deriveKeyPair(
                ethereumKeyPair,
                intArrayOf(
                    44 or Bip32ECKeyPair.HARDENED_BIT,
                    60 or Bip32ECKeyPair.HARDENED_BIT,
                    0 or Bip32ECKeyPair.HARDENED_BIT,
                    0,
                    0
                )
            ),
            chainId,
            mnemonic
        )
    }

    @Throws(WalletException::class)
    fun importFromPrivateKey(
        walletName: String,
        password: String,
        privateKeyStr: String,
        chainId: Long
    ): WalletEntity? {
        return try {
            // prependHexPrefix adds 0x only when it is missing, so "ab12" and "0xab12" decode
            // alike. A parse exception becomes the private-key tip, while a save failure returns
            // null from saveWallet.
            val decoded: BigInteger = Numeric.decodeQuantity(Numeric.prependHexPrefix(privateKeyStr))
            saveWallet(walletName, password, ECKeyPair.create(decoded), chainId, "")
        } catch (e: Exception) {
            throw WalletException(AppStrings.PermissionStrings.privateKeyTipStr)
        }
    }


    /**
     * Build Keystore name
     *
     * @param wallet Wallet
     * @return Keystore name
     */
    private fun buildKeystoreFileName(wallet: WalletFile): String {
        val sb = StringBuilder()
        // Both branches produce "UTC--", a UTC timestamp with hyphens instead of colons, then
        // "--". API 26+ uses java.time with nanoseconds and the zone id; older APIs use
        // SimpleDateFormat with milliseconds padded to six digits and a literal 000Z.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern("'UTC--'yyyy-MM-dd'T'HH-mm-ss.nVV'--'")
            sb.append(ZonedDateTime.now(ZoneOffset.UTC).format(formatter))
        } else {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH-mm-ss.SSSSSS'000Z'")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            sb.append("UTC--").append(dateFormat.format(Date())).append("--")
        }
        // The WalletFile address ends the name, so files for the same address differ only by
        // timestamp.
        sb.append(wallet.address).append(".json")
        return sb.toString()
    }


    fun changePassword(entity: WalletEntity, newPassword: String): Boolean {
        return try {
            // Decrypts the current keystore with the password stored on the entity to recover the
            // key pair for re-encryption.
            val credentials: Credentials = WalletUtils.loadCredentials(
                entity.dPassword,
                entity.keystorePath
            )
            val privateKey: ECKeyPair = credentials.ecKeyPair
            val name = entity.name
            // Writes a new keystore under newPassword before anything is deleted, so a failure up
            // to here leaves both the old file and the entity unchanged.
            val wallet = saveWallet(name, newPassword, privateKey, entity.chainId, entity.dMnemonic)
                ?: return false
            // Only once the new file exists is the old one removed and the entity pointed at the
            // new path; the other fields of the returned wallet are dropped.
            File(entity.keystorePath).delete()
            entity.ePassword(newPassword)
            entity.keystorePath = wallet.keystorePath
            true
        } catch (e: Exception) {
            false
        }
    }

    private object WalletDirProvider : Function0<File> {
        override fun invoke(): File {
            // Keystores live in a folder named W inside the app's private files directory, created
            // on first use.
            val walletDir = File(
                getAppContext().filesDir.absolutePath + File.separator + 'W'
            )
            if (!walletDir.exists()) {
                walletDir.mkdirs()
            }
            return walletDir
        }
    }

    class WalletHelper {
        /**
         * Keeps startLen characters at each end around "...". For example, a 42-character address
         * with startLen 6 becomes its first 6, "...", then its last 6, and strings of length 12 or
         * less come back unchanged.
         */
        fun shortenAddress(address: String, startLen: Int): String {
            val len = address.length
            return if (len > startLen * 2) {
                (address.subSequence(0, startLen)
                    .toString() + "..." + address.subSequence(len - startLen, len))
            } else address
        }

        /**
         * Below 8 characters the score is 0. Otherwise there is one point each for an uppercase
         * letter, a lowercase letter, a digit and any other character, so the result is 1 to 4:
         * abcdefg1 scores 2 and Abcdefg1! scores 4.
         */
        fun getPasswordStrength(password: String): Int {
            if (password.length < 8) {
                return 0
            }
            // Each matched class appends one dot, so the buffer length is the score.
            val sb = StringBuffer()
            if (Regex("[A-Z]+").containsMatchIn(password)) {
                sb.append('.')
            }
            if (Regex("[a-z]+").containsMatchIn(password)) {
                sb.append('.')
            }
            if (Regex("[0-9]+").containsMatchIn(password)) {
                sb.append('.')
            }
            // Strips every ASCII letter and digit, so anything left (a symbol, a space or a
            // non-Latin letter) counts as the fourth class.
            val lenJ: Int = Regex("[A-Za-z0-9]+").replace(password, "").length
            if (lenJ > 0) {
                sb.append('.')
            }
            return sb.length
        }

        fun hashPersonalMessage(message: ByteArray): ByteArray {
            // Builds the Ethereum personal-message form: byte 0x19, "Ethereum Signed Message:\n",
            // the message length in decimal, then the message, all hashed with Keccak-256 by
            // Hash.sha3. For example, a 5-byte message gets a prefix ending in "\n5".
            val prefix: String = "\u0019Ethereum Signed Message:\n" + message.size
            val result = ByteArray(message.size + prefix.toByteArray(Charsets.UTF_8).size)
            System.arraycopy(prefix.toByteArray(Charsets.UTF_8), 0, result, 0, prefix.toByteArray(Charsets.UTF_8).size)
            System.arraycopy(message, 0, result, prefix.toByteArray(Charsets.UTF_8).size, message.size)
            return Hash.sha3(result)
        }

        /***
         * 更新密码强度展示
         * @param v 显示颜色长条View
         * @param pwdTips 显示文字描述View
         * @param pwdStrength 密码强度
         */
        fun updatePasswordStrength(
            v: View,
            pwdTips: TextView,
            @IntRange(
                from = 1,
                to = 3
            ) pwdStrength: Int
        ) {
            // The bar's LinearLayout weight equals the score, so a stronger password gives a wider
            // bar; with other layout params no weight is set.
            val layoutParams = v.layoutParams as? LinearLayout.LayoutParams
            layoutParams?.weight = pwdStrength.toFloat()
            v.layoutParams = layoutParams
            // Values outside 1 to 3, including the 0 or 4 that getPasswordStrength can return,
            // reach the last branch and get the weak text, red color and this red background.
            var strengthBgRes = R.drawable.transfer_pwd_red_bg
            if (pwdStrength == 1) {
                strengthBgRes = R.drawable.transfer_pwd_red_bg
                pwdTips.text = AppStrings.PermissionStrings.weakStr
                pwdTips.setTextColor(Color.parseColor("#FFFF3030"))
            } else if (pwdStrength == 2) {
                strengthBgRes = R.drawable.transfer_pwd_purple_bg
                pwdTips.text = AppStrings.PermissionStrings.goodStr
                pwdTips.setTextColor(Color.parseColor("#FF6941FF"))
            } else if (pwdStrength == 3) {
                strengthBgRes = R.drawable.transfer_pwd_green_bg
                pwdTips.text = AppStrings.PermissionStrings.strongStr
                pwdTips.setTextColor(Color.parseColor("#FF44BE98"))
            } else {
                pwdTips.text = AppStrings.PermissionStrings.weakStr
                pwdTips.setTextColor(Color.parseColor("#FFFF3030"))
            }
            v.setBackgroundResource(strengthBgRes)
        }
    }

    private object HttpClientProvider : Function0<OkHttpClient> {
        override fun invoke(): OkHttpClient {
            return OkHttpClient.Builder().apply {
                // 30-second timeouts
                connectTimeout(30L, TimeUnit.SECONDS)
                writeTimeout(30L, TimeUnit.SECONDS)
                readTimeout(30L, TimeUnit.SECONDS)
                // Cookies are kept in SharedPreferences through PersistentCookieJar, so they
                // survive process restarts.
                cookieJar(PersistentCookieJar(SetCookieCache(),
                    SharedPrefsCookiePersistor(getAppContext())))
            }.build()
        }
    }

    /**
     * Shared across all WalletUtil instances: httpClient is a Lazy, so callers read its value,
     * which builds one OkHttpClient on first read.
     */
    companion object {
        @JvmField
        val INSTANCE_HELPER: WalletHelper = WalletHelper()

        /**
         * http client
         */
        val httpClient = lazy(HttpClientProvider)
    }

    object JsonMapperProvider : Function0<ObjectMapper> {
        override fun invoke(): ObjectMapper {
            // A null factory makes Jackson use its default JsonFactory; both features below affect
            // only reading, not the keystore writes done here.
            return ObjectMapper(null).apply {
                configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true)
                configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            }
        }
    }

    object CoroutineDispatcherProvider : Function0<SecureRandom>{
        /**
         * Hands the shared SecureRandomProvider.SECURE_RANDOM to the secureRandom field.
         */
        override fun invoke(): SecureRandom = SecureRandomProvider.SECURE_RANDOM
    }
}

/**
 * Maps a receipt into a history row and replaces each null field with an empty string; the Raw
 * fields keep their hex text.
 */
fun WalletUtil.toTransferHistory(receipt: TransactionReceipt) = TransferHistoryEntity().apply {
    blockNumber = receipt.blockNumberRaw ?: ""
    // Uses the local clock adjusted by AccountManager.timeOffset, since a receipt carries no block
    // time.
    timeStamp = System.currentTimeMillis() + AccountManager.timeOffset
    hash = receipt.transactionHash ?: ""
    blockHash = receipt.blockHash ?: ""
    transactionIndex = receipt.transactionIndexRaw ?: ""
    from = receipt.from ?: ""
    to = receipt.to ?: ""
    value = receipt.to ?: ""
    txreceipt_status = receipt.status ?: ""
    cumulativeGasUsed = receipt.cumulativeGasUsedRaw ?: ""
    gasUsed = receipt.gasUsedRaw ?: ""
}


/**
 * Runs getNonceCoroutine for from on the IO dispatcher and returns its value.
 */
suspend fun WalletUtil.fetchReceipt(web3j: Web3j, from: String): BigInteger = withContext(Dispatchers.IO) {
    getNonceCoroutine(web3j, from)
}

/**
 * Multiplies by 110 and then divides by 100 with integer division, which rounds down: 200 becomes
 * 220 and 15 becomes 16.
 */
fun WalletUtil.increaseByTenPercent(number: BigInteger): BigInteger {
    val five = BigInteger("100")
    val threePointFive = BigInteger("110")
    return number.multiply(threePointFive).divide(five)
}

fun WalletUtil.formatTokenAmount(natureBalance: BigInteger, decimals: BigInteger, scule: Int): String {
    // Shifts the raw amount by 10^decimals, truncating to scule places, then truncates again to at
    // most 5 places. For example, 1234567000000000000 with decimals 18 and scule 8 gives
    // 1.23456700, then 1.23456.
    val actualBalance = BigDecimal(natureBalance).divide(BigDecimal(BigInteger("10").pow(decimals.toInt())), scule, BigDecimal.ROUND_DOWN)
    val balance = actualBalance.setScale(5, BigDecimal.ROUND_DOWN).toString()
    // setScale(5) always leaves a decimal point, so trimming trailing zeros and then a bare point
    // removes only fraction digits: 1.23000 becomes 1.23, 100.00000 becomes 100, and 0.00000
    // becomes 0.
    return balance.trimEnd('0').trimEnd('.')
}
