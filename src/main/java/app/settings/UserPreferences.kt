package app.settings

/** The bot chat's name for the app's preferences store. */
typealias UserPreferences = app.prefs.PreferenceStore
