package app.ui.navigation

import androidx.compose.runtime.Composable

/** The app's back handler; on Android it is androidx.activity.compose.BackHandler. */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) = androidx.activity.compose.BackHandler(enabled, onBack)
