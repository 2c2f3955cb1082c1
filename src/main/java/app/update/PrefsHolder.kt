package app.update

import app.prefs.PreferenceStore
import kotlinx.serialization.json.Json

/** The preferences the update gate keeps its saved prompt and snooze in. */
class PrefsHolder(val prefs: PreferenceStore) {
    companion object {
        /** The saved prompt is read and written with the same Json as the update check. */
        val json: Json get() = UpdateChecker.json
    }
}
