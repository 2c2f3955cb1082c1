package session

/** The signed-in user's store, as the scaffold names it. */
typealias UserSession = app.user.remote.Monitor
