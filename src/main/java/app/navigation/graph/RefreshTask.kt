/*
 * Each invocation suspends on the injected manager's requestNotificationPermission and returns
 * once that call finishes.
 */
package app.navigation.graph

import app.notification.NotificationPermissionManager

internal class RefreshTask(
    notificationPermissionManager: NotificationPermissionManager,
) {
    private val permissionManager = notificationPermissionManager

    suspend operator fun invoke() {
        permissionManager.requestNotificationPermission()
    }
}
