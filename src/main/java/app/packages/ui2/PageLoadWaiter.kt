/*
 * Animates the list from its current offset to the offset computed for the next page's layout,
 * viewport height and bottom inset.
 */
package app.packages.ui2

import app.animation.ScrollAnimationSpec
import app.gestures.ListScroll
import app.scroll.ListScrollState
import app.unit.PathConfig

private suspend fun PageLoadWaiter(
    listState: ListScrollState,
    density: PathNodeLayout,
    nextPageState: PathLayout,
    nextViewportHeight: PathConfig,
    nextBottomInset: Float
) {
    val targetScroll = targetScrollOffset(density, nextPageState, nextViewportHeight, nextBottomInset)
    // Passes the distance still to travel, so the animation stops at the target.
    ListScroll.animateScrollBy(
        listState,
        targetScrollPx = targetScroll - listState.value,
        ScrollAnimationSpec(),
    )
}
