package com.cyvonix.app

import androidx.compose.runtime.Composable
import com.cyvonix.app.navigation.AppNavigation

/** MainActivity's content. */
@Composable
fun App() {
    AppNavigation()
}
