package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.AppTopBar

/** A screen's header: [AppTopBar] with a back arrow when [onBack] is given and [actions] at the end. */
@Composable
fun ScreenHeader(
    title: String,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) = AppTopBar(title, modifier, onBack, actions = actions)

/** The top bar of a package screen. */
@Composable
fun PackageTopBar(title: String, modifier: Modifier = Modifier, onBack: (() -> Unit)? = null) =
    AppTopBar(title, modifier, onBack)
