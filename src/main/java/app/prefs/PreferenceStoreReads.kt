package app.prefs

// Reads and removals callers make on PreferenceStore with the SharedPreferences signatures.

fun PreferenceStore.getString(key: String, default: String?): String? = prefs.getString(key, default)

fun PreferenceStore.getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

fun PreferenceStore.getInt(key: String, default: Int): Int = prefs.getInt(key, default)

fun PreferenceStore.remove(key: String) = remove2(key)
