// Stands for androidx.compose.material3.SnackbarHostState; `a(visuals)` is its showSnackbar(visuals).
package a0

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals

typealias l2_2 = SnackbarHostState

suspend fun SnackbarHostState.a(visuals: SnackbarVisuals) = showSnackbar(visuals)
