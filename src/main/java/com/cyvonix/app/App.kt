package com.cyvonix.app

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.settings.SettingsRepository
import app.theme.AppColors
import app.theme.LocalAppColors
import com.cyvonix.app.navigation.AppNavigation
import org.koin.compose.koinInject
import theme.ColorsHolder
import theme.ColorsHolderKt

/** MainActivity's content, in the colours of the theme the settings keep (light or dark). */
@Composable
fun App() {
    val dark by koinInject<SettingsRepository>().darkTheme.collectAsState()
    val colors = remember(dark) { AppColors(dark) }
    CompositionLocalProvider(LocalAppColors provides colors, ColorsHolderKt.LocalColors provides ColorsHolder(colors)) {
        MaterialTheme(colorScheme = colors.scheme) {
            Surface(color = colors.background, contentColor = colors.textPrimary) { AppNavigation() }
        }
    }
}
