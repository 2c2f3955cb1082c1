// Stands for androidx.media3.exoplayer.ExoPlayer.Builder.
package g2

typealias n_2 = androidx.media3.exoplayer.ExoPlayer.Builder
