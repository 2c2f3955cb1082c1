package app.packages.ui2

import app.gestures.ListScroll
import app.scroll.ListScrollState
import app.unit.PathConfig

/** Jumps the list to the computed target offset once there are nodes to show. */
private suspend fun RetryPageLoader(
    loadErrorCounter: Float,
    pageState: PathLayout,
    listState: ListScrollState,
    density: PathNodeLayout,
    viewportHeight: PathConfig,
    bottomInset: Float
) {
    // Does nothing until the error counter is positive and the page has nodes, so it never scrolls
    // an empty list.
    if (loadErrorCounter > 0) {
        if (!pageState.nodes.isEmpty()) {
            val targetScroll = targetScrollOffset(density, pageState, viewportHeight, bottomInset)
            // Moves by the difference from the current value, so the list lands on targetScroll
            // rather than moving that far.
            ListScroll.scrollBy(listState, targetScroll - listState.value)
        }
    }
}
