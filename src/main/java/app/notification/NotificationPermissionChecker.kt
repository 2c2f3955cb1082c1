/*
 * Reports whether the app may post notifications and, if it may not, asks through
 * PermissionRequester, then rereads the system state rather than relying on the request's result
 * alone.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context
import app.audio.PermissionRequester

class NotificationPermissionChecker(private val context: Context) {
    fun areNotificationsEnabled(): Boolean {
        // A missing manager counts as notifications being disabled.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return false
        return manager.areNotificationsEnabled()
    }

    suspend fun checkNotificationsEnabled(): Boolean {
        val alreadyEnabled = areNotificationsEnabled()
        if (alreadyEnabled) {
            return true
        }
        return if (PermissionRequester.requestNotificationPermission()) {
            areNotificationsEnabled()
        } else {
            false
        }
    }
}
