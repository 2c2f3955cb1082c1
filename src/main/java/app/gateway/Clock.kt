package app.gateway

/** The wall-clock time in milliseconds, against which a stored update snooze is compared. */
fun Clock(): Long = System.currentTimeMillis()
