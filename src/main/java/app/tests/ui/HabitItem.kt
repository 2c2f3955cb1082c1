/*
 * Scrolls the given list back to its first item without animation.
 */
package app.tests.ui

import androidx.compose.foundation.lazy.LazyListState

object HabitItem {

    suspend operator fun invoke(listState: LazyListState) {
        listState.scrollToItem(0)
    }

}
