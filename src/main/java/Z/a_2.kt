package Z

import androidx.compose.ui.platform.SoftwareKeyboardController

/** R8's group of no-argument callbacks with one capture, picked by [kind]. 1: hide the software keyboard. */
class a_2(private val kind: Int, private val captured: Any?) : () -> Unit {
    override fun invoke() {
        (captured as SoftwareKeyboardController).hide()
    }
}
