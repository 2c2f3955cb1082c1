/*
 * Shows the habit catalog for picking, with a count of the picks and a save button, all drawn from
 * HabitViewModel's state flow. The screen shows a spinner while loading, an error with retry after
 * a failure, and otherwise the list. Taps go to toggle, which enforces the pick limit and ignores
 * locked habits. The button goes to save, which returns early while a save is running. A separate
 * collector waits for the view model's saved events and calls onSaved for each one.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.habits_catalog_title
import app.resources.save
import app.resources.save_summary
import app.ui.components.AppButton
import app.ui.components.AppTopBar
import app.ui.components.CheckIndicator
import app.ui.components.ErrorState
import app.ui.components.ErrorType
import app.ui.components.LoadingIndicator
import app.ui.text.localizeDigits
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * The habits destination (HabitsRoute): the catalog to pick habits from, with the count picked and
 * save. [onSaved] runs once the backend has the new habits.
 */
@Composable
fun HabitsContent(onBack: () -> Unit, onSaved: () -> Unit) {
    // The view model's init block already starts the first load, so the screen begins in the
    // loading state.
    val viewModel = koinViewModel<HabitViewModel>()
    val state by viewModel.state.collectAsState()
    // Keyed on Unit, this starts one collector that lives as long as the screen is composed, so
    // each saved event reaches onSaved once.
    LaunchedEffect(Unit) {
        viewModel.savedEvents.collect { onSaved() }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        AppTopBar(stringResource(Res.string.habits_catalog_title), onBack = onBack)
        // loading is checked before failed. load sets loading true and failed false, so a retry
        // shows the spinner again.
        when {
            state.loading -> LoadingIndicator()
            state.failed -> ErrorState(ErrorType.Generic, viewModel::load)
            else -> {
                LazyColumn(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Rows are keyed by habit id. Taps are disabled while saving, so the picks
                    // cannot change under a save in progress.
                    items(state.catalog, key = { it.id }) { habit ->
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable(enabled = !state.saving) { viewModel.toggle(habit.id) },
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The mark follows selectedCatalogIds, which can include package
                            // habits as well as the user's picks.
                            CheckIndicator(checked = habit.id in state.selectedCatalogIds)
                            Text(habit.name)
                        }
                    }
                }
                // The count adds custom habits to every selected catalog id, package habits
                // included, so it can go past the two picks toggle allows. For example, two
                // package habits plus two picks shows 4.
                val count = state.selectedCatalogIds.size + state.customHabits.size
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // The number goes through localizeDigits before it fills the summary string.
                    Text(stringResource(Res.string.save_summary, localizeDigits(count.toString())))
                    // enabled and loading both follow saving, which matches the guard in save.
                    AppButton(onClick = viewModel::save, modifier = Modifier.fillMaxWidth(), enabled = !state.saving, loading = state.saving) {
                        Text(stringResource(Res.string.save))
                    }
                }
            }
        }
    }
}
