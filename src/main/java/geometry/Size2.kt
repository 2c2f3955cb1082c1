/*
 * Holds a width and height; DEFAULT sets both to CheckEnabledContinuation.Default.
 */
package geometry

data class Size2(
    val width: IndexedLambda,
    val height: IndexedLambda
) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        val DEFAULT = Size2(CheckEnabledContinuation.Default, CheckEnabledContinuation.Default)
    }
}
