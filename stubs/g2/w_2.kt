// Stands for androidx.media3.exoplayer.ExoPlayer (the ExoPlayerImpl that ExoPlayer.Builder.build() returns);
// members under their shrunk names.
package g2

import androidx.media3.exoplayer.ExoPlayer

typealias w_2 = ExoPlayer

/** getCurrentPosition() */
fun ExoPlayer.t0(): Long = currentPosition

/** getDuration() */
fun ExoPlayer.y0(): Long = duration

/** getCurrentMediaItemIndex() */
fun ExoPlayer.r0(): Int = currentMediaItemIndex

/** isPlaying() */
fun ExoPlayer.N(): Boolean = isPlaying

/** play() */
fun ExoPlayer.d() = play()

/** pause() */
fun ExoPlayer.Q() = pause()

/** prepare() */
fun ExoPlayer.b() = prepare()

/** setPlayWhenReady(playWhenReady) */
fun ExoPlayer.P0(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)

/** setPlaybackSpeed(speed) */
fun ExoPlayer.Y(speed: Float) = setPlaybackSpeed(speed)

/** seekTo(mediaItemIndex, positionMs); the shrunk member also takes isRepeatingCurrentItem, which that call passes as false. */
fun ExoPlayer.U(mediaItemIndex: Int, positionMs: Long, isRepeatingCurrentItem: Boolean) = seekTo(mediaItemIndex, positionMs)
