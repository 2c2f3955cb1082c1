/*
 * Turns each incoming push message into a system notification. Title and body come from the
 * message's notification part first and from data keys otherwise. Channel, stickiness, visibility,
 * style, color, vibration, lights, image and up to three action buttons are then read from the
 * data map onto one builder before posting. Messages with neither title nor body are dropped, and
 * nothing is posted if the notification manager is unavailable. NotificationHelper supplies the
 * channels, the tap and action intents, and a shared counter for ids.
 */
package com.cyvonix.app.core.push

import android.app.NotificationManager
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.core.app.NotificationCompat
import com.cyvonix.app.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.notification.NotificationHelper
import app.notification.PushTokenRegistrar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.json.JSONArray
import java.net.URL

class CyvonixFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val noti = message.notification
        val data = message.data
        // The notification part wins over data, so data "title" is used only when the notification
        // part has no title; the body falls back through "body", then "message".
        val title = noti?.title ?: data["title"]
        val body = noti?.body ?: data["body"] ?: data["message"]

        // Either field is enough, because a missing title is replaced by the app name when the
        // builder is made.
        if (title != null || body != null) {
            val requestCode = NotificationHelper.requestCodeCounter
            // Tap target from payload
            val url = data["url"] ?: data["link"] ?: data["redirect_url"] ?: data["click_action"]
            val manager = getSystemService(NotificationManager::class.java)
            if (manager != null) {
                // Ensure channels exist
                NotificationHelper.createNotificationChannels(this)
                // Any unknown or missing channel_id falls to the general channel, so "promo" maps
                // to "cyvonix_general".
                val channelId = when (data["channel_id"]) {
                    "emergency" -> "cyvonix_emergency"
                    "reminder" -> "cyvonix_reminder"
                    "achievement" -> "cyvonix_achievement"
                    else -> "cyvonix_general"
                }
                // Strict parsing accepts only exactly "true" or "false", so "True" or "1" gives
                // null and the notification is not sticky. Sticky notifications are ongoing and
                // are not auto-cancelled on tap.
                val isOngoing = data["sticky"]?.toBooleanStrictOrNull() ?: false
                val builder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title ?: getString(R.string.app_name))
                    .setAutoCancel(!isOngoing)
                    .setOngoing(isOngoing)
                    .setLocalOnly(data["local_only"]?.toBooleanStrictOrNull() ?: false)
                    .setSilent(data["sound"] == "none")
                    .setContentIntent(
                        NotificationHelper.createPendingIntent(
                            this, url, "open"
                        )
                    )
                    .setVisibility(when (data["visibility"]) {
                        "public" -> NotificationCompat.VISIBILITY_PUBLIC
                        "secret" -> NotificationCompat.VISIBILITY_SECRET
                        else -> NotificationCompat.VISIBILITY_PRIVATE
                    })
                if (body != null) {
                    builder.setContentText(body)
                    // Long bodies get the expandable style even without the style key: a body of
                    // 81 characters qualifies, while one of exactly 80 does not.
                    if (data["style"] == "big_text" || body.length > 80) {
                        builder.setStyle(
                            NotificationCompat.BigTextStyle().bigText(body)
                        )
                    }
                }
                // A non-numeric count is ignored instead of failing the message.
                data["notification_count"]?.toIntOrNull()?.let(builder::setNumber)
                // An unparseable color string is caught by runCatching and skipped.
                data["color"]?.let { hex ->
                    runCatching { Color.parseColor(hex) }.getOrNull()?.let(builder::setColor)
                }
                // Expects a JSON array of numbers, with each one clamped to 0..60000 ms, so [100,
                // 90000] becomes [100, 60000]. Any parse error drops the whole pattern.
                data["vibration_pattern_ms"]?.let { pattern ->
                    runCatching {
                        val arr = JSONArray(pattern)
                        val longs = LongArray(arr.length())
                        for (i in longs.indices) {
                            longs[i] = arr.getLong(i).coerceIn(0, 60_000)
                        }
                        longs
                    }.getOrNull()?.let(builder::setVibrate)
                }
                data["light_color"]?.let { hex ->
                    runCatching { Color.parseColor(hex) }.getOrNull()?.let {
                        // The light blinks on for 1000 ms and off for 1000 ms.
                        builder.setLights(it, 1000, 1000)
                    }
                }
                // The download runs synchronously inside the message callback, with 3-second
                // connect and read timeouts. Any failure yields null and the notification is
                // posted without an image.
                data["image"]?.let { url ->
                    // Load the bitmap from the image URL
                    val bitmap = runCatching {
                        val conn = URL(url).openConnection()
                        conn.connectTimeout = 3000
                        conn.readTimeout = 3000
                        conn.getInputStream().use { stream -> BitmapFactory.decodeStream(stream) }
                    }.getOrNull()
                    // The picture is applied only with style "big_picture", and it replaces any
                    // BigTextStyle set above, because the later setStyle call wins.
                    if (bitmap != null && data["style"] == "big_picture") {
                        builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                    }
                }
                // Parse actions JSON (array of {action,title,url})
                data["actions"]?.takeIf { it.isNotBlank() }?.let { actionsJson ->
                    runCatching {
                        val arr = JSONArray(actionsJson)
                        // Only the first three array entries are read. An entry without a
                        // non-blank title is skipped but still uses one of the three slots. A
                        // malformed entry ends the loop, keeping the actions already added.
                        val max = arr.length().coerceAtMost(3)
                        for (i in 0 until max) {
                            val obj = arr.getJSONObject(i)
                            // A missing action id becomes its index, so the second entry gets
                            // "action-1".
                            val actionId = obj.optString("action", "action-$i")
                            val title = obj.optString("title").takeIf { it.isNotBlank() } ?: continue
                            val urlAction = obj.optString("url").takeIf { it.isNotBlank() }
                            val pending = NotificationHelper.createPendingIntent(this, urlAction, actionId)
                            builder.addAction(
                                NotificationCompat.Action.Builder(
                                    R.drawable.ic_notification,
                                    title,
                                    pending
                                ).build()
                            )
                        }
                    }
                }
                // A tagged message uses the tag's hash as its id, so a later message with the same
                // tag replaces the earlier one. Untagged messages take the next counter value.
                val notifId = data["tag"]?.hashCode() ?: requestCode.getAndIncrement()
                val notification = builder.build()
                // A blank tag still supplies the id above but is posted without a tag.
                val tag = data["tag"]?.takeIf { it.isNotBlank() }
                if (tag != null) {
                    manager.notify(tag, notifId, notification)
                } else {
                    manager.notify(notifId, notification)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        // The registrar reads the current token itself and sends it unless this one was sent already.
        val registrar = get<PushTokenRegistrar>()
        // The scope is created per call and not stored, and the registrar comes from Koin, so
        // registration runs off the main thread.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { registrar.registerPushToken() }
    }
}
