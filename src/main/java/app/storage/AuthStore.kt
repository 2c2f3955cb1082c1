package app.storage

/** The store of the tokens, as the Application names it. */
typealias AuthStore = app.session.Session
