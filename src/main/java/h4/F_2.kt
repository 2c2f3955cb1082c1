package h4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Composables of the app that R8 gathered here, in the form the Compose compiler emits. */
object F_2 {
    /**
     * The decoration AppUtils.UpdateDialogHeader draws in its gradient box behind the icon circle. The first commit
     * keeps only the call, not what it draws, so the placeholder draws nothing.
     */
    @JvmStatic
    fun F(modifier: Modifier?, composer: Composer, changed: Int) {
    }
}
