/*
 * Decides when to show a sheet asking for notification permission and keeps the outcome in
 * preferences. Sheet visibility lives in a state flow that observers read through
 * permissionSheetStateView. showPermissionSheetIfNeeded raises the sheet only if no request has
 * been made yet, fewer than two declines are stored, and the last decline is older than a week.
 * Declining hides the sheet and records the count and time. Requesting hides it and marks the
 * permission as asked, which stops the sheet from appearing again.
 */
package app.notification

import app.prefs.PreferenceStore
import app.prefs.getBoolean
import app.prefs.getInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class NotificationPermissionManager internal constructor(
    private val preferences: PreferenceStore,
    private val notificationChecker: NotificationPermissionChecker
) {
    companion object {
        private const val KEY_ASKED_NOTIFICATION_PERMISSION = "askedNotificationPermission"
        private const val KEY_NOTIFICATION_SHEET_DECLINES = "notificationSheetDeclines"
        const val MAX_NOTIFICATION_SHEET_DECLINES = 2
        private const val KEY_NOTIFICATION_SHEET_LAST_DECLINE_AT = "notificationSheetLastDeclineAt"
        /**
         * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, one week.
         */
        const val NOTIFICATION_SHEET_DECLINE_COOLDOWN_MS = 7 * 24 * 60 * 60 * 1000L
    }

    private val clock: () -> Long = { System.currentTimeMillis() }

    private val permissionSheetState = MutableStateFlow(false)
    val permissionSheetStateView = permissionSheetState.asStateFlow()

    suspend fun requestNotificationPermission(): Boolean {
        hidePermissionSheet()
        val enabled = runCatching {
            notificationChecker.checkNotificationsEnabled()
        }.getOrDefault(false)
        // Written whether the request was granted, denied or threw, so after any request the sheet
        // is never offered again.
        preferences.setBoolean(KEY_ASKED_NOTIFICATION_PERMISSION)
        return enabled
    }

    private fun hidePermissionSheet() {
        permissionSheetState.value = false
    }

    suspend fun showPermissionSheetIfNeeded() {
        if (permissionSheetState.value) {
            return
        }
        val asked = preferences.getBoolean(KEY_ASKED_NOTIFICATION_PERMISSION, false)
        if (asked) {
            return
        }
        // With the limit at 2, the sheet never appears again once the second decline is stored.
        if (preferences.getInt(KEY_NOTIFICATION_SHEET_DECLINES, 0) >= MAX_NOTIFICATION_SHEET_DECLINES) {
            return
        }
        val lastDeclineAt = preferences.getLong(KEY_NOTIFICATION_SHEET_LAST_DECLINE_AT)
        // Example: a decline three days ago gives 259,200,000 ms, which is under 604,800,000, so
        // the sheet stays hidden.
        if (lastDeclineAt != null && clock() - lastDeclineAt < NOTIFICATION_SHEET_DECLINE_COOLDOWN_MS) {
            return
        }
        val enabled = runCatching {
            // If the check throws, notifications are treated as disabled, so the sheet is shown.
            notificationChecker.areNotificationsEnabled()
        }.getOrDefault(false)
        if (!enabled) {
            showPermissionSheet()
        }
    }

    private fun showPermissionSheet() {
        permissionSheetState.value = true
    }

    /** The user closed the sheet: counted only when it was showing, for the limit and the cooldown. */
    fun onPermissionDeclined() {
        // A decline with the sheet already hidden is ignored, so repeated calls do not inflate the
        // count.
        if (!permissionSheetState.value) return
        hidePermissionSheet()
        preferences.setInt(preferences.getInt(KEY_NOTIFICATION_SHEET_DECLINES, 0) + 1, KEY_NOTIFICATION_SHEET_DECLINES)
        preferences.setLong(clock(), KEY_NOTIFICATION_SHEET_LAST_DECLINE_AT)
    }
}
