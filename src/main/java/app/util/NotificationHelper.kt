/*
 * Posts a push notification only when the receiver id matches the current user id, and for known
 * push types also loads spoken audio clips from raw resources. The push type picks the channel
 * name, title, text and clip names; for type "1" the award amount is turned into a sequence of
 * number clips by addThousandsSounds for Chinese or addHundredsSounds for other languages. Clips
 * load into a new single-stream SoundPool whose load-complete listener receives the clip list and
 * the path-to-id map. The notification then opens WelcomeActivity and is posted under one fixed
 * id.
 */
package app.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.game.mail.R
import com.game.mail.core.UidConstant
import com.game.mail.models.welcome.WelcomeActivity
import app.res.AppStrings
import app.res.LanguageHelper
import res.ResourceUtils

object NotificationHelper {


    fun showNotification(context: Context, pushType: String, awardAmount: String, pushTitle: String?, pushContent: String?, receiverId: String): Notification? {
        // Title and content are shadowed so the known push types can replace them; the else branch
        // keeps the caller's values.
        var pushTitle = pushTitle
        var pushContent = pushContent
        var id: Long? = null
        try {
            // getUid is called by reflection with a null receiver; a lookup or call failure, or a
            // result that is not a Long, leaves id null, and it is then compared as 0.
            val getUidMethod = UidConstant::class.java.getMethod("getUid")
            id = getUidMethod.invoke(null) as? Long

        } catch (e: Exception) {
            id = null
        }
        // The comparison is a case-insensitive string match, so a mismatch returns null before any
        // sound is loaded or anything is posted.
        if (!(id ?: 0L).toString().equals(receiverId, true)) {
            return null
        }

        val intentActions = WelcomeActivity.DEFAULT_VALUE
        val buildIntent = Intent(context, WelcomeActivity::class.java)

        // Stays empty below Android O, where no channel is created.
        var channelId = ""
        var name: String = ""

        // Picks the Chinese or the English clip naming for the type "1" amount.
        val isChinese = LanguageHelper.isChinese()

        // Appended to the single clip name in types "2" and "3", so each language needs its own
        // raw resource.
        val saveLanguage = LanguageHelper.getSystemLanguageOrSaved()
        with(buildIntent){

            when (pushType) {
                "1" -> {
                    name = "Nie_Fan_Tuan"
                    pushTitle = AppStrings.PermissionStrings.notificationNewJalvaBexStr
                    pushContent = String.format(AppStrings.PermissionStrings.notificationNewJalvaBexContentStr, awardAmount)

                    val indexDot = awardAmount.indexOf(".")
                    val integerPart: Int
                    val decimalPart: String

                    // A missing or unparsable integer part, or one beyond Int range, becomes 0;
                    // the digits after the dot are kept as text and read one clip per character.
                    if (indexDot < 0) {
                        // 无小数点，全部是整数
                        integerPart = awardAmount.toIntOrNull() ?: 0
                        decimalPart = ""
                    } else {
                        // 有小数点
                        val subAwardAmount = awardAmount.substring(0, indexDot)
                        integerPart = subAwardAmount.toIntOrNull() ?: 0
                        decimalPart = awardAmount.substring(indexDot + 1)
                    }

                    val ls: MutableList<String> = ArrayList()
                    if (isChinese) {
                        // Splits the integer into a count of 100000000s and the rest, and each
                        // part is then split into 10000s and units of at most 9999. For 1205.5,
                        // both high counts are 0, so only addThousandsSounds(1205) runs, giving
                        // tts_1, tts_1000, tts_2, tts_100, tts_5, then tts_dot, tts_5.
                        val bln = integerPart.div(100000000)
                        val remainder = integerPart.rem(100000000)
                        if (bln != 0) {
                            // 处理亿单位
                            val wan = bln.div(10000)
                            val ge = bln.rem(10000)
                            if (wan != 0) {
                                // 处理万单位
                                addThousandsSounds(ls, wan)
                                ls.add("tts_10000")
                            }
                            addThousandsSounds(ls, ge)
                            ls.add("tts_yi")
                        }
                        // 处理剩余部分
                        val wan = remainder.div(10000)
                        val ge = remainder.rem(10000)
                        if (wan != 0) {
                            // 处理万
                            addThousandsSounds(ls, wan)
                            ls.add("tts_10000")
                        }
                        // 处理万以内的数
                        addThousandsSounds(ls, ge)
                        if (decimalPart.length > 0) {
                            ls.add("tts_dot")
                            for (i in 0 until decimalPart.length) {
                                ls.add("tts_" + decimalPart[i])
                            }
                        }
                        // The prefix and suffix clips are added only when something was spoken, so
                        // an amount of 0 with no decimals yields no clips and no SoundPool.
                        if (!ls.isEmpty()) {
                            ls.add(0, "tts_pre")
                            ls.add("tts_sub")
                        }
                    } else {
                        // English reading splits the integer into billions, millions, thousands
                        // and the last three digits. For 2345678: tts_2_en, tts_million, then 345
                        // gives tts_3_en, tts_100_en, tts_40_en, tts_5_en, tts_1000_en, then 678
                        // gives tts_6_en, tts_100_en, tts_70_en, tts_8_en.
                        var billion = integerPart.div(1000000000)
                        val remainderBillion = integerPart.rem(1000000000)

                        if (billion != 0) {
                            // 处理十亿单位
                            if (billion > 1000) {
                                val thousandBillion = billion / 1000
                                billion %= 1000
                                ls.add("tts_" + thousandBillion + "_en")
                                ls.add("tts_1000_en")
                            }
                            addHundredsSounds(ls, billion)
                            ls.add("tts_billion")
                        }
                        // 处理百万单位
                        val millionValue = remainderBillion / 1000000
                        val belowMillion = remainderBillion % 1000000
                        if (millionValue != 0) {
                            addHundredsSounds(ls, millionValue)
                            ls.add("tts_million")
                        }
                        // 处理百万以内的数
                        val thousandValue = belowMillion / 1000
                        val hundredValue = belowMillion % 1000
                        // thousand
                        if (thousandValue != 0) {
                            addHundredsSounds(ls, thousandValue)
                            ls.add("tts_1000_en")
                        }
                        // 千以内的数
                        addHundredsSounds(ls, hundredValue)
                        if (decimalPart.length > 0) {
                            ls.add("tts_dot_en")
                            for (i in 0 until decimalPart.length) {
                                ls.add("tts_" + decimalPart[i] + "_en")
                            }
                        }
                        if (!ls.isEmpty()) {
                            ls.add(0, "tts_pre_en")
                            ls.add("tts_sub_en")
                        }
                    }


                    if (!ls.isEmpty()) {
                        val soundPool: SoundPool = createSoundPool()
                        val soundPoolId: MutableMap<String, Int> = LinkedHashMap()
                        val pushQueue: MutableList<String> = ArrayList()
                        // The listener is set before any load starts, so no load-complete event is
                        // missed.
                        soundPool.setOnLoadCompleteListener(SoundPreloadListener(pushQueue, ls, soundPoolId))
                        for (soundPath in ls) {
                            val loadSoundId = soundPool.load(
                                context, // 任何一个 Context 对象
                                ResourceUtils.getResId(context.applicationContext, soundPath, "raw"),
                                1
                            )
                            // A path that repeats, such as tts_1000, is loaded again each time,
                            // and the map keeps only the id of its last load.
                            soundPoolId[soundPath] = loadSoundId
                        }
                    }
                }
                "2" -> {
                    name = "Stamp"
                    pushTitle = AppStrings.PermissionStrings.notificationChuoYiChuoStr
                    pushContent = AppStrings.PermissionStrings.notificationChuoYiChuoContentStr
                    val lsPaths: List<String> = listOf("tts_chuo_yi_chuo_$saveLanguage")

                    val soundPool: SoundPool = createSoundPool()
                    val soundIds: MutableMap<String, Int> = LinkedHashMap()
                    soundPool.setOnLoadCompleteListener(SoundPlayListener(lsPaths, soundIds))

                    for (soundPath in lsPaths) {
                        val loadSoundId = soundPool.load(
                            context,
                            ResourceUtils.getResId(context.getApplicationContext(), soundPath, "raw"),
                            1
                        )
                        soundIds[soundPath] = loadSoundId
                    }

                }
                "3" -> {
                    // Only type "3" carries the receiver id into WelcomeActivity.
                    buildIntent.putExtra("uid", receiverId)
                    name = "Reward"
                    pushTitle = AppStrings.PermissionStrings.notificationReceiveStr
                    pushContent = AppStrings.PermissionStrings.notificationReceiveContentStr

                    val lsPaths: List<String> = listOf("tts_ready_collection_$saveLanguage")
                    val soundPool: SoundPool = createSoundPool()

                    val soundIds: MutableMap<String, Int> = LinkedHashMap()

                    val needPlayQueue: MutableList<String> = ArrayList()
                    val listener = SoundBatchPreloadListener(needPlayQueue, lsPaths, soundIds)
                    soundPool.setOnLoadCompleteListener(listener)

                    for (soundPath in lsPaths) {
                        val loadSoundId = soundPool.load(
                            context,
                            ResourceUtils.getResId(context.getApplicationContext(), soundPath, "raw"),
                            1
                        )
                        soundIds[soundPath] = loadSoundId
                    }
                }
                else -> {
                    name = "Default"
                }
            }
        }
        val notificationManagerCompat = NotificationManagerCompat.from(context)

        // Every push type shares this channel id; on Android O and later, creating it again can
        // change an existing channel's name but not its importance.
        val notificationChannelId = "nie_fan_tuan"
        // Opening the notification clears the current task and starts WelcomeActivity as the new
        // root.
        buildIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // 创建一个待处理意图，用于在用户点击通知时启动主活动
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            buildIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // 如果 SDK 版本大于或等于 O，创建一个通知通道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 设置通道名称和重要性
            val importance = NotificationManager.IMPORTANCE_HIGH
            // The channel name comes from the push type branch, and "Default" is used for unknown
            // types.
            val mChannel = NotificationChannel(notificationChannelId, name, importance)
            mChannel.description = ""
            // 设置是否在锁屏上显示通知
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // 设置是否允许震动
            mChannel.enableVibration(true)
            // 设置是否启用指示灯
            mChannel.enableLights(true)
            // 设置指示灯颜色
            mChannel.lightColor = Color.RED
            // 设置是否显示角标
            mChannel.setShowBadge(true)
            // 创建通知通道
            notificationManagerCompat.createNotificationChannel(mChannel)
            channelId = notificationChannelId
        }

        // 创建通知对象
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, channelId)
                .setContentTitle(pushTitle)
                .setContentText(pushContent)
                .setSmallIcon(R.drawable.icon_systemnotify_small)
                .setColor(Color.BLACK)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_EMAIL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // Posting with a fixed id replaces any earlier notification from this method instead of
        // stacking a new one.
        val notifyId = 999
        val notificationObj = builder.build()
        // 获取 NotificationManager 对象，用于显示通知


        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.notify(notifyId, notificationObj)
        return notificationObj
    }

    /**
     * Speaks 0 to 999 with English clips: the hundreds digit, then a whole-tens clip for 21 to 99,
     * then the last digit, while 1 to 20 are read as one clip. For 345 this gives tts_3_en,
     * tts_100_en, tts_40_en, tts_5_en; for 15 only tts_15_en, and 0 adds nothing.
     */
    fun addHundredsSounds(ls: MutableList<String>, hundreds: Int) {
        var hundreds = hundreds
        if (hundreds > 100) {
            val thousand = hundreds / 100
            hundreds = hundreds % 100
            ls.add("tts_" + thousand + "_en")
            ls.add("tts_100_en")
        }
        if (hundreds > 20) {
            val ten = hundreds / 10
            hundreds = hundreds % 10
            ls.add("tts_" + ten * 10 + "_en")
            if (hundreds == 0) {
                return
            }
        } else if (hundreds == 0) {
            return
        }
        ls.add("tts_" + hundreds + "_en")
    }

    /**
     * With one stream, at most one clip sounds at a time, and the legacy music stream type ties
     * playback to the media volume.
     */
    fun createSoundPool(): SoundPool = SoundPool.Builder()
        .setMaxStreams(1)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build()
        )
        .build()

    /**
     * Speaks 0 to 9999 digit by digit with a place clip after each non-zero digit; zero digits add
     * nothing. For 2345 this gives tts_2, tts_1000, tts_3, tts_100, tts_4, tts_10, tts_5.
     */
    fun addThousandsSounds(ls: MutableList<String>, thousands: Int) {
        var thousands = thousands
        var thousand = thousands / 1000
        thousands %= 1000
        if (thousand != 0) {
            ls.add("tts_$thousand")
            ls.add("tts_1000")
        }

        thousand = thousands / 100
        thousands %= 100
        if (thousand != 0) {
            ls.add("tts_$thousand")
            ls.add("tts_100")
        }
        thousand = thousands / 10
        thousands %= 10
        if (thousand != 0) {
            ls.add("tts_$thousand")
            ls.add("tts_10")
        }
        if (thousands != 0) {
            ls.add("tts_$thousands")
        }
    }

}
