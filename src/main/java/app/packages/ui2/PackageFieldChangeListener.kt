package app.packages.ui2

class PackageFieldChangeListener(
    private val viewModel: PackageViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kind 0 updates the gift flag, any other kind updates the customer name.
        when (kind) {
            // A value of the wrong type, or null, makes this cast throw.
            0 -> viewModel.showMessage(isAGift = value as Boolean)
            else -> viewModel.showMessage(customerName = value as String)
        }
    }
}
