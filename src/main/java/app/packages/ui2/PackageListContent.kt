package app.packages.ui2

import androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.PackageListContent(
    state: PackagesUiState,
    onOpen: (String) -> Unit,
    onAction: () -> Unit,
    onHeaderAction: (String) -> Unit,
    onRemove: (String) -> Unit,
    onCardAction: () -> Unit,
    onLaterAction: (String) -> Unit,
    onUpdate: (String) -> Unit,
) {
    val active = state.me?.active
    val pending = state.me?.pendingCompletion
    // The header appears once when either an active or a pending package exists, or both.
    val hasTracked = active != null || pending != null
    if (hasTracked) {
        item { PackageHeader() }
    }
    if (active != null) {
        item { PackageCardActive(active, onAction) }
        item { PackageQuoteSectionActive(active, onOpen, onHeaderAction, state) }
        item { PackageHabitsActive(onCardAction) }
    }
    if (pending != null) {
        item { PackageCardPending(pending, onUpdate) }
    }
    val history = state.history
    if (history.isNotEmpty()) {
        item { PackageHistoryHeader() }
        items(history.size) { index ->
            PackageHistoryItem(state.history[index], onRemove)
        }
    }
    // Copied to a list so the size and index lookups below read the same snapshot.
    val available = state.packages.toList()
    val hasOtherSections = hasTracked || history.isNotEmpty()
    // The title also heads the empty placeholder when nothing else is listed.
    if (available.isNotEmpty() || !hasOtherSections) {
        item { PackageListTitle() }
    }
    // The placeholder appears only when there are no packages, no tracked package and no history.
    if (available.isEmpty() && !hasOtherSections) {
        item { PackageListEmpty() }
    }
    items(available.size) { index ->
        PackageListItem(available[index], state, onLaterAction)
    }
}
