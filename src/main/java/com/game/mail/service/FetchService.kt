/*
 * Keeps an IMAP inbox in IDLE on a background thread and posts a system notification when new mail
 * is stored. onStartCommand calls ConnectionState.registerListener(). When it returns true, the
 * service posts a connectivity unregister task and replaces the running FetchThread; otherwise it
 * only posts a register task. FetchThread opens INBOX read-only, attaches a MailArrivalListener
 * and blocks in idle(). New messages reach notifyNewMail through SaveMessagesCoroutine and
 * NotifyMailCoroutine, which store them with mailDao. Interrupting fetchThread on restart or in
 * onDestroy ends the IDLE loop.
 */
package com.game.mail.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.res.AccountManager
import app.res.MailSessionManager
import app.util.AppHandlers
import app.util.LogUtil
import app.util.ConnectionState
import app.util.ConnectivityRegisterTask
import app.util.ConnectivityUnregisterTask
import com.game.mail.R
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.MailDetailInfo
import com.sun.mail.imap.IMAPFolder
import com.sun.mail.util.MailConnectException
import javax.mail.Folder

class FetchService : Service() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Uses the first sender's nickname as the title (empty when there is none) and the subject as
     * the text, and a tap opens TaskBottomActivity in a fresh task. From Android O the channel is
     * created on every call, which the platform treats as an update of the existing channel;
     * before O the empty channel id is ignored.
     */
    internal fun notifyNewMail(mailInfo: MailDetailInfo) {
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val cid = "game_mail"
            val channel = NotificationChannel(
                cid,
                "new_mail",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "fetch new mail from imap"
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.enableVibration(true)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.setShowBadge(true)
            notificationManager.createNotificationChannel(channel)
            cid
        } else ""

        val intent = Intent(this, TaskBottomActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, and FLAG_IMMUTABLE is
        // required from Android 12 on.
        val pi = PendingIntent.getActivity(this, DEFAULT_INDEX, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notificationText = mailInfo.fromAddress.getOrNull(DEFAULT_INDEX)?.contractEntity?.nickName ?: ""
        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle(notificationText)
            .setContentText(mailInfo.mailEntity.subject)
            .setSmallIcon(R.mipmap.app_logo)
            .setColor(ContextCompat.getColor(this, R.color.app_blue))
            .setContentIntent(pi)
            .setAutoCancel(true)
            .setCategory(Notification.CATEGORY_EMAIL)
            .setPriority(Notification.PRIORITY_MAX)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .build()
        // Because the id is fixed, each new-mail notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(notificationId, notification)
    }

    private val notificationId = 888
    private val notificationManager by lazy { NotificationManagerCompat.from(this) }

    /**
     * The thread that currently holds the IDLE connection; onStartCommand interrupts it and
     * replaces it.
     */
    @JvmField var fetchThread: FetchThread? = null
    inner class FetchThread : Thread() {
        /** The service this thread belongs to, for the Java listener it hands messages to. */
        @JvmField val service = this@FetchService
        override fun run() {
            LogUtil.debug("currentThread:" + Thread.currentThread().name)
            // For any protocol other than IMAP the thread ends at once, without touching the mail
            // session.
            if (AccountManager.currentAccountView.accountEntity.protocolType != "IMAP") return

            while (true) {
                try {
                    val store = MailSessionManager.getFolder("INBOX", Folder.READ_ONLY)
                    (store as? IMAPFolder)?.run {
                        // The shared folder may already be open from an earlier thread, so it is
                        // opened only when needed.
                        if (!isOpen) open(Folder.READ_ONLY)
                        val listener = MailArrivalListener(this, this@FetchThread)
                        addMessageCountListener(listener)
                        // 持续 IDLE，等待服务器推送新邮件
                        try {
                            while (!this@FetchThread.isInterrupted) {
                                // Each idle() returns after server activity, or when the next
                                // thread's idle() on this shared folder ends it. Looping re-enters
                                // it until this thread is replaced or the service is destroyed.
                                idle()
                            }
                        } finally {
                            removeMessageCountListener(listener)
                        }
                    }
                    // Reached when the folder is not an IMAPFolder, or once this thread is interrupted.
                    break
                } catch (e: Exception) {
                    // A failure is retried after 500 ms. The thread ends instead when
                    // registerListener() returns false or the error is a MailConnectException.
                    if (!ConnectionState.registerListener() || e is MailConnectException) { break }
                    else { sleep(500) }  //在失败重启idle的时候需要等待一些时间
                }
            }
        }
    }

    internal val mailDao by lazy {
        MailDatabase.instance.getDao()
    }
    /**
     * Created on first use, so the register and unregister tasks are both given the same callback
     * instance.
     */
    private val client by lazy { ThreadRestartCallback(this) }
    /**
     * A repeat start interrupts the tracked thread before starting a new one, so only one
     * FetchThread is referenced at a time.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (ConnectionState.registerListener()) {
            AppHandlers.post(ConnectivityUnregisterTask(ConnectionState.Registry.instance, client))

            fetchThread?.interrupt()
            fetchThread = FetchThread()
            fetchThread?.start()
        } else {
            AppHandlers.post(ConnectivityRegisterTask(ConnectionState.Registry.instance, client))
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // The interrupted thread leaves its idle loop at the next check and removes its listener
        // in its finally block.
        fetchThread?.interrupt()
        super.onDestroy()
    }
}
