/*
 * Immutable snapshot of the habits screen, replaced through copy. Selected, locked and package ids
 * are separate sets over catalog ids. The habit list renderer counts selected ids outside the
 * package together with custom names.
 */
package app.ui.screens

import com.cyvonix.app.features.habits.data.dto.HabitCatalogItemDto

/** Состояние экрана привычек. */
data class HabitsUiState(
    val loading: Boolean,
    val failed: Boolean,
    val recommended: List<HabitCatalogItemDto>,
    val catalog: List<HabitCatalogItemDto>,
    val selectedCatalogIds: Set<Int>,
    val lockedCatalogIds: Set<Int>,
    val packageHabitIds: Set<Int>,
    val customHabits: List<String>,
    val customInput: String?,
    val saving: Boolean,
    /** Кастомная привычка, ожидающая подтверждения удаления (null — ничего). */
    val pendingRemoval: HabitItem?
) {
    /**
     * Lists all eleven fields by name under the prefix UiState.
     */
    override fun toString(): String =
        "UiState(loading=$loading, failed=$failed, recommended=$recommended, catalog=$catalog, " +
            "selectedCatalogIds=$selectedCatalogIds, lockedCatalogIds=$lockedCatalogIds, " +
            "packageHabitIds=$packageHabitIds, customHabits=$customHabits, customInput=$customInput, " +
            "saving=$saving, pendingRemoval=$pendingRemoval)"
}
