/*
 * Starts observing the user through the repository, restarting only when the AnalysisViewModel
 * instance changes.
 */
package journaling.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
private fun ObserveUserEffect(
    vm: AnalysisViewModel,
) {
    LaunchedEffect(vm) {
        vm.userRepository.observeUser()
    }
}
