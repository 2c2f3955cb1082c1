/*
 * Immutable playback snapshot holding the track, play flags, millisecond position and duration,
 * and rate.
 */
package app.audio

data class PlayerState(
    val track: PlayerTrack? = null,
    val playing: Boolean = false,
    val buffering: Boolean = false,
    val positionMs: Long = 0,
    val durationMs: Long = 0,
    val playbackRate: Float = 1f,
    val ended: Boolean = false,
)
