package app.ui.screens

/** The event type TypeCheckedAction kind 0 runs its action for; no screen sends one. */
interface ScreenEvent
