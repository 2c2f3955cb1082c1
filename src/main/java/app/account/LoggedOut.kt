package app.account

/** Sent by the change-password form after the user logged out instead: the start screen follows. */
data object LoggedOut : ContentState
