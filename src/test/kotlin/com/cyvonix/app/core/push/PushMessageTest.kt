/*
 * Delivers data-only RemoteMessages straight to the messaging service that Robolectric sets up,
 * then reads what was posted from the shadow NotificationManager. Each message is a Bundle of
 * string keys: title, body, channel_id and tag. The tests show that the channel name gets a
 * prefix, that a message without a title or body posts nothing, and that a second message with the
 * same tag replaces the first one rather than adding to it.
 */
package com.cyvonix.app.core.push

import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 46: a push message delivered to the messaging service is shown as a notification on its channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushMessageTest {
    /**
     * setupService creates the service once for each test instance and runs its onCreate.
     */
    private val service = Robolectric.setupService(CyvonixFirebaseMessagingService::class.java)
    /**
     * A getter, so each read returns the notifications posted so far.
     */
    private val posted get() = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Each pair becomes a string extra of the bundle that the RemoteMessage wraps.
     */
    private fun deliver(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }))

    @Test
    fun aMessageIsShownOnTheChannelItNames() {
        deliver("title" to "Time for your journal", "body" to "Two minutes tonight.", "channel_id" to "reminder")
        val notification = posted.single()
        // The channel name "reminder" is posted as "cyvonix_reminder".
        assertEquals("cyvonix_reminder", notification.channelId)
        assertEquals("Time for your journal", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Two minutes tonight.", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
    }

    @Test
    fun anEmptyMessageShowsNothingAndARepeatedTagReplacesItsNotification() {
        // Only a channel is given, with no title or body, so nothing is posted.
        deliver("channel_id" to "reminder")
        assertTrue(posted.isEmpty())
        deliver("title" to "Streak", "tag" to "streak", "channel_id" to "unknown")
        // Same tag as the message before it, and no channel_id; the one notification left is this
        // one, on the general channel.
        deliver("title" to "Streak: 3 days", "tag" to "streak")
        assertEquals("Streak: 3 days", posted.single().extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("cyvonix_general", posted.single().channelId)
    }
}
