package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** Runs [block] when first composed and again whenever [key] changes (a [LaunchedEffect] on one key). */
@Composable
fun KeyedLaunchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(key, block)
