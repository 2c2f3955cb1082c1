package locale

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModel
import app.locale.LocaleManager
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The layout of the app's language (LocaleManager's tag), for the content the update gate shows. */
class LocaleViewModel(localeManager: LocaleManager) : ViewModel() {
    val state: StateFlow<LocaleState> = MutableStateFlow(
        LocaleState(
            TextUtils.getLayoutDirectionFromLocale(Locale.forLanguageTag(localeManager.locale)) ==
                View.LAYOUT_DIRECTION_RTL
        )
    )
}
