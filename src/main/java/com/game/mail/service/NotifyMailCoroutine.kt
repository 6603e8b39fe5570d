/*
 * Decides whether one stored mail should raise a notification and, if it should, calls
 * FetchService.notifyNewMail. It checks, in order, the NOTIFICATION_OPEN switch, the
 * NOTIFICATION_WEEK day mask and the NOTIFICATION_TIME window from KeyValueStore. It then skips
 * the mail when a contact matches the blacklist or the account's random address. A null mail does
 * nothing.
 */
package com.game.mail.service

import app.res.AccountManager
import app.util.KeyValueStore
import com.game.mail.room.entity.MailDetailInfo
import java.util.Calendar

class NotifyMailCoroutine(
    private val mailInfo: MailDetailInfo?,
    private val service: FetchService,
    private val blackList: List<String>,
) {
    operator fun invoke() {
        if (mailInfo != null) {
           var shouldNotify = true
           // The day bit is (DAY_OF_WEEK + 5) % 7 with Sunday = 1, so Wednesday (4) gives bit 2
           // and Sunday gives bit 6. The default 127 sets all seven bits.
           val store = KeyValueStore.instance
           // NOTIFICATION_WEEK 按位保存允许通知的星期，第 0 位为周一
           if (store.getBoolean("NOTIFICATION_OPEN", true) &&
               (store.getInt("NOTIFICATION_WEEK", 127) and (1 shl ((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7))) != 0
           ) {
               val time = store.getString("NOTIFICATION_TIME", "08:00-18:00")
               // A value without "-" yields one part, so the end falls back to 18:00; "09:00"
               // gives 09:00 to 18:00.
               val range = time.split("-")
               val defaultRange = "08:00-18:00".split("-")
               val startText = range.getOrNull(0) ?: defaultRange[1]
               val endText = range.getOrNull(1) ?: defaultRange[1]
               // Identical start and end texts mean no window, so a notification is allowed at any
               // hour.
               val inTime = if (startText != endText) {
                   val now = Calendar.getInstance()
                   // Only hour and minute are replaced, keeping today's date and the current
                   // seconds. A part that cannot be parsed falls back to 8:00 or 18:00.
                   val start = Calendar.getInstance()
                   val startParts = startText.split(":")
                   start.set(Calendar.HOUR_OF_DAY, startParts.getOrNull(0)?.toIntOrNull() ?: 8)
                   start.set(Calendar.MINUTE, startParts.getOrNull(1)?.toIntOrNull() ?: 0)
                   val end = Calendar.getInstance()
                   val endParts = endText.split(":")
                   end.set(Calendar.HOUR_OF_DAY, endParts.getOrNull(0)?.toIntOrNull() ?: 18)
                   end.set(Calendar.MINUTE, endParts.getOrNull(1)?.toIntOrNull() ?: 0)
                   // With 08:00-18:00, 12:30 passes and 19:00 fails. With 22:00-06:00, start is
                   // not before end, so 23:00 and 05:00 pass while 12:00 fails.
                   if (start.before(end)) {
                       start.before(now) && now.before(end)
                   } else {
                       // 跨午夜的时间段
                       !now.before(start) || now.before(end)
                   }
               } else {
                   true
               }
               if (inTime) {
                   val randomAddress = AccountManager.currentAccountView.mailAccountEntity?.randomAddress ?: ""
                   // Contacts without a contractEntity are skipped, and the first match stops the
                   // loop and suppresses the notification.
                   for (contract in mailInfo.contracts) {
                       val contractAddress = contract.contractEntity ?: continue
                       // Type 1 contacts are matched case-insensitively against the blacklist.
                       // Every other type is compared with the random address, and an empty
                       // address matches nothing.
                       if (contract.type == 1) {
                           if (blackList.any { contractAddress.mailAddress.equals(it, ignoreCase = true) }) {
                               shouldNotify = false
                               break
                           }
                       } else if (randomAddress.isNotEmpty() && contractAddress.mailAddress.equals(randomAddress, ignoreCase = true)) {
                           shouldNotify = false
                           break
                       }
                   }
                   if (shouldNotify) service.notifyNewMail(mailInfo)
               }
           }
        }
    }
}
