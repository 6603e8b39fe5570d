/*
 * Checks that the sound screen, opened from the notification screen, lists the device's
 * notification sounds and moves the check mark when one is tapped. DeviceSounds is registered
 * under the media store's authority, so the ringtone lookup reads its two titled rows.
 */
package com.game.mail.models.notification.voice

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.game.mail.models.notification.datetime.NotificationDatetimeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhosts.TestHosts

@RunWith(RobolectricTestRunner::class)
class VoiceManagerActivityTest {

    /** The device's media store as the ringtone manager reads it: two notification sounds. */
    class DeviceSounds : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers only for the internal volume; any other address gets an empty cursor with the
         * requested columns. In each row, _ID gets 1 or 2, any column whose name contains title
         * (in any case) gets Chime or Ding, and every other column gets the queried address.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                if (uri.pathSegments.firstOrNull() == MediaStore.VOLUME_INTERNAL) {
                    listOf("Chime", "Ding").forEachIndexed { i, title ->
                        addRow(projection!!.map { if (it == MediaStore.Audio.Media._ID) i + 1 else if (it.contains("title", true)) title else uri.toString() })
                    }
                }
            }
        /**
         * The provider only reads: its type is null, and its write operations change nothing and
         * report zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Before
    fun start() {
        TestHosts.freshInstall()
        // Registered before each test builds any activity, so every media store query lands here.
        Robolectric.setupContentProvider(DeviceSounds::class.java, MediaStore.AUTHORITY)
    }

    @Test
    fun soundFromTheNotificationScreenListsTheDeviceSoundsAndOneIsChecked() {
        val notification = Robolectric.buildActivity(NotificationDatetimeActivity::class.java).setup().get()
        notification.binding.secondLayout.performClick()
        val voice = Robolectric.buildActivity(VoiceManagerActivity::class.java, shadowOf(notification).nextStartedActivity).setup().get()
        val list = voice.binding.voiceList
        // Lays the list out so its adapter binds rows and position 1 gets a view holder.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(listOf("Chime", "Ding"), (list.adapter as app.voice.VoiceAdapter).items)
        // At the start, the default row carries the check.
        assertEquals(View.VISIBLE, voice.binding.layoutDefault.ivCheck.visibility)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Laid out again so that the rebinding after the tap shows in the views.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(View.GONE, voice.binding.layoutDefault.ivCheck.visibility)
        // Tapping Ding, position 1, hides the default row's check and makes Ding the selected
        // position.
        assertEquals(1, (list.adapter as app.voice.VoiceAdapter).selectedPosition)
    }
}
