package app.packages.ui

import app.common.getOrNull
import com.cyvonix.app.features.home.data.dto.HabitDetailDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads the detail of one habit and stores it in the UI state.
 */
internal class LoadHabitDetailCoroutine(
    private val viewModel: PackagesViewModel,
    private val habitId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.homeRepository.getHabitDetail(habitId)
        // When getOrNull yields null, the detail is stored as null. habitLoading is cleared in
        // both cases, so loading always ends.
        val detail = result.getOrNull() as HabitDetailDto?
        viewModel.uiState.update { it.copy(habitDetail = detail, habitLoading = false) }
    }
}
