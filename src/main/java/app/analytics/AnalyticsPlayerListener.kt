/*
 * Wraps an AudioPlayer, forwards each control call to it and reports most of them to the analytics
 * manager. Each reporting wrapper reads the wrapped player's state before and after the call,
 * works out what changed and enqueues a matching analytics callback. Exceptions from reporting,
 * other than cancellation, are caught and dropped. Exceptions from the player calls themselves are
 * outside the try blocks and reach the caller.
 */
package app.analytics

import app.audio.AudioPlayer
import app.audio.PlayerController
import app.audio.PlayerState
import app.audio.PlayerTrack
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class AnalyticsPlayerListener(
    private val player: AudioPlayer,
    private val analytics: ContentAnalyticsManager,
) : AudioPlayer {
    init {
        try {
            // The first state value sets the duration before the rest of the flow is collected,
            // and launching in the analytics scope keeps the constructor from suspending.
            analytics.scope.launch {
                val st = player.state.first()
                analytics.setDuration(st.durationMs)
                // The player's states go on to the play sessions (their play, pause and end events).
                collectFlow(player.state, analytics)
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (_: Throwable) {
        }
    }

    private val playerState: StateFlow<PlayerState>
        get() = player.state

    override fun getState(): StateFlow<PlayerState> = playerState

    /**
     * Forwarded with no analytics call here.
     */
    override fun stop() {
        player.stop()
    }

    override fun seekTo(positionMs: Long) {
        // Both positions are captured in vals, so the queued block reports the positions from this
        // call, not whatever state holds when it runs.
        val current = player.state.value
        val fromMs = current.positionMs
        player.seekTo(positionMs)
        try {
            val updated = player.state.value
            val toMs = updated.positionMs
            analytics.enqueue {
                analytics.onSeek(fromMs, toMs)
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (_: Throwable) {
        }
    }

    override fun setBufferMs(bufferMs: Long) {
        val current = player.state.value
        player.setBufferMs(bufferMs)
        try {
            val toMs = player.state.value.positionMs
            // Inside the track, the start is estimated by stepping back bufferMs from the new
            // position; otherwise the old position is used. Example: toMs 30000, bufferMs 5000 and
            // duration 60000 give fromMs 25000, while toMs 0 falls back to the pre-call position.
            // The duration comes from the state before the call.
            val fromMs = if (toMs > 0 && (current.durationMs <= 0 || toMs < current.durationMs)) {
                toMs - bufferMs
            } else {
                current.positionMs
            }
            analytics.enqueue {
                analytics.onSeek(fromMs, toMs)
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (_: Throwable) {
        }
    }

    override fun setListener(media: PlayerTrack) {
        val previousUrl = player.state.value.track?.streamUrl
        player.setListener(media)
        try {
            val updated = player.state.value
            val newUrl = updated.track?.streamUrl
            // Only a change of stream URL counts as a track change, so re-adding the same URL
            // sends nothing. A null new track is still reported.
            if (newUrl != previousUrl) {
                val track = updated.track
                analytics.enqueue {
                    analytics.onTrackChanged(track, updated)
                }
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (_: Throwable) {
        }
    }

    override fun removeListener(media: PlayerTrack) {
        val previousUrl = player.state.value.track?.streamUrl
        player.removeListener(media)
        try {
            val updated = player.state.value
            val newUrl = updated.track?.streamUrl
            // Same rule as setListener: an event is sent only when the removal changed the stream
            // URL, possibly to no track.
            if (newUrl != previousUrl) {
                val track = updated.track
                analytics.enqueue {
                    analytics.onTrackChanged(track, updated)
                }
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (_: Throwable) {
        }
    }

    override fun setVolume(scale: Float) {
        player.setVolume(scale)
        try {
            analytics.enqueue {
                analytics.onVolumeChanged(scale)
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (_: Throwable) {
        }
    }
}
