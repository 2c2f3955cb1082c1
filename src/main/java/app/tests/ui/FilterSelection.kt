/*
 * Loads the topic list from the repository into the UI state; any result other than Success leaves
 * the state unchanged.
 */
package app.tests.ui

import app.auth2.Success
import kotlinx.coroutines.flow.update

object FilterSelection {
    suspend operator fun invoke(viewModel: PackageMode) {
        when (val result = viewModel.repo.loadTopics()) {
            is Success -> {
                val topics  = result.data
                viewModel.state.update { it.copy(topics = topics) }
            }
            else -> Unit
        }

    }
}
