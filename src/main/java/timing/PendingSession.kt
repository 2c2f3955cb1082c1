package timing

/** What a play session opens with: the content, where it was opened from, its stream and the length its list gives. */
class PendingSession(
    val contentId: Int,
    val source: String,
    val streamUrl: String,
    val durationHintMs: Long?,
)
