/*
 * Holds the original and substitute text, whether the substitute is shown, and its layout cache;
 * toString omits both texts.
 */
package app.text

internal data class TextSubstitution(
    val original: String,
    var substitute: String,
    var showingSubstitution: Boolean = false,
    var layoutCache: TextLayout? = null
) {
    override fun toString(): String =
        "TextSubstitution(layoutCache=$layoutCache, isShowingSubstitution=$showingSubstitution)"
}
