package app.settings

import app.prefs.PreferenceStore
import app.prefs.getBoolean
import app.prefs.remove
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The appearance setting the theme screen changes: dark colours or light ones, kept in the preferences store (the
 * one its Koin definition resolves) for the next start.
 */
class SettingsRepository : KoinComponent {
    private val preferences = get<PreferenceStore>()
    private val dark = MutableStateFlow(preferences.getBoolean(KEY, false))
    val darkTheme: StateFlow<Boolean> = dark

    fun setDarkTheme(enabled: Boolean) {
        if (enabled) preferences.setBoolean(KEY) else preferences.remove(KEY)
        dark.value = enabled
    }

    private companion object {
        const val KEY = "darkTheme"
    }
}
