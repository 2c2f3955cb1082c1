package app.voice

/** One category card of the voice screen (VoicePickerState.categoryItems). */
data class VoiceCategoryItem(
    val key: String,
    val id: Int?,
    val imageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val count: Int,
    val isLive: Boolean,
)
