package app.auth.ui

import androidx.compose.runtime.Composer

/**
 * The label slot of a text button ([kind] 1) or an outlined button ([kind] 0) inside the button's text style:
 * the caller's row content, in the button's row scope.
 */
class ButtonLabelContent(
    private val body: Function3<Any?, Any?, Any?, Any?>,
    private val scope: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            body.invoke(scope, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
