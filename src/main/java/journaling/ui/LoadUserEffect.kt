/*
 * Asks the view model's user repository to load the user once per AnalysisViewModel instance.
 */
package journaling.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
private fun LoadUserEffect(
    vm: AnalysisViewModel,
) {
    LaunchedEffect(vm) {
        vm.userRepository.loadUser()
    }
}
