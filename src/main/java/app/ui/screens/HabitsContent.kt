/*
 * Builds item renderers for lazy lists. Each factory captures a list plus screen state and returns
 * a composable that takes an index, reads that element, derives display flags and passes a click
 * callback to a card. The callback is kept with remember, keyed on the handler and the item, so
 * recomposition reuses the same lambda while those keys are unchanged.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.tests.ui.ProfileViewModel
import app.tests.ui.TestCard
import app.voice.VoiceCategory
import app.voice.VoiceCategoryButton
import app.voice.VoicePickerState
import app.voice.VoiceTypeItem
import com.cyvonix.app.features.tests.data.dto.TestItemDto
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto
import com.cyvonix.app.features.voice.data.dto.VoicePassOfferDto

/**
 * Only selected catalog ids outside the package count toward the limit, along with custom habits.
 * Example: one custom habit, selected {3,5}, package {5} gives 1 + 1 = 2, so unselected cards lock
 * while selected ones stay tappable.
 */
internal fun habitsContent(
    habits: List<HabitOption>,
    ui: HabitsUiState,
    onSelect: (HabitOption) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val option = habits[index]
    val selected = option.id in ui.selectedCatalogIds
    val extraCount = (ui.selectedCatalogIds - ui.packageHabitIds).size
    // Невыбранные карточки блокируются, когда набрано две привычки.
    val limitReached = ui.customHabits.size + extraCount >= 2 && !selected
    ItemCard(
        option,
        selected,
        limitReached,
        remember(onSelect, option) {
            { onSelect(option) }
        }
    )
}

internal fun testsContent(
    tests: List<TestItemDto>,
    viewModel: ProfileViewModel,
    onOpenScreen: (ScreenState) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val test = tests[index]
    TestCard(
        test,
        remember(test, viewModel, onOpenScreen) {
            {
                // Navigation happens only when access to the test's package item resolves to true;
                // otherwise the tap opens nothing here.
                if (viewModel.resolveAccess(test.packageItemId)) {
                    onOpenScreen(ScreenState.TestItemPage(test.id, null))
                }
            }
        }
    )
}

/**
 * A missing pass offer renders as disabled with amount 0. A type counts as selected when its id
 * equals the picker's selected id.
 */
internal fun voiceTypesContent(
    types: List<VoiceAssistantTypeDto>,
    state: VoicePickerState,
    onSelect: (VoiceAssistantTypeDto) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val type = types[index]
    val offer: VoicePassOfferDto? = state.passOffer
    val offerEnabled = offer != null && offer.enabled
    val offerAmount = offer?.amount ?: 0
    val selected = state.selectedTypeId == type.id
    VoiceTypeItem(
        type,
        offerEnabled,
        offerAmount,
        selected,
        remember(onSelect, type) {
            { onSelect(type) }
        }
    )
}

/**
 * A null category title shows defaultTitle. The callback receives defaultTitle itself, not the
 * resolved title.
 */
internal fun voiceCategoriesContent(
    categories: ArrayList<VoiceCategory>,
    defaultTitle: String,
    onSelect: (VoiceCategory, String) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val category = categories[index]
    val title = category.title ?: defaultTitle
    VoiceCategoryButton(
        category,
        title,
        remember(onSelect, category, defaultTitle) {
            { onSelect(category, defaultTitle) }
        }
    )
}
