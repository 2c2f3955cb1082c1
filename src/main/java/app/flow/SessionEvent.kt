package app.flow

/** What happened to the session, sent on FlowHolder.events. */
sealed interface SessionEvent {
    /** The tokens could not be refreshed: both are removed and the user has to sign in again. */
    data object AuthenticationFailed : SessionEvent
}
