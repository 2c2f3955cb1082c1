package app.settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The appearance setting the theme screen changes: dark colours or light ones. */
class SettingsRepository {
    private val dark = MutableStateFlow(false)
    val darkTheme: StateFlow<Boolean> = dark

    fun setDarkTheme(enabled: Boolean) {
        dark.value = enabled
    }
}
