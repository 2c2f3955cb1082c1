/*
 * Per intro version, markSeen stores a fixed marker under a version-derived key, and isSeen
 * returns true only when that exact marker is read back.
 */
package app.ixvarex

import app.prefs.PreferenceStore

class IxvaRexStore(
    @JvmField val preferences: PreferenceStore,
) {
    fun isSeen(introVersion: String): Boolean =
        preferences.getString("ixvaRexSeenVersion_$introVersion") == FEATURE_INTRO_SEEN_VALUE

    fun markSeen(introVersion: String) = preferences.setString("ixvaRexSeenVersion_$introVersion", FEATURE_INTRO_SEEN_VALUE)

    private companion object {
        const val FEATURE_INTRO_SEEN_VALUE = "v1"
    }
}
