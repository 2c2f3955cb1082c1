package app.prefs

import android.content.SharedPreferences

/**
 * Thin wrapper over [SharedPreferences].
 *
 * Writes are applied with `apply()`, so they do not block the calling thread.
 */
class PreferenceStore(val prefs: SharedPreferences) {
    fun setString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    /**
     * An absent key returns null instead of the fallback default; getLong does the same.
     */
    fun getString(key: String): String? =
        if (prefs.contains(key)) prefs.getString(key, "") else null

    /**
     * Value comes before key here, unlike setString.
     */
    fun setInt(value: Int, key: String) = prefs.edit().putInt(key, value).apply()

    fun setLong(value: Long, key: String) = prefs.edit().putLong(key, value).apply()

    fun getLong(key: String): Long? =
        if (prefs.contains(key)) prefs.getLong(key, 0L) else null

    /**
     * Always stores true.
     */
    fun setBoolean(key: String) = prefs.edit().putBoolean(key, true).apply()

    /** Removes the value stored under [key]. */
    fun remove2(key: String) = prefs.edit().remove(key).apply()
}
