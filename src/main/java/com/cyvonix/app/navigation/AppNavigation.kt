package com.cyvonix.app.navigation

import androidx.compose.runtime.Composable

/** The app's navigation: the scaffold with the bottom bar, the global dialogs and the navigation host. */
@Composable
fun AppNavigation() {
    NavigationHelper()
}
