package app.packages.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.packages.data.PackageRepository

/**
 * Content of the home list item that shows the banner actions. The action callbacks are
 * remembered for as long as their inputs stay the same.
 */
internal fun homeBannerItem(
    repository: PackageRepository,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit,
    onItemSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
    colors: MutableState<Boolean>,
): @Composable LazyItemScope.() -> Unit = {
    val firstAction = remember(repository, onFirstAction) {
        { colors.value = false; onFirstAction() }
    }
    val secondAction = remember(repository, onSecondAction) {
        { colors.value = false; onSecondAction() }
    }
    val thirdAction = remember(repository, onThirdAction) {
        { colors.value = false; onThirdAction() }
    }
    val selectFirst = remember(onItemSelected) {
        { onItemSelected(0) }
    }
    val selectSecond = remember(onItemSelected) {
        { onItemSelected(1) }
    }
    HomeBannerActions(firstAction, secondAction, thirdAction, selectFirst, selectSecond, onDismiss)
}
