package app.ui.screens

/**
 * Click action remembered for a list item: hands the item to the item-click callback. Built from its one caller
 * (kind 2, the tests archive list); [kind] is kept as the callers pass it.
 */
class ItemActionLambda(
    private val kind: Int,
    private val onItemClick: (Any?) -> Unit,
    private val item: Any?,
) : () -> Unit {
    override fun invoke() {
        onItemClick(item)
    }
}
