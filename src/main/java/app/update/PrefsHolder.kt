package app.update

import app.gateway.Clock
import app.prefs.PreferenceStore
import com.cyvonix.app.core.updates.UpdatePrompt
import kotlinx.serialization.json.Json

/** The preferences the update gate keeps its saved prompt and snooze in. */
class PrefsHolder(val prefs: PreferenceStore) {
    /**
     * "Later" on an optional prompt: its version is not offered again for a day, the snooze UpdateChecker2 reads
     * before showing a prompt (a newer version is offered at once).
     */
    internal fun snooze(prompt: UpdatePrompt) {
        prefs.setLong(prompt.latestVersionCode, "app_update.snooze_version")
        prefs.setLong(Clock() + SNOOZE_MILLIS, "app_update.snooze_until")
    }

    companion object {
        /** The saved prompt is read and written with the same Json as the update check. */
        val json: Json get() = UpdateChecker.json

        const val SNOOZE_MILLIS = 24 * 60 * 60 * 1000L
    }
}
