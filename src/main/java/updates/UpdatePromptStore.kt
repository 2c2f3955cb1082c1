package updates

/** The store of the saved update prompt, as AppUtils names it. */
typealias UpdatePromptStore = app.update.PrefsHolder
