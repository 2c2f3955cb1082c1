/*
 * Adapts openPackageItem into a one-argument handler over a package day item, binding the view
 * model and four callbacks once so they can be passed along together.
 */
package app.packages.ui

import com.cyvonix.app.features.packages.data.dto.PackageDayItemDto

class OpenPackageItemAction(
    private val onAction: (Any, Any) -> Unit,
    private val viewModel: HomeViewModel,
    private val onNavigate: (Any) -> Unit,
    private val onSelect: (Any) -> Unit,
    private val onDismiss: (Any) -> Unit,
) : (PackageDayItemDto) -> Unit {
    override fun invoke(p1: PackageDayItemDto) {
        openPackageItem(onAction, viewModel, onNavigate, onSelect, onDismiss, p1)
    }
}
