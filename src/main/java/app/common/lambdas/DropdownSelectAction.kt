package app.common.lambdas

import androidx.compose.runtime.MutableState

/**
 * R8's group of dropdown item clicks, picked by [kind]: 9 and 16 (the option menus of app.packages.ui.ScreenLambda
 * kinds 3 and 6) pass [option] to [onSelect] and close the menu whose open state [expanded] holds.
 */
class DropdownSelectAction(
    private val onSelect: (Any?) -> Unit,
    private val option: Any?,
    private val expanded: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9, 16 -> {
                onSelect(option)
                expanded.value = false
            }
            else -> throw IllegalStateException("dropdown kind $kind")
        }
    }
}
