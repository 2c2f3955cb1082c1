/*
 * Raises the intro flag when enabled and the stored continuityIntroSeenVersion differs from "v1";
 * it never resets the flag.
 */
package app.packages.ui

import androidx.compose.runtime.MutableState
import app.ixvarex.Database

class ContinuityIntroSeenEffect(
    private val enabled: Boolean,
    private val database: Database,
    private val introSeenState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (enabled && database.preferenceStore.getString("continuityIntroSeenVersion") != "v1") {
            introSeenState.value = true
        }
    }
}
