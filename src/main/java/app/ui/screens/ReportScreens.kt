/*
 * Compose UI for a screen where the user picks catalog habits, saves them and confirms removals.
 * ReportScreen gets a HabitViewModel from Koin and collects its state. It shows a spinner, an
 * error with retry, or a lazy list of ItemCards built by StickyHeaderSection, with ReportSummary
 * pinned beneath. Taps go back to the view model through toggle, save, confirmRemoval and
 * dismissRemoval, and each save event from the view model calls onSaved. The smaller composables
 * draw from their parameters and the theme composition locals and report input only through
 * callbacks.
 */
@file:JvmName("ReportScreens")

package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.Res
import app.resources.cancel
import app.resources.count_badge
import app.resources.input_placeholder
import app.resources.remove_confirm
import app.resources.remove_message
import app.resources.remove_title
import app.resources.report_title
import app.resources.save
import app.resources.save_summary
import app.ui.components.AppButton
import app.ui.components.AppTextField
import app.ui.components.AppTopBar
import app.ui.components.CheckIndicator
import app.ui.components.ErrorKind
import app.ui.components.ErrorState
import app.ui.components.IconActionButton
import app.ui.components.LoadingIndicator
import app.ui.components.SecondaryButton
import app.ui.icons.AppIcons
import app.ui.text.localizeDigits
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import com.cyvonix.app.features.habits.data.dto.HabitCatalogItemDto
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Gap between rows of the report list, used as the LazyColumn spacing in ReportScreen.
 */
val SmallSpacing = 10.dp
val LargeSpacing = 20.dp

/**
 * A one-line text input with an add button beside it. Every edit goes straight to onToggle with
 * the new text and the field keeps nothing, so the caller must feed the text back as label or
 * typing has no visible effect. ImeAction.Done only sets the key shown, and no keyboard action
 * handler is passed here, so onButtonClick fires only from the button.
 */
@Composable
fun ToggleField(
    label: String, 
    enabled: Boolean, 
    onToggle: (String) -> Unit, 
    onButtonClick: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppTextField(
            value = label,
            onValueChange = onToggle,
            modifier = Modifier.weight(1f),
            placeholder = stringResource(Res.string.input_placeholder),
            enabled = enabled,
            readOnly = false,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
        )
        // The button only works while the field is enabled and holds some text
        AppButton(
            onClick = onButtonClick,
            enabled = enabled && label.isNotBlank(),
            height = 48.dp
        ) {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    }
}

/**
 * A bordered row with a label taking the free width, a count badge and a close button that calls
 * onClick. The badge here always shows 21, whatever the label. Clipping comes before the
 * background so the fill follows the rounded corners, and the border is drawn with the same shape.
 */
@Composable
fun ActionRow(label: String, onClick: () -> Unit) {
    val shape = RoundedCornerShape(14.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(LocalAppColors.current.surface)
            .border(1.dp, LocalAppColors.current.outline, shape)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.bodyLarge
        )
        CountLabel(count = 21)
        IconButton(onClick = onClick, modifier = Modifier.size(32.dp)) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}

/**
 * A small pill badge. The number is turned into a string and run through localizeDigits, then
 * inserted into the count_badge string resource, so the wording around the number comes from
 * resources.
 */
@Composable
fun CountLabel(count: Int) {
    Text(
        text = stringResource(Res.string.count_badge, localizeDigits(count.toString())),
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(LocalAppColors.current.accent.container)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = LocalAppColors.current.accent.content,
        style = LocalAppTypography.current.label
    )
}

/**
 * A selectable catalog card. Alpha comes first in the modifier chain, so dimming fades the
 * background, border and content together. Selection swaps the background and border to accent
 * colors. toggleable ignores the new value it is handed and just calls onClick, so the caller
 * flips the selection and passes it back as selected. Dimming does not stop taps.
 */
@Composable
fun ItemCard(
    item: HabitCatalogItemDto, 
    selected: Boolean, 
    dimmed: Boolean, 
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(16.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (dimmed) 0.45f else 1f)
            .clip(shape)
            .background(
                if (selected) LocalAppColors.current.accent.container else LocalAppColors.current.surface
            )
            .border(
                1.dp,
                if (selected) LocalAppColors.current.accent.border else LocalAppColors.current.outline,
                shape
            )
            .toggleable(value = selected, role = Role.Checkbox, onValueChange = { onClick() })
            .padding(horizontal = 14.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheckIndicator(checked = selected)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // fill = false lets a long name shrink to leave room for the badge, while a short
                // name keeps its own width and the badge sits right after it.
                Text(
                    text = item.name,
                    modifier = Modifier.weight(1f, fill = false),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.bodyLarge
                )
                CountLabel(count = item.durationDays)
            }
            // A null description gives an empty Text, which still takes a slot in the column's 4dp
            // spacing.
            Text(
                text = item.description.orEmpty(),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.caption
            )
        }
    }
}

/**
 * Content of the removal confirmation sheet: an icon, a title and a message built from label and
 * count. onClick is the confirm button and onRemove the cancel button, and ReportScreen wires them
 * to confirmRemoval and dismissRemoval. The column scrolls vertically, so the buttons stay
 * reachable when the sheet is shorter than its content.
 */
@Composable
fun CountedItemCard(
    label: String, 
    count: Int, 
    onClick: () -> Unit, 
    onRemove: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(56.dp)
                .background(LocalAppColors.current.accent.content, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = AppIcons.Delete,
                contentDescription = null,
                modifier = Modifier.size(26.dp),
                tint = LocalAppColors.current.surface
            )
        }
        Text(
            text = stringResource(Res.string.remove_title),
            color = LocalAppColors.current.textPrimary,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title.copy(fontSize = 18.sp)
        )
        Text(
            text = stringResource(Res.string.remove_message, label, localizeDigits(count.toString())),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyMedium
        )
        AppButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(Res.string.remove_confirm))
        }
        SecondaryButton(onClick = onRemove, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(Res.string.cancel))
        }
    }
}

/**
 * A footer with the selection total and a save button. onGenerate is the in-progress flag, not a
 * callback, and onToggle is what the button calls.
 */
@Composable
fun ReportSummary(total: Int, onGenerate: Boolean, onToggle: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.surface)
            .border(1.dp, LocalAppColors.current.outline)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = stringResource(Res.string.save_summary, localizeDigits(total.toString())),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.bodySmall
        )
        // While saving, the button shows progress and can't be pressed again
        AppButton(
            onClick = onToggle,
            modifier = Modifier.fillMaxWidth(),
            enabled = !onGenerate,
            loading = onGenerate
        ) {
            Text(text = stringResource(Res.string.save))
        }
    }
}

/**
 * An icon button that forwards the tap to onBack. It draws the Add icon.
 */
@Composable
fun BackButton(onBack: () -> Unit) {
    IconActionButton(onClick = onBack) {
        Icon(Icons.Default.Add, contentDescription = null)
    }
}

/**
 * Ties the habit view model to the UI. The composable reads everything from state and sends every
 * user action back to the view model or to the navigation callbacks. It never changes state
 * itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportScreen(
    onBack: () -> Unit, 
    onSaved: () -> Unit, 
    onOpenReport: () -> Unit
) {
    val viewModel = koinViewModel<HabitViewModel>()
    val state by viewModel.state.collectAsState()
    // Keyed on Unit, the collection starts once when the screen enters composition and lasts until
    // it leaves. Each event on savedEvents calls onSaved, so navigation after a save follows the
    // view model's event rather than the button press.
    LaunchedEffect(Unit) {
        viewModel.savedEvents.collect { onSaved() }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        AppTopBar(title = stringResource(Res.string.report_title), onBack = onBack)
        // Loading is checked before failed, so if both flags are set the spinner wins. Retry on
        // the error state calls viewModel.load.
        when {
            state.loading -> LoadingIndicator()
            state.failed -> ErrorState(ErrorKind.Generic, viewModel::load)
            else -> {
                // weight(1f) gives the list the leftover height, so the summary below stays pinned
                // to the bottom instead of scrolling away.
                LazyColumn(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 24.dp),
                    verticalArrangement = Arrangement.spacedBy(SmallSpacing)
                ) {
                    // Only the catalog is listed. Tapping a card toggles its id in the view model,
                    // and the header button calls onOpenReport.
                    StickyHeaderSection(
                        title = "habits",
                        heading = Res.string.report_title,
                        items = state.catalog,
                        state = state,
                        showAction = true,
                        onItemClick = { viewModel.toggle(it.id) },
                        onRemove = onOpenReport
                    )
                }
                // The picked catalog habits and the user's own ones. For example, 3 picked and 2
                // custom habits give a total of 5.
                val count = state.selectedCatalogIds.size + state.customHabits.size
                // While state.saving is true the save button is disabled and shows loading, which
                // blocks a second save from this screen.
                ReportSummary(total = count, onGenerate = state.saving, onToggle = viewModel::save)
            }
        }
    }
    // The value is copied into a local so the null check can smart-cast it. Kotlin won't
    // smart-cast a delegated property like state.
    val removal = state.pendingRemoval
    if (removal != null) {
        // The sheet sits outside the Column, so it can show over the loading or error views too.
        // skipPartiallyExpanded makes it open straight to full height. Dismissing by swipe or
        // scrim calls dismissRemoval, the same as Cancel.
        ModalBottomSheet(
            onDismissRequest = viewModel::dismissRemoval,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            shape = LocalAppShapes.current.sheet,
            containerColor = LocalAppColors.current.surface
        ) {
            CountedItemCard(
                label = removal.habitName,
                count = removal.durationDays,
                onClick = viewModel::confirmRemoval,
                onRemove = viewModel::dismissRemoval
            )
        }
    }
}

/**
 * Accent-colored body text, used here for the section heading.
 */
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = LocalAppColors.current.accent.content,
        style = LocalAppTypography.current.bodyLarge
    )
}

/**
 * Adds a header row and one ItemCard per item to the lazy list. An empty list adds nothing, not
 * even the header. The header is an ordinary item, so it scrolls away with the list.
 */
fun LazyListScope.StickyHeaderSection(
    title: String, 
    heading: StringResource,
    items: List<HabitCatalogItemDto>, 
    state: HabitsUiState,
    showAction: Boolean,
    onItemClick: (HabitCatalogItemDto) -> Unit, 
    onRemove: () -> Unit
) {
    if (items.isEmpty()) return
    // Lazy list keys must be unique. The "header-" prefix separates this key from the item keys,
    // which are the items' ids.
    item(key = "header-" + title) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TitleText(text = stringResource(heading), modifier = Modifier.weight(1f))
            if (showAction) {
                // The action button appears only when showAction is true and calls onRemove.
                BackButton(onBack = onRemove)
            }
        }
    }
    // An item counts as selected when its id is among state.selectedCatalogIds. Every card is
    // dimmed while a save is running.
    items(items, key = { it.id }) { item ->
        ItemCard(
            item = item,
            selected = item.id in state.selectedCatalogIds,
            dimmed = state.saving,
            onClick = { onItemClick(item) }
        )
    }
}
