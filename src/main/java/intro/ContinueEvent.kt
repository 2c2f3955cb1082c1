package intro

/** Sent by the first-name form once the name is saved: the user may go on. */
data object ContinueEvent
