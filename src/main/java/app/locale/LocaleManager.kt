package app.locale

import app.prefs.PreferenceStore

/**
 * The app's language: the tag stored under "locale", else Persian, the language of the default
 * strings.
 */
class LocaleManager(private val preferences: PreferenceStore) {
    val locale: String
        get() = preferences.getString(KEY) ?: DEFAULT

    private companion object {
        const val KEY = "locale"
        const val DEFAULT = "fa"
    }
}

/** The language setting, as the Application names it. */
typealias LocaleSettings = LocaleManager
