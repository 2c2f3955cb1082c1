package buttons

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * The row content of a filled button ([kind] 2): the caller's content in the button's row scope, in the
 * button's content colour [color] (a packed Color) while [enabled].
 */
class ButtonRowContent(
    private val enabled: Boolean,
    private val color: Long,
    private val content: Function3<Any?, Any?, Any?, Any?>,
    private val scope: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (enabled) {
                d0.q_2.a(LocalContentColor.provides(Color(color.toULong())), RowBody(content, scope), composer, 0)
            } else {
                content.invoke(scope, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private class RowBody(private val content: Function3<Any?, Any?, Any?, Any?>, private val scope: Any?) :
        (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            content.invoke(scope, composer, 0)
        }
    }
}
