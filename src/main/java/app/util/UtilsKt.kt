/*
 * Collects app-wide helpers for an Android mail client: calendar comparisons and mail-time labels,
 * file icons and URIs, clipboard and settings intents, password-field transformations, device and
 * region checks, version comparison, MIME subject decoding, inline-image rewriting and event
 * tracking. Most functions are stateless, but some read or write shared state. getNetTime stores
 * the clock offset in AccountManager.timeOffset, getDeviceId caches its hash in KeyValueStore, and
 * the mail-time and month labels depend on LanguageHelper.isChinese(). truncateToDay mutates the
 * Calendar it is given, and formatMailTime and getTodayTimeMillisRange rely on that.
 * getTodayTimeMillisRange calls getNetTime when no time is passed, so it must run in a coroutine
 * and may wait on the network.
 */
@file:JvmName("UtilsKt")

package app.util

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.method.HideReturnsTransformationMethod
import android.text.method.TransformationMethod
import android.util.Base64
import android.util.TypedValue
import android.view.WindowManager
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.core.content.FileProvider
import androidx.core.graphics.toColorInt
import app.account.state.LoginTracker
import app.res.AccountManager
import app.res.AppStrings
import app.res.LanguageHelper
import com.game.mail.App
import com.game.mail.R
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.ContractView
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.security.MessageDigest
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.mail.Folder
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.internet.MimeUtility
import app.util.UiUtils.requireNonNull
import app.util.UiUtils.runOnUiThread as uiThread
import app.util.UiUtils.showToast
import kotlin.text.toHexString as toHex
import net.calnovan.NetworkUtil.substringBeforeAt as formatAccount

/**
 * 清除时间部分（时分秒毫秒）
 */
fun truncateToDay(calendar: Calendar): Calendar {
    // Mutates the passed Calendar in place and returns that same instance, so the caller's
    // calendar loses its time of day; pass a copy to keep the original.
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar
}

/**
 * 判断是否同一年
 */
fun isSameYear(cal1: Calendar, cal2: Calendar): Boolean {
    return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
}

/**
 * 判断是否同一月
 */
fun isSameMonth(cal1: Calendar, cal2: Calendar): Boolean {
    // A month number repeats every year, so the year is checked first; isSameDay builds on this
    // check the same way.
    return isSameYear(cal1, cal2) && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
}

/**
 * 判断是否同一天
 */
fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
    return isSameMonth(cal1, cal2) && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
}


fun getAppContext(): Context {
    return App.getAppContext()
}


fun getFileUri(context: Context, file: File): Uri {
    // On API 24 and above a content URI is built through FileProvider with authority packageName +
    // ".provider", which throws IllegalArgumentException if the file lies outside the provider's
    // configured paths; older versions get a plain file URI.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    } else {
        Uri.fromFile(file)
    }
}

/**
 * Folder name for an account's files: the address in lower case, with every character other
 * than a letter, digit, '.', '-' or '_' (such as '@') replaced by '_'. "Me@Mail.com" gives
 * "me_mail.com".
 */
fun toDirectoryName(account: String): String {
    return account.trim().lowercase(Locale.ROOT).replace(Regex("[^a-z0-9._-]"), "_")
}

fun copyToClipboard(pContext: Context, pText: String): Boolean {
    return try {
        // Returns true unless getting the service or building the clip throws; "GameMail" is only
        // the clip's label.
        val clipboardManager = pContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clipboardData = ClipData.newPlainText("GameMail", pText)
        clipboardManager?.setPrimaryClip(clipboardData)
        true
    } catch (e: Exception) {
        false
    }
}


fun getAvatarColor2(s: String): Int {
    // Picks a stable color from the last character of the text formatAccount returns: its char
    // code modulo the palette size. With an 8-color palette and a last char 'a' (code 97), 97 % 8
    // = 1 gives colors[1]. Empty input or empty formatted text gives colors[0].
    val colors = AccountManager.avatarColors()
    if (s.isEmpty()) return colors[0]
    val txt = formatAccount(s)
    if (txt.isEmpty()) return colors[0]
    val firstChar = txt[txt.length - 1]
    val index = firstChar.code % colors.size
    return colors[index]
}

fun getFileIconRes(fileExtension: String): Int {
    // 1. 图片类
    val iconResId = when {
        // The extension is matched case-insensitively against the FileOpener sets in the order
        // below, so if an extension sits in two sets the first category listed wins; inside a
        // category a specific icon is used where one exists and the category default otherwise.
        FileOpener.imageExtensions.contains(fileExtension.lowercase()) -> {
            // 图片分细分类型
            when {
                fileExtension.equals("jpg", ignoreCase = true) ||
                        fileExtension.equals("jpeg", ignoreCase = true) -> R.drawable.file_jpg
                fileExtension.equals("png", ignoreCase = true) -> R.drawable.file_png
                fileExtension.equals("gif", ignoreCase = true) -> R.drawable.file_gif
                else -> R.drawable.file_default_image
            }
        }
        // 2. 文档类
        FileOpener.documentExtensions.contains(fileExtension.lowercase()) -> {
            when {
                fileExtension.equals("doc", ignoreCase = true) -> R.drawable.file_doc
                fileExtension.equals("docx", ignoreCase = true) -> R.drawable.file_docx
                else -> R.drawable.file_default_doc
            }
        }
        // 3. 表格类
        FileOpener.spreadsheetExtensions.contains(fileExtension.lowercase()) -> {
            when {
                fileExtension.equals("xls", ignoreCase = true) -> R.drawable.file_xls
                else -> R.drawable.file_default_xls
            }
        }
        // 4. 演示文档类（PPT）
        FileOpener.presentationExtensions.contains(fileExtension.lowercase()) -> R.drawable.file_ppt
        // 5. 文本类
        FileOpener.textExtensions.contains(fileExtension.lowercase()) -> R.drawable.file_txt
        // 6. 压缩包类
        FileOpener.archiveExtensions.contains(fileExtension.lowercase()) -> {
            when {
                fileExtension.equals("zip", ignoreCase = true) -> R.drawable.file_zip
                fileExtension.equals("rar", ignoreCase = true) -> R.drawable.file_rar
                fileExtension.equals("7z", ignoreCase = true) -> R.drawable.file_7z
                else -> R.drawable.file_defalut_zip
            }
        }
        // 7. PDF
        FileOpener.pdfExtensions.contains(fileExtension.lowercase()) -> R.drawable.file_pdf
        // 8. 音频类
        FileOpener.audioExtensions.contains(fileExtension.lowercase()) -> {
            when {
                fileExtension.equals("mp3", ignoreCase = true) -> R.drawable.file_mp3
                else -> R.drawable.file_default_audio
            }
        }
        // 9. 视频类
        FileOpener.videoExtensions.contains(fileExtension.lowercase()) -> {
            when {
                fileExtension.equals("mp4", ignoreCase = true) -> R.drawable.file_mp4
                fileExtension.equals("avi", ignoreCase = true) -> R.drawable.file_avi
                fileExtension.equals("mov", ignoreCase = true) -> R.drawable.file_mov
                else -> R.drawable.file_default_video
            }
        }
        // 10. 未知类型
        else -> R.drawable.file_default
    }

    return iconResId
}


@Synchronized
fun Folder.openFolder(accessMode: Int): Folder {
    try {
        if (this.isOpen) {
            // A folder open read-only cannot be written, so a READ_WRITE request closes and
            // reopens it; a folder already open in a sufficient mode is returned as it is.
            if (accessMode == Folder.READ_WRITE && this.mode != Folder.READ_WRITE) {
                close()
            } else {
                return this
            }
        }

        open(accessMode)
    } catch (e: Exception) {

    }
    // An exception from close or open is swallowed, so the folder comes back in whatever state the
    // failure left it, possibly closed.
    return this
}


fun applyPasswordTransformation(
    editText: EditText,
    shouldReveal: Boolean,
    showPasswordTransformationMethod: TransformationMethod
) {
    // shouldReveal = true installs HideReturnsTransformationMethod, which shows the text as typed;
    // false installs the mask passed in.
    editText.transformationMethod = if (shouldReveal) {
        HideReturnsTransformationMethod.getInstance()
    } else {
        showPasswordTransformationMethod
    }
    // Swapping the transformation method resets the cursor, so a focused field gets its cursor put
    // back at the end of the text.
    if (editText.isFocused) {
        editText.setSelection(editText.text.toString().length)
    }
}

fun EditText.togglePasswordVisibility(visible: Boolean) {
    // One MaskTransformationMethod per mask character is kept in lazyMap; the first call creates
    // the '●' instance and stores it, and later calls reuse it.
    val passwordTransformation = MaskTransformationMethod.lazyMap.get('●')
        ?: MaskTransformationMethod('●').apply {
            MaskTransformationMethod.lazyMap.set('●', this)
        }

    applyPasswordTransformation(this, visible, passwordTransformation)
}

fun EditText.showInLowerCase() {
    // Creates a new LowerCaseTransformationMethod on each call; as a TransformationMethod it
    // changes how the text is displayed, not the stored text.
    transformationMethod = LowerCaseTransformationMethod()
}

fun String.md5(): String {
    // Hashes the string's UTF-8 bytes (the toByteArray default); the 16 digest bytes become a
    // 32-character lowercase hex string.
    val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    val sb = StringBuilder()
    sb.append("")
    for ((index, byte) in bytes.withIndex()) {
        if (index > 0) {
            sb.append("")
        }
        // Two hex digits per byte, as an MD5 hex digest has (Byte.toString(16) gave "-5" or "a").
        sb.append("%02x".format(byte.toInt() and 0xff))
    }
    sb.append("")
    return sb.toString().lowercase()
}


/**
 * 邮件时间格式化（中文环境下返回"昨天"、"前天"，否则返回具体日期）
 */
fun formatMailTime(timeMillis: Long): String {
    // 获取当前时间
    val nowCal = Calendar.getInstance()
    // The Chinese branch truncates targetCal in place and then resets it to timeMillis, because
    // truncateToDay mutates it. nowCal stays truncated, which the later checks tolerate because
    // they compare only year, month and day.
    val targetCal = Calendar.getInstance().also { it.timeInMillis = timeMillis }

    // 中文环境下，判断是否是昨天、前天
    if (LanguageHelper.isChinese()) {
        // 1. 清零当前时间的时分秒（保留日期）
        val today = truncateToDay(nowCal)
        // 2. 清零目标时间的时分秒（保留日期）
        val targetDay = truncateToDay(targetCal)

        // 3. 计算天数差
        val daysDiff = Math.round((today.timeInMillis - targetDay.timeInMillis) / (1000 * 60 * 60 * 24.0)).toInt()
        // 恢复目标时间的日历实例（后续格式化会用到）
        targetCal.timeInMillis = timeMillis

        // 根据天数差返回

        if (daysDiff == 1) return "昨天 ${targetCal.get(Calendar.HOUR_OF_DAY)}:${targetCal.get(Calendar.MINUTE)}"
        // The day gap is rounded, not truncated, so a 23- or 25-hour day across a daylight-saving
        // change still counts as 1 or 2. Midnight today minus midnight yesterday is 86,400,000 ms,
        // which gives 1 and the 昨天 label with hour and minute. Any other gap, including 0 and
        // future times, falls through to the patterns below.
        if (daysDiff == 2) return "前天 ${targetCal.get(Calendar.HOUR_OF_DAY)}:${targetCal.get(Calendar.MINUTE)}"
    }

    // 非昨天/前天，格式化为具体日期（HH:MM / MM/DD / YYYY/MM/DD）
    targetCal.timeInMillis = timeMillis
    // Checks run from coarsest to finest, so the first mismatch picks the pattern: another year
    // gets the full date, another month this year gets day and month, another day this month adds
    // the time, and today gets only the time. Chinese uses month-first order, other languages
    // day-first.
    val pattern = when {
        !isSameYear(nowCal, targetCal) -> if (LanguageHelper.isChinese()) "yyyy/MM/dd" else "dd/MM/yyyy"  // 非今年 → 年/月/日
        !isSameMonth(nowCal, targetCal) -> if (LanguageHelper.isChinese()) "MM/dd" else "dd/MM"  // 今年但非本月 → 月/日
        !isSameDay(nowCal, targetCal) -> if (LanguageHelper.isChinese()) "MM/dd HH:mm" else "dd/MM HH:mm"       // 本月但非今日 → 月/日 时:分
        else -> "HH:mm"                                                        // 今日 → 时:分
    }

    return ThreadLocalDateFormatter.INSTANCE.formatMillis(timeMillis, pattern)
}

fun formatMonthLabel(date: Calendar): String {
    val today = Calendar.getInstance()
    val targetMonth = date.get(Calendar.MONTH)
    // 本月
    if (LanguageHelper.isChinese()) {
        // In Chinese, the current month is 本月 and the previous month is 上月. Moving today back one
        // month rolls January back to December of the year before. Anything else gets the year, 年,
        // the 1-based month and 月.
        if (today.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
            today.get(Calendar.MONTH) == date.get(Calendar.MONTH)
        ) {
            return "本月"
        }

        // 上月
        today.add(Calendar.MONTH, -1)
        if (today.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
            today.get(Calendar.MONTH) == date.get(Calendar.MONTH)
        ) {
            return "上月"
        }
        // 默认：月份
        return "${date.get(Calendar.YEAR)}年${date.get(Calendar.MONTH) + 1}月"
    }

    // In other languages, a month in the current year is looked up in AccountManager.monthLabels
    // by its 1-based number, falling back to the number itself; other years get month/year
    // followed by 月.
    return if (today.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
        AccountManager.monthLabels[targetMonth + 1] ?: (targetMonth + 1).toString()
    } else {
        "${targetMonth + 1}/${date.get(Calendar.YEAR)}/月"
    }
}


fun dpToPx(dpValue: Float): Int {
    val scale = getAppContext().resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
    // 0.5 = 28.
    return (dpValue * scale + 0.5f).toInt()
}

fun isChinaRegion(): Boolean {
    // 0. 优先：是否使用 GMT+08 时区
    val isGmt8 = TimeZone.getDefault() == TimeZone.getTimeZone("GMT+08")

    // 1. 取当前生效的 Locale（兼容 Android N 多语言环境）
    val configuration = Resources.getSystem().configuration
    val systemLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        configuration.locales[0]
    } else {
        @Suppress("DEPRECATION")
        configuration.locale
    }
    // Only the language code is compared, so every zh locale counts whatever its country or
    // script.
    val isChineseLocale = systemLocale.language == Locale.CHINA.language

    // 2. 尝试获取 SIM 卡运营商 MCC（Mobile Country Code）
    val isChineseSim: Boolean? = try {
        val telephonyManager =
            getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val simOperator = telephonyManager?.simOperator.orEmpty()
        // An empty simOperator (no SIM or unreadable) gives null rather than false; both fall back
        // to the time zone and language checks below.
        if (simOperator.isNotEmpty()) simOperator.startsWith("460") else null
    } catch (e: Exception) {
        null
    }

    // 3. 综合判断逻辑：
    //    - 如果 SIM 卡明确是中国电信/联通/移动（MCC= 460），直接返回 true
    //    - 否则如果 SIM 不可用或非国内运营商，再退到时区 + 语言做兜底
    return when (isChineseSim) {
        true -> true             // 国内 SIM 卡，肯定是中国区
        false, null -> isGmt8 || isChineseLocale
    }
}

fun abbreviateAddress(address: String): String {

    val list = address.split("@")

    if (list.size != 2) {
        var newString = address
        if (address.length > 12) {
            newString = address.substring(0, 6) + "..." +
                    address.subSequence(address.length - 6, address.length)
        }
        return newString
    } else {
        val user = list[0]
        var newString = address
        if (user.length > 12) {
            newString = user.substring(0, 6) + "..." +
                    user.subSequence(user.length - 6, user.length) + "@" + list[1]
        }
        return newString
    }
}


/**
 * 获取渐变着色器
 * 用于生成从左上往右下，蓝色->渐变->浅粉的Shader
 *
 * @param width View宽度
 * @param height View高度
 * @return LinearGradient 对象
 */
fun createGradientShader(width: Float, height: Float): Shader {
    // 定义渐变颜色数组：蓝色->紫色->浅粉色
    val colors = intArrayOf(
        Color.parseColor("#4E4DFF"),
        Color.parseColor("#E269EF"),
        Color.parseColor("#FF927A"),
    )
    // 定义颜色位置（0~1，用于控制颜色分布）
    val positions = floatArrayOf(0f, 0.5f, 1f)

    // 返回 线性渐变着色器，方向：左上（0,0）到 右下（width,height）
    return LinearGradient(
        0f, 0f, width, height,
        colors, positions,
        Shader.TileMode.CLAMP
    )
}


/**
 * Returns the id cached in KeyValueStore under DEVICE_ID_MD5. The first call concatenates the
 * Build fields below, plus the stored ANDROID_ID if one exists, and saves the MD5 of that string.
 * Because the id is cached, later changes to those values do not change it.
 */
fun getDeviceId(): String {
    val s = KeyValueStore.instance
    var v = s.getString("DEVICE_ID_MD5")
    if(!v.isNullOrEmpty() ){
        return v
    }
    var result: StringBuilder? = null
    result = StringBuilder()
    result.append(Build.BOARD)
    result.append(Build.BRAND)
    result.append(Build.DEVICE)
    result.append(Build.DISPLAY)
    result.append(Build.HOST)
    result.append(Build.ID)
    result.append(Build.MANUFACTURER)
    result.append(Build.MODEL)
    result.append(Build.PRODUCT)
    result.append(Build.TAGS)
    result.append(Build.TYPE)
    result.append(Build.USER)

    var androidId: String? = null
    androidId = s.getString("ANDROID_ID")
    // ANDROID_ID is read from KeyValueStore, not from Settings.Secure; when nothing is stored the
    // hash covers the Build fields alone.
    if (androidId != null) {
        result.append(androidId)
    }

    val md5Result = result.toString().md5()
    s.putString("DEVICE_ID_MD5", md5Result,false)
    return md5Result
}


fun createColorDrawable(color: String): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        // An empty color falls back to the first avatar color, written by toHex as eight hex
        // digits with alpha first. Stripping any '#' and adding one back makes input with or
        // without a leading '#' parse alike.
        val colorStr = color.ifEmpty {
            AccountManager.avatarColors()[0].toHex()
        }
        setColor(
            colorStr.replace("#","").run {
                "#$this"
            }.toColorInt()
        )
    }
}

suspend fun getTodayTimeMillisRange(currentTime: Long?): Pair<Long, Long> {
    val day = 24 * 60 * 60 * 1000
    val time = Calendar.getInstance(TimeZone.getTimeZone("UTC")).run {
        // With currentTime null the network time is fetched, which can wait up to 3 seconds per
        // server and updates AccountManager.timeOffset. The day is cut at midnight UTC, not local
        // midnight, so the range is UTC midnight to UTC midnight + 86,399,999 ms.
        timeInMillis = currentTime?: getNetTime()
        truncateToDay(this).timeInMillis
    }
    return Pair(time, time + day - 1)
}

fun String.isDraftFolder(): Boolean {
    // The match is a case-sensitive substring test, so "Drafts" matches anywhere in the name but
    // "drafts" does not.
    return this.contains("草稿箱") || this.contains("Drafts")
}

fun parseVersion(version: String): Triple<Int, Int, Int> {
    // Every 'v' is removed after lowercasing and the first three dot-separated parts are read.
    // Missing or non-numeric parts become 0, so "V1.2" gives (1, 2, 0) and "1.x.3" gives (1, 0,
    // 3).
    val parts = version.lowercase().replace("v", "").split(".")
    return Triple(
        parts.getOrNull(0)?.toIntOrNull() ?: 0,
        parts.getOrNull(1)?.toIntOrNull() ?: 0,
        parts.getOrNull(2)?.toIntOrNull() ?: 0
    )
}

fun compareVersions(versionName: String, currentVersionName: String): Int {
    val v1 = parseVersion(versionName)
    val v2 = parseVersion(currentVersionName)

    // The result is current minus given, by major, then minor, then patch, and is positive when
    // currentVersionName is newer. ("1.1.7", "1.2.0") returns 2 - 1 = 1, and equal versions return
    // 0.
    return when {
        v2.first != v1.first -> v2.first - v1.first
        v2.second != v1.second -> v2.second - v1.second
        else -> v2.third - v1.third
    }
}

fun compareWithDefaultVersion(version: String): Int {
    // Positive when version is older than 1.1.7, zero when equal, negative when newer.
    return compareVersions(version, "1.1.7")
}

fun openUrl(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }

    // 检查是否有应用可以处理该Intent
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    } else {
        showToast(AppStrings.PermissionStrings.operatingFailStr)
    }
}

@SuppressLint("ObsoleteSdkInt")
fun openNotificationSettings(context: Context) {
    val intent = Intent().apply {
        action = "android.settings.APP_NOTIFICATION_SETTINGS"
        // From API 26 the settings screen reads the package from the platform extra; earlier
        // versions read app_package and app_uid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        } else {
            putExtra("app_package", context.packageName)
            putExtra("app_uid", context.applicationInfo.uid)
        }
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application context.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
}

fun firstNonEmpty(vararg items: String?): String {
    for (item in items) {
        // Null and empty both count as missing, but a blank string such as " " is returned; no
        // items, or none non-empty, gives an empty string.
        if (!item.isNullOrEmpty()) {
            return item
        }
    }
    return ""
}

fun dipToPx(dipValue: Float, context: Context): Float {
    // Unlike dpToPx this returns the unrounded float from TypedValue: 10 dip at density 2.75 gives
    // 27.5.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dipValue, context.resources.displayMetrics
    )
}

// 也可以使用一个默认的方式调用:
fun Float.dipToPxDefault(): Float {
    return dipToPx(this, getAppContext())
}

/**
 * 获取当前屏幕的宽度（单位为像素）
 *
 * @return 宽度
 */
fun getScreenWidth(context: Context): Int {
    var mScreenWidth = 0
    val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    mScreenWidth = wm.defaultDisplay.width

    return mScreenWidth
}

/**
 * 获取当前屏幕的高度（单位为像素）
 *
 * @return 高度
 */
fun getScreenHeight(context: Context): Int {
    var mScreenHeight = 0
    val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    mScreenHeight = wm.defaultDisplay.height

    return mScreenHeight
}


suspend fun getNetTime(): Long = withContext(Dispatchers.IO) {
    // A comma-separated "mail.ntp.servers" (and "mail.ntp.port") System property points the
    // calibration at other servers, such as one on this machine; the list below is the default.
    val servers = System.getProperty("mail.ntp.servers")?.split(",")?.toTypedArray() ?: arrayOf(
        "ntp1.aliyun.com",
        "ntp2.aliyun.com",
        "ntp3.aliyun.com",
        "cn.pool.ntp.org"
    )

    // 依次请求 NTP 服务器，成功后记录本地时间与网络时间的偏差
    servers.forEach {
        // Each server gets a fresh NtpTimestamp and socket, so a failed attempt leaves nothing
        // behind for the next one.
        val ntp = NtpTimestamp()

        var socket: DatagramSocket? = null
        val success = try {
            socket = DatagramSocket()
            // A server has at most 3 seconds to answer before receive throws and the next server
            // is tried.
            socket.soTimeout = 3000
            val address = InetAddress.getByName(it)
            val buffer = ByteArray(48)
            // One 48-byte buffer serves as both request and reply. The port is 123 unless the
            // mail.ntp.port Integer system property is set.
            val packet = DatagramPacket(buffer, 48, address, Integer.getInteger("mail.ntp.port", 123))
            // NTP 请求头：LI = 0, VN = 3, Mode = 3（客户端）
            buffer[0] = 27
            val requestTime = System.currentTimeMillis()
            val requestTicks = SystemClock.elapsedRealtime()
            // The local send time goes into the request through NtpTimestamp; the server echoes
            // its transmit timestamp back in the originate field at offset 24.
            ntp.writeTimeStamp(buffer, requestTime)

            socket.send(packet)
            socket.receive(DatagramPacket(buffer, 48))

            // The receive time is the send wall time plus the monotonic elapsedRealtime delta, so
            // a wall-clock change during the round trip does not skew it.
            val responseTime = SystemClock.elapsedRealtime() - requestTicks + requestTime
            val originateTime = ntp.readTimeStamp(buffer, 24)
            val receiveTime = ntp.readTimeStamp(buffer, 32)
            // Offsets 24, 32 and 40 hold T1, T2 and T3. The next line adds the mean offset to the
            // local receive time T4. With T1 = 1000, T2 = 1600, T3 = 1610 and T4 = 1050, the
            // offset is (600 + 560) / 2 = 580, so ntpTime is 1630.
            val transmitTime = ntp.readTimeStamp(buffer, 40)
            // 时钟偏差 = ((T2 - T1) + (T3 - T4)) / 2
            ntp.ntpTime = responseTime + (transmitTime - responseTime + (receiveTime - originateTime)) / 2L
            true
        } catch (e: Exception) {
            false
        } finally {
            socket?.close()
        }

        // -1 marks a failed server. Only a successful reply updates AccountManager.timeOffset; if
        // all four servers fail, the local clock is returned and the offset is left as it was.
        val netTimestamp = if (success) ntp.ntpTime else -1L
        if (netTimestamp != -1L) {

            // The offset is measured against the current wall clock, so adding it to
            // System.currentTimeMillis() gives network time.
            AccountManager.timeOffset = netTimestamp - System.currentTimeMillis()

            // forEach is inline, so this return leaves withContext itself and stops at the first
            // server that answers.
            return@withContext netTimestamp
        }
    }

    return@withContext System.currentTimeMillis()
}


fun createWelcomeMail(): MailDetailInfo {
    // Builds an in-memory welcome mail with the current account as a type-2 contact, a "GameMail"
    // type-1 contact and an HTML body; the contacts and the mail all carry mailId -1. The body
    // loads its images from the app's assets, choosing the banner by language (zh, en or empty),
    // and takes its text from AppStrings at call time.
    val mailDetailInfo = MailDetailInfo()

    // 添加联系人
    val contractView1 = ContractView().apply {
        mailId = -1
        type = 2
        contractEntity = ContractEntity().apply {
            account = AccountManager.currentAccountView.accountEntity.parentAccount
            mailAddress = AccountManager.currentAccountView.accountEntity.account
            nickName = AccountManager.currentAccountView.accountEntity.nickname
            avatarColor = AccountManager.currentAccountView.accountEntity.avatarColor
            avatarImage = AccountManager.currentAccountView.accountEntity.avatarImage
        }
    }
    mailDetailInfo.contracts.add(contractView1)

    val contractView2 = ContractView().apply {
        mailId =-1
        type = 1
        contractEntity = ContractEntity().apply {
            account = AccountManager.currentAccountView.accountEntity.parentAccount
            nickName = "GameMail"
        }
    }
    mailDetailInfo.contracts.add(contractView2)

    // 主题邮件实体
    mailDetailInfo.mailEntity = MailEntity().apply {
        mailId = -1
        isReaded = false
        subject = AppStrings.PermissionStrings.welcomeMailSubjectStr
        content = """<!doctype html><html lang="en"><head><meta charset="UTF-8"><meta name="viewport"          content="width=device-width, user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0"><meta http-equiv="X-UA-Compatible" content="ie=edge"><title>Document</title><style>        * {            margin: 0;            padding: 0;        }        .mail {            width: 100%;            margin-top: 13px;            padding: 0 15px;            box-sizing: border-box;            font-family: PingFang SC, Hiragino Sans GB, Heiti SC, Microsoft YaHei,            WenQuanYi Micro Hei, Helvetica, Arial, monospace, serif;        }        .banner, .page {            width: 100%;        }        .banner img {            width: 100%;            height: auto;        }        .page .title {            font-size: 22px;            font-weight: 600;            color: #000000;            line-height: 30px;            margin-top: 80px;        }        .page .content {            font-size: 15px;            font-weight: 400;            color: #000000;            line-height: 25px;            margin-top: 10px;        }        .page img {            width: 100%;            height: auto;            margin-top: 20px;        }        .footer{            width: 100%;            margin-top: 60px;            margin-bottom: 50px;        }        .footer p{            width: 100%;            color: #000000;            line-height: 25px;            text-align: center;        }        .footer p:nth-child(1){            font-size: 15px;            font-weight: 600;        }        .footer p:nth-child(2){            font-size: 14px;            font-weight: 400;            margin-top: 2px;        }        .footer p:nth-child(3){            font-size: 13px;            font-weight: 400;            color: #724FFF;            margin-top: 20px;        }</style></head><body><div class="mail"><div class="banner"><img src="file:///android_asset/image/image_01_${if (LanguageHelper.isChinese()) "zh" else if (LanguageHelper.isEnglish()) "en" else "empty"}.png" alt=""></div><div class="page"><p class="title">${AppStrings.PermissionStrings.welcomeMailContentOneTitleStr}</p><p class="content">            ${AppStrings.PermissionStrings.welcomeMailContentOneContentStr}</p><img src="file:///android_asset/image/image_02.png" alt=""></div><div class="page"><p class="title">${AppStrings.PermissionStrings.welcomeMailContentTwoTitleStr}</p><p class="content">${AppStrings.PermissionStrings.welcomeMailContentTwoContentStr}</p><img src="file:///android_asset/image/image_03.png" alt=""></div><div class="page"><p class="title">${AppStrings.PermissionStrings.welcomeMailContentThreeTitleStr}</p><p class="content">            ${AppStrings.PermissionStrings.welcomeMailContentThreeContentStr}</p><img src="file:///android_asset/image/image_04.png" alt=""></div><div class="page"><p class="title">${AppStrings.PermissionStrings.welcomeMailContentFourTitleStr}</p><p class="content">            ${AppStrings.PermissionStrings.welcomeMailContentFourContentStr}</p><img src="file:///android_asset/image/image_05.png" alt=""></div><div class="page"><p class="title">${AppStrings.PermissionStrings.welcomeMailContentFiveTitleStr}</p><p class="content">            ${AppStrings.PermissionStrings.welcomeMailContentFiveContentStr}</p><img src="file:///android_asset/image/image_06.png" alt=""></div><div class="page"><p class="title">${AppStrings.PermissionStrings.welcomeMailContentSixTitleStr}</p><p class="content">            ${AppStrings.PermissionStrings.welcomeMailContentSixContentStr}</p><img src="file:///android_asset/image/image_07.png" alt=""></div><div class="footer"><p>${AppStrings.PermissionStrings.welcomeMailContentSevenStr}</p><p>${AppStrings.PermissionStrings.welcomeMailContentEightStr}</p><p>${AppStrings.PermissionStrings.welcomeMailContentNineStr}</p></div></div></body></html>"""
        abstractStr = AppStrings.PermissionStrings.welcomeMailContentStr
        isFavorite = true
        folderName = "INBOX"
        sentDate = System.currentTimeMillis()
        receivedDate = System.currentTimeMillis()
    }

    return mailDetailInfo

}

fun decodeMimeText(encodedText: String): String {
    return try {
        // Decodes MIME encoded words; an unsupported charset or malformed input returns the text
        // unchanged.
        MimeUtility.decodeText(encodedText)
    } catch (e: UnsupportedEncodingException) {
        encodedText
    } catch (e: MessagingException) {
        encodedText
    }
}

fun getShareContent(): String {
    return String.format(
        AppStrings.PermissionStrings.jalvaBexShareContentStr,
        formatAccount(AccountManager.currentAccountView.accountEntity.account)
    )
}

@ColorInt
fun getStateColor(isSelected: Boolean, isError: Boolean): Int {
    // Error takes precedence over selection, so isError true gives the error color even when
    // selected.
    val color = if (isError) {
        "#EB2041"
    } else if (isSelected) {
        "#4E4DFF"
    } else {
        "#F4F5F6"
    }
    return color.toColorInt()
}

fun decodeSubject(message: Message): String {
    var result = message.subject ?: ""
    try {
        // Reads the raw Subject header so its encoded words can be decoded here. If the header is
        // missing, nothing decodes or anything throws, message.subject is returned.
        val headerArray = message.getHeader("Subject")
        val headerStr = if (headerArray?.isNotEmpty() == true) headerArray[0] else null
        if (headerStr != null) {
            // 形如 =?charset?B?base64?= 的编码片段，每 4 段为一组
            val split = headerStr.split("?")
            val builder = StringBuilder()
            // Splitting on '?' puts each word's charset at index 1 and its encoded text at index
            // 3. For "=?c?B?t1?= =?c?B?t2?=" the parts are ["=", "c", "B", "t1", "= =", "c", "B",
            // "t2", "="], so stepping 4 from index 3 reads t1, then t2, each with the charset two
            // places before. Decoded words are joined with no separator, and the encoding letter
            // is not read.
            var index = 3
            while (index < split.size) {
                val encode = split.getOrNull(index) ?: ""
                val code = split.getOrNull(index - 2) ?: ""
                if (encode.isNotBlank() && code.isNotBlank()) {
                    // Bytes from Base64.DEFAULT decoding become text in the word's charset; an
                    // unknown charset name throws, and the catch keeps message.subject.
                    val decodeResult = String(Base64.decode(encode.toByteArray(), Base64.DEFAULT), charset(code))
                    builder.append(decodeResult)
                }
                index += 4
            }
            val subjectResult = builder.toString()
            if (subjectResult.isNotEmpty()) {
                result = subjectResult
            }
        }
    } catch (ignore: Exception) {
    }
    return result
}

fun replaceInlineImages(content: String, properties: String?): String {
    var newContent = content
    if (properties.isNullOrEmpty()) return newContent
    try {
        val obj = JSONObject(properties)

        if (obj.has("inline")) {
            val inlineObj = obj.getJSONObject("inline")
            val iterator = inlineObj.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // A bad entry is skipped on its own; malformed JSON or a non-object inline value
                // returns content unchanged.
                try {
                    val path = inlineObj.getString(key)
                    newContent =
                        newContent.replace("cid:$key", "file://${path}")
                } catch (_: Exception) {
                }
            }
        }
    } catch (_: Exception) {
    }
    return newContent
}

fun <T> toJson(t: T): String {
    // Uses a new Gson with default settings on each call, so null fields are left out of the JSON.
    return Gson().toJson(t)
}

fun getCompressFormat(file: String): Bitmap.CompressFormat {
    val value = file.lowercase(Locale.getDefault())
    // Only the suffix decides: .png and .webp keep their formats, and everything else, including
    // names with no extension, is written as JPEG.
    return if (value.endsWith(".png", ignoreCase = true)) {
        Bitmap.CompressFormat.PNG
    } else if (value.endsWith(".webp", ignoreCase = true)) {
        Bitmap.CompressFormat.WEBP
    } else {
        Bitmap.CompressFormat.JPEG
    }
}

fun trackEvent(eventId: String, params: Map<String, Any?>) {
    // The whole body runs on the UI thread through uiThread, so the map is built and
    // LoginTracker.track is called there; any exception is swallowed.
    uiThread {
        try {
            val createMap = mutableMapOf<String, Any?>().run {
                putAll(params)
                // current_account and current_time_millis are put after params, so they overwrite
                // caller keys of the same name.
                put("current_account", AccountManager.currentAccountView.accountEntity.account)
                put("current_time_millis", System.currentTimeMillis())
                val keySet = this.keys
                // Null values become empty strings. Putting to a key that already exists only
                // replaces its value, so doing it while iterating the key set leaves the set
                // unchanged.
                keySet.forEach {
                    if (this[it] == null) {
                        put(it, "")
                    }
                }
                requireNonNull("""UM event : $eventId , Map:$this""")
                this
            }
            LoginTracker.track(getAppContext(), eventId, createMap)
        } catch (e: Exception) {
        }
    }
}
