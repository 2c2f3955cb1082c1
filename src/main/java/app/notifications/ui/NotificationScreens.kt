/*
 * Shows the notifications list from the view model's pager state, choosing between a loading
 * indicator, an error, an empty message and the list itself. Reaching the last item asks the view
 * model for the next page. Tapping a row calls the view model's open and then opens the row's
 * redirect link, if it has one, through the injected UrlOpener. Read rows get the surface
 * background and unread rows the light neutral tone.
 */
package app.notifications.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audio.UrlOpener
import app.generated.resources.Res
import app.generated.resources.notifications
import app.generated.resources.notifications_empty
import app.notifications.NotificationsViewModel
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.AppTopBar
import app.ui.components.EmptyState
import app.ui.components.ErrorState
import app.ui.components.ErrorType
import app.ui.components.LoadingIndicator
import com.cyvonix.app.features.profile.data.NotificationDto
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/** The notifications screen (NotificationsRoute). */
object NotificationScreens {
    @Composable
    fun NotificationsScreen(onBack: () -> Unit) {
        val viewModel = koinViewModel<NotificationsViewModel>()
        val urlOpener = koinInject<UrlOpener>()
        val state by viewModel.pager.state.collectAsState()
        Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            AppTopBar(title = stringResource(Res.string.notifications), onBack = onBack)
            when {
                // Because && binds tighter than ||, the indicator shows while the first load has
                // not finished, or while a load runs with no items yet; items already shown stay
                // on screen during later loads.
                !state.isLoaded || state.isLoading && state.items.isEmpty() -> LoadingIndicator(Modifier.padding(top = 24.dp))
                // An error takes over the screen only when there are no items; with items loaded,
                // the list stays.
                state.hasError && state.items.isEmpty() -> ErrorState(ErrorType.Generic, viewModel::retry)
                state.items.isEmpty() -> EmptyState(stringResource(Res.string.notifications_empty))
                else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    itemsIndexed(state.items) { index, item ->
                        // Reaching the last item loads the next page while there is one.
                        if (index == state.items.lastIndex && state.next != null) {
                            // Keyed by index, so the effect launches when this last item enters
                            // composition or the last index changes, not on every recomposition.
                            LaunchedEffect(index) { viewModel.loadMore() }
                        }
                        // open is called on every tap; the link opens only when redirectUrl is not
                        // null.
                        NotificationRow(item) {
                            viewModel.open(item)
                            item.redirectUrl?.let(urlOpener::openUrl)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun NotificationRow(item: NotificationDto, onClick: () -> Unit) {
        val colors = LocalAppColors.current
        Column(
            Modifier.fillMaxWidth()
                .background(if (item.isRead) colors.surface else colors.neutral.light)
                .clickable(onClick = onClick)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(item.title, style = LocalAppTypography.current.titleSmall, color = colors.primary.dark)
            // A blank subtitle is left out, so the 4dp spacing adds no gap under the title.
            if (item.subtitle.isNotBlank()) Text(item.subtitle, style = LocalAppTypography.current.bodyMedium)
        }
    }
}
