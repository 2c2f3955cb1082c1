package app.audio

/** List of available playback speed multipliers: 0.5x, 1x, 1.5x, 2x. */
val speeds = listOf(0.5f, 1f, 1.5f, 2f)

/** Finds the current speed index and cycles to the next speed, falling back to 1x. */
fun AudioEngine2.cycleSpeed() {
    val options = speeds
    val currentRate = (getState().value as PlayerState).playbackRate
    val iterator = options.iterator()
    var index = -1
    var position = 0
    while (true) {
        if (iterator.hasNext()) {
            val speed = iterator.next()
            if (currentRate == speed) {
                index = position
                break
            }
            position++
        } else {
            break
        }
    }
    // Floats match exactly, so an unlisted rate such as 1.25 falls back to index 1 (1x); from 2x,
    // (3 + 1) % 4 wraps to 0.5x.
    val nextIndex = if (index != -1) {
        (index + 1) % speeds.size
    } else {
        1
    }
    setVolume(speeds[nextIndex])
}
