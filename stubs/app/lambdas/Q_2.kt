// Stands for androidx.compose.ui.text.TextRange (boxed value class, mis-filed under app.lambdas): its boxing constructor
// (`Q_2(packed)`) and static impl getters on the packed value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // TextRange(Long) is an internal constructor

package app.lambdas

import androidx.compose.ui.text.TextRange

object Q_2 {
    /** TextRange.box-impl(packed) */
    @JvmStatic operator fun invoke(packed: Long): TextRange = TextRange(packed)

    /** TextRange.getCollapsed-impl */
    @JvmStatic fun c(packed: Long): Boolean = TextRange(packed).collapsed

    /** TextRange.getMax-impl */
    @JvmStatic fun e(packed: Long): Int = TextRange(packed).max

    /** TextRange.getMin-impl */
    @JvmStatic fun f(packed: Long): Int = TextRange(packed).min
}
