/*
 * Holds one category button's display texts, assistant count and time flag.
 */
package app.voice

data class VoiceCategoryButton(
    val key: String,
    val categoryId: Int?,
    val name: String?,
    val subtitle: String?,
    val icon: String?,
    val assistantCount: Int,
    val hasTime: Boolean,
)
