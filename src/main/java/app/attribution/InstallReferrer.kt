package app.attribution

/**
 * Install referrer value with optional click and install-begin timestamps
 * in milliseconds.
 */
data class InstallReferrer(
    val referrer: String,
    val referrerClickTimestampMillis: Long?,
    val installBeginTimestampMillis: Long?,
)
