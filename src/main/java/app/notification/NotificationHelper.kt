/*
 * Builds the Android notification setup for push messages. It creates the tap intent that opens
 * MainActivity, optionally with a deep-link URI as its data. It also registers the four channels
 * that notifications are posted to. Channel creation has to run before a notification targets any
 * of these channel ids.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.cyvonix.app.MainActivity
import com.cyvonix.app.R
import com.cyvonix.app.core.push.CyvonixFirebaseMessagingService
import java.util.concurrent.atomic.AtomicInteger

internal object NotificationHelper {
    /**
     * Seeded from the current time in whole seconds; toInt keeps the low 32 bits of that Long.
     */
    val requestCodeCounter = AtomicInteger((System.currentTimeMillis() / 1000).toInt())

    fun createPendingIntent(service: CyvonixFirebaseMessagingService, deepLinkUrl: String?, type: String): PendingIntent {
        val intent = Intent(service, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // A null or blank link leaves the intent without data, so the activity opens with no
            // URI.
            deepLinkUrl?.takeIf { it.isNotBlank() }?.let { data = Uri.parse(it) }
        }
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent. The
        // request code hashes "type:link", so every linkless notification of one type, such as
        // "reminder:", shares one PendingIntent.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // Request code depends on type and link so distinct notifications keep distinct intents.
        return PendingIntent.getActivity(
            service,
            "$type:${deepLinkUrl ?: ""}".hashCode(),
            intent,
            flags
        )
    }

    fun createNotificationChannels(context: ContextWrapper) {
        // If the manager is unavailable, no channels are created and the call returns quietly.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannels(
            listOf(
                NotificationChannel("cyvonix_general", context.getString(R.string.push_channel_general), NotificationManager.IMPORTANCE_DEFAULT),
                NotificationChannel("cyvonix_reminder", context.getString(R.string.push_channel_reminder), NotificationManager.IMPORTANCE_HIGH).apply {
                    enableVibration(true)
                    // The pattern waits 0 ms, vibrates for 250 ms, pauses for 100 ms, then
                    // vibrates for 250 ms.
                    vibrationPattern = longArrayOf(0, 250, 100, 250)
                },
                NotificationChannel("cyvonix_achievement", context.getString(R.string.push_channel_achievement), NotificationManager.IMPORTANCE_DEFAULT),
                NotificationChannel("cyvonix_emergency", context.getString(R.string.push_channel_emergency), NotificationManager.IMPORTANCE_HIGH).apply {
                    enableVibration(true)
                    vibrationPattern = longArrayOf(0, 500, 150, 500, 150, 750)
                    // Inside apply, audioAttributes is the channel's own current attributes,
                    // reused with the default notification sound.
                    setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes)
                    // Shows the full notification content on the lock screen.
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                }
            )
        )
    }
}
