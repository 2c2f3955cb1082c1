package settings

/** The app's preferences store, as the update gate names it. */
typealias AppSettings = app.prefs.PreferenceStore
