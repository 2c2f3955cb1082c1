/*
 * Two settings screens for choosing the app's language or its colour theme. LanguageScreen reads
 * the current tag from LocaleManager and stores the chosen one under "locale" in the preference
 * store. It then applies it through LocaleUpdater and recreates the activity. ThemeScreen follows
 * SettingsRepository's dark-theme flow and writes a choice back through setDarkTheme, so its
 * selection always mirrors the stored value. Both screens draw each option with the private Choice
 * row.
 */
package app.settings.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.settings_language
import app.generated.resources.settings_theme
import app.generated.resources.theme_dark
import app.generated.resources.theme_light
import app.locale.LocaleManager
import app.locale.LocaleUpdater
import app.prefs.PreferenceStore
import app.settings.SettingsRepository
import app.ui.components.AppTopBar
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/** The languages the app has texts in: Persian (the default strings) and English. */
private val LANGUAGES = listOf("fa" to "فارسی", "en" to "English")

/**
 * The language setting (NavRouteContent kind 14): the tag is stored where LocaleManager reads it ("locale"), applied
 * at once and the activity recreated, so every text is read again in the new language.
 */
@Composable
fun LanguageScreen(onBack: () -> Unit) {
    val preferences = koinInject<PreferenceStore>()
    val localeManager = koinInject<LocaleManager>()
    val activity = LocalActivity.current
    // Seeded once from localeManager.locale and kept across recompositions; it is set on a tap, so
    // the selected radio moves even if there is no activity to recreate.
    var current by remember { mutableStateOf(localeManager.locale) }
    Column(Modifier.fillMaxSize()) {
        AppTopBar(title = stringResource(Res.string.settings_language), onBack = onBack)
        LANGUAGES.forEach { (tag, name) ->
            Choice(name, selected = current == tag) {
                // Tapping the language already in force does nothing, so the activity is not
                // recreated for nothing.
                if (current != tag) {
                    // The tag is written before applyLocale because the updater's lambda reads
                    // localeManager.locale, which takes its tag from this preference.
                    preferences.setString("locale", tag)
                    LocaleUpdater { localeManager.locale }.applyLocale()
                    current = tag
                    // LocalActivity.current can be null; then only the stored tag and the
                    // selection change, and texts already shown stay in the old language.
                    activity?.recreate()
                }
            }
        }
    }
}

/** The theme setting (NavRouteContent kind 15): light or dark colours. */
@Composable
fun ThemeScreen(onBack: () -> Unit) {
    val settings = koinInject<SettingsRepository>()
    // collectAsState recomposes the screen on each new value, so a setDarkTheme call moves the
    // selection without any local state.
    val dark by settings.darkTheme.collectAsState()
    Column(Modifier.fillMaxSize()) {
        AppTopBar(title = stringResource(Res.string.settings_theme), onBack = onBack)
        // The two rows select on !dark and dark, so exactly one is marked; tapping the marked row
        // still calls setDarkTheme with the same value.
        Choice(stringResource(Res.string.theme_light), selected = !dark) { settings.setDarkTheme(false) }
        Choice(stringResource(Res.string.theme_dark), selected = dark) { settings.setDarkTheme(true) }
    }
}

@Composable
private fun Choice(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With onClick null the radio handles no taps itself; the row's clickable takes taps
        // across the full width, so each tap fires onClick once.
        RadioButton(selected = selected, onClick = null)
        Text(label)
    }
}
