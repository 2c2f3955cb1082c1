/*
 * Drives one ExoPlayer, built in init and also handed to AudioPlaybackService, and mirrors its
 * playback in a PlayerState flow. Track calls compare stream URLs: the same URL only swaps the
 * stored PlayerTrack, while a new URL resets the state and loads a fresh MediaItem through
 * prepare. A coroutine on the main dispatcher refreshes position and duration while the state says
 * playing, and seeks write their target into the state at once. removeListener is the one path
 * that asks for a session controller connection, and that happens at most once.
 */
package app.audio

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import app.ui.frame.TaskRunnable
import com.cyvonix.app.core.platform.AudioPlaybackService
import g2.N
import g2.P0
import g2.Q
import g2.U
import g2.Y
import g2.b
import g2.d
import g2.r0
import g2.t0
import g2.y0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Collections

internal class PlayerController(context: Context) : AudioEngine2 {

    private val appContext = context.applicationContext
    @JvmField internal val _state = MutableStateFlow(PlayerState())
    override fun getState(): StateFlow<PlayerState> = _state

    // Player built in init and shared with AudioPlaybackService
    @JvmField internal val controller: g2.w_2

    // Set once the session controller connection has been requested
    private var started = false

    init {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val c = androidx.media3.exoplayer.ExoPlayer.Builder(appContext)
        val builder = Z1.c_2(1, 0, 1, 1, 0)

        // build() comes last; each builder call before it checks that build() has not run yet.
        c.setAudioAttributes(builder, true)
        c.setHandleAudioBecomingNoisy(true)

        val player = c.build()
        // Publishing the instance lets AudioPlaybackService work on the same player that this
        // class controls, so the two never hold separate players.
        AudioPlaybackService.player = player
        controller = player

        player.addListener(StoreStateUpdater(this))
        // Polls position and duration every 500 ms while playing.
        scope.launch {
            while (isActive) {
                delay(500)
                if (_state.value.playing) {
                    _state.update { cur ->
                        val pos = controller.t0()
                        val dur = controller.y0()
                        // Readings below zero from t0 and y0 are stored as 0, so the flow never
                        // holds negative times.
                        cur.copy(
                            positionMs = if (pos < 0) 0L else pos,
                            durationMs = if (dur < 0) 0L else dur,
                        )
                    }
                }
            }
        }
    }

    override fun setListener(track: PlayerTrack) {
        val current = _state.value
        // With a matching stream URL only the stored track object is replaced, keeping the loaded
        // media and its position; any other URL reloads through prepare.
        if (current.track?.streamUrl == track.streamUrl) {
            _state.update { it.copy(track = track) }
        } else {
            prepare(track)
        }
    }

    override fun removeListener(track: PlayerTrack) {
        // Unlike setListener, this path requests the session connection first, before the state or
        // the media item changes below.
        ensureStarted()
        val current = _state.value
        if (current.track?.streamUrl == track.streamUrl) {
            _state.update { it.copy(track = track) }
            controller.d()
        } else {
            prepare(track)
            controller.d()
        }
    }

    override fun stop() {
        if (controller.N()) {
            controller.Q()
        } else {
            controller.d()
        }
    }


    override fun setVolume(volume: Float) {
        controller.Y(volume)
        _state.update { it.copy(playbackRate = volume) }
    }

    override fun setBufferMs(ms: Long) {
        // ms is an offset added to t0: with t0 58_000, ms 5_000 and y0 60_000 the target clamps to
        // 60_000; with t0 10_000 and ms -15_000 it clamps to 0. A y0 of zero or less turns off the
        // upper clamp.
        val duration = controller.y0().takeIf { it > 0 } ?: 0L
        val newPos = (controller.t0() + ms).let { if (it < 0) 0L else it }
        val clampedPos = if (duration > 0) minOf(newPos, duration) else newPos
        seekTo(clampedPos)
    }

    override fun seekTo(positionMs: Long) {
        controller.U(controller.r0(), positionMs, false)
        // The state takes the requested position right away instead of waiting for the next 500 ms
        // poll.
        _state.update { it.copy(positionMs = positionMs) }
    }

    // ── Internal helpers ─────────────────────────────────────────────────────

    private fun prepare(track: PlayerTrack) {
        // The fresh PlayerState keeps only the new track and the previous playbackRate; every
        // other field returns to its default.
        _state.value = PlayerState(
            track = track,
            playbackRate = _state.value.playbackRate,
        )
        val player = controller
        player.P0(false)
        val uri = Uri.parse(track.streamUrl)
        val filmedM3u8 = androidx.media3.common.MediaMetadata.Builder()
        filmedM3u8.setTitle(track.title)
        filmedM3u8.setArtist(track.writer)
        val filmedRequest = filmedM3u8.build()
        // MediaItem.Builder.build() checks that a DRM license URI comes with a scheme; none is set here.
        player.setMediaItem(MediaItem.Builder().setUri(uri).setMediaMetadata(filmedRequest).build())
        player.Y(_state.value.playbackRate)
        player.b()
    }


    /**
     * Connects a controller to [AudioPlaybackService].
     * No-op on subsequent calls after the first attempt has been made.
     */
    private fun ensureStarted() {
        if (started) return
        started = true
        val sessionToken = androidx.media3.session.SessionToken(appContext, ComponentName(appContext, AudioPlaybackService::class.java))
        val controllerFuture = MediaController.Builder(appContext, sessionToken).buildAsync()
        controllerFuture.addListener(TaskRunnable(8, this, controllerFuture), DirectExecutor(0))
    }

}
