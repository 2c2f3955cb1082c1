package app.ui.compose

import androidx.compose.runtime.MutableState

/** The player card's remembered visibility, as its state lambdas (StateAction) set it. */
object PlayerUi {
    @JvmStatic
    fun setVisible(state: MutableState<Boolean>, visible: Boolean) {
        state.value = visible
    }
}
