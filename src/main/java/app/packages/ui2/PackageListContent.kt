/*
 * Fills a lazy list for the packages screen: a header and cards for an active or
 * pending-completion package, then past packages, then the available packages under a title. Each
 * section appears only when its data exists, and the callbacks are passed unchanged to the item
 * composables.
 */
package app.packages.ui2

import androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.PackageListContent(
    state: PackagesUiState,
    onOpenHome: () -> Unit,
    onReminderEnabledChange: (Boolean) -> Unit,
    onReminderTimeChange: (String) -> Unit,
    onOpenCancel: () -> Unit,
    onOpenCompletion: (Int) -> Unit,
    onOpenHistoryPath: (Int) -> Unit,
    onOpenDetail: (String) -> Unit,
) {
    val active = state.me?.active
    val pending = state.me?.pendingCompletion
    // The shared header is added once if either tracked package exists.
    val hasTracked = active != null || pending != null
    if (hasTracked) {
        item { PackageHeader() }
    }
    if (active != null) {
        item { PackageCardActive(active, onOpenHome) }
        item { PackageQuoteSectionActive(active, onReminderEnabledChange, onReminderTimeChange, state) }
        item { PackageHabitsActive(onOpenCancel) }
    }
    if (pending != null) {
        item { PackageCardPending(pending, onOpenCompletion) }
    }
    val history = state.history
    if (history.isNotEmpty()) {
        item { PackageHistoryHeader() }
        items(history.size) { index ->
            PackageHistoryItem(state.history[index], onOpenHistoryPath)
        }
    }
    val available = state.packages.toList()
    val hasOtherSections = hasTracked || history.isNotEmpty()
    // The title also heads the empty placeholder when nothing else is listed.
    if (available.isNotEmpty() || !hasOtherSections) {
        item { PackageListTitle() }
    }
    // For example, no available packages but one history entry shows neither the title nor the
    // placeholder.
    if (available.isEmpty() && !hasOtherSections) {
        item { PackageListEmpty() }
    }
    // An empty available list adds no items here.
    items(available.size) { index ->
        PackageListItem(available[index], state, onOpenDetail)
    }
}
