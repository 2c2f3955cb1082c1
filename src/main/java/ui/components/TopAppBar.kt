package ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's top bar ([app.ui.components.AppTopBar]) with a back arrow calling [onNavigationClick]. */
@Composable
fun TopAppBar(title: String, onNavigationClick: () -> Unit, modifier: Modifier = Modifier) =
  app.ui.components.AppTopBar(title, modifier, onNavigationClick)
