package app.ui.screens

/** The event type TypeCheckedAction kind 0 runs its action for; no screen of the first commit sends one. */
interface ScreenEvent
