/*
 * Drains ShortArray chunks into the AudioTrack with blocking writes until the channel closes,
 * counting written samples into lastPlaybackPosition.
 */
package app.audio

import android.media.AudioTrack
import kotlinx.coroutines.channels.ReceiveChannel

internal suspend fun audioWriter(
    channel: ReceiveChannel<ShortArray>,
    engine: AudioEngine,
    track: AudioTrack,
) {
    for (chunk in channel) {
        // A write that throws counts as zero written, yet pendingFrames is still decremented for
        // that chunk.
        val written = runCatching {
            track.write(chunk, 0, chunk.size, AudioTrack.WRITE_BLOCKING)
        }.getOrDefault(0)

        if (written > 0) {
            engine.lastPlaybackPosition += written.toLong()
        }

        val remaining = engine.pendingFrames.decrementAndGet()
        if (remaining <= 0) {
            // Playback buffer drained
            engine.outputActive.value = false
            engine.outputLevel.value = 0f
        }
    }
}
