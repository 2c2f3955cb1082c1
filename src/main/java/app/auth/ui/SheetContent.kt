/*
 * Builds two composable ColumnScope bodies from plain arguments: one for a promotional bottom
 * sheet and one for a history drawer. Each function returns a lambda instead of composing
 * directly, so the caller supplies its arguments once and runs the content inside its own sheet or
 * drawer. The sheet body scrolls vertically and stacks a logo badge, texts, a feature card and two
 * full-width buttons. The drawer body shows a fixed header, then exactly one of four history views
 * chosen from BotHistoryUiState.
 */
package app.auth.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bot.chat.BotHistoryEntry
import app.bot.chat.BotHistoryUiState
import app.bot.chat.DrawerActionRow
import app.bot.chat.DrawerCloseIcon
import app.bot.chat.historyEntryItems
import app.resources.Res
import app.resources.drawer_action_primary
import app.resources.drawer_action_secondary
import app.resources.history_empty
import app.resources.history_title
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ui.icons.IconSet

/**
 * Content of the modal bottom sheet: logo, title, subtitle, a feature list and two actions.
 */
fun packageSheetContent(
    title: String,
    subtitle: String,
    logo: DrawableResource,
    features: List<String>,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    primaryText: String,
    secondaryText: String,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This is a 72 dp accent circle around a 48 dp logo, which leaves a 12 dp coloured ring on
        // every side.
        Box(
            modifier = Modifier
                .size(72.dp)
                .clip(CircleShape)
                .background(LocalAppColors.current.accent.primary),
            contentAlignment = Alignment.Center,
        ) {
            // The null contentDescription makes accessibility services treat the logo as
            // decorative.
            Image(
                painter = painterResource(logo),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )
        }
        Text(
            text = title,
            color = LocalAppColors.current.accent.tertiary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.headline,
        )
        Text(
            text = subtitle,
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )
        // Padding comes after clip and background, so the 16 dp inset lies inside the tinted card.
        // An empty features list still leaves a 32 dp tall empty card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(LocalAppColors.current.accent.primary.copy(alpha = 0.35f))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Rows keep the order of the features list and are spaced 12 dp apart by the card's
            // arrangement.
            features.forEach { feature ->
                FeatureRow(feature)
            }
        }
        // The extra 8 dp top padding adds to the outer 16 dp spacing, giving 24 dp above the
        // buttons and 10 dp between them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The primary button runs onClick and the secondary runs onSecondaryClick. The sheet
            // does not dismiss itself, so any closing is left to those callbacks.
            PrimaryButton(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = primaryText)
            }
            SecondaryButton(
                onClick = onSecondaryClick,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = secondaryText)
            }
        }
    }
}

/**
 * Content of the modal drawer: a header with optional actions, followed by the history
 * in its loading, error, empty or filled state.
 */
fun historyDrawerContent(
    state: BotHistoryUiState,
    onRetry: () -> Unit,
    selectedId: Int?,
    onSelect: (BotHistoryEntry) -> Unit,
    onFirstAction: (() -> Unit)?,
    onSecondAction: (() -> Unit)?,
    onDismiss: () -> Unit,
    pendingEntry: MutableState<BotHistoryEntry?>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Only the header sits inside the 16 dp padded column. The history views below have their
        // own padding. SpaceBetween pushes the close button to the far end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(Res.string.history_title),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.title,
            )
            IconButton(onClick = onDismiss, content = DrawerCloseIcon)
        }
        // Each action row is shown only when its callback is non-null, so a caller hides an action
        // by passing null.
        if (onFirstAction != null) {
            DrawerActionRow(onFirstAction, IconSet.PrimaryAction, stringResource(Res.string.drawer_action_primary))
        }
        if (onSecondAction != null) {
            DrawerActionRow(onSecondAction, IconSet.SecondaryAction, stringResource(Res.string.drawer_action_secondary))
        }
    }
    if (state.isLoading) {
        // The checks run in the order loading, error, empty, filled. A state flagged both loading
        // and error therefore shows only the spinner.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = LocalAppColors.current.accent.secondary)
        }
    } else if (state.isError) {
        // Every failure is shown as the generic error kind. Retry is delegated to onRetry.
        ErrorState(ErrorKind.Generic, onRetry)
    } else if (state.entries.isEmpty()) {
        // This shows only when loading and error are both false and the entries list is empty.
        Text(
            text = stringResource(Res.string.history_empty),
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            color = LocalAppColors.current.textMuted,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )
    } else {
        // LazyColumn needs a bounded height, so the column this lambda runs in must not scroll
        // vertically without a height limit.
        LazyColumn(
            contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 16.dp),
        ) {
            // selectedId and pendingEntry are passed on unchanged. The caller owns pendingEntry,
            // and this function never reads or writes it.
            historyEntryItems(state, selectedId, onSelect, pendingEntry)
        }
    }
}
