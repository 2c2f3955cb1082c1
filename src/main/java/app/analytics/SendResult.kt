package app.analytics

/** What sending a batch of play events came to. */
sealed interface SendResult

/** The server took the batch; with [enabled] false it wants no more events. */
data class EventsAccepted(val enabled: Boolean) : SendResult

/** The server refused the batch (a 4xx other than 401 and 403): it is dropped. */
data object EventsRejected : SendResult

/** No answer, a refused token or a server error: the batch stays for a later send. */
data object EventsFailed : SendResult
