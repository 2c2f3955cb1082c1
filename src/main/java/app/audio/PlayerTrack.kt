/*
 * Immutable description of one playable track with its stream URL and optional metadata.
 */
package app.audio

data class PlayerTrack(
    val id: Int,
    val title: String,
    val writer: String?,
    val artworkUrl: String?,
    val streamUrl: String,
    val slug: String,
    val fileType: Int,
    val durationLabel: String?,
)
