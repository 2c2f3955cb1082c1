package app.voice

import kotlin.time.Clock
import kotlin.time.Instant

/** A sale's end time (ISO-8601, as the server sends sale_ends_at / ends_at); null when it can't be read. */
fun parseEndsAt(endsAt: String): Instant? = Instant.parseOrNull(endsAt.trim())

/** Whole seconds left until [endsAt]; null when the time can't be read or has passed. */
fun remainingSeconds(endsAt: String): Long? {
    val end = parseEndsAt(endsAt) ?: return null
    val left = (end - Clock.System.now()).inWholeSeconds
    return if (left > 0) left else null
}
