// Stands for androidx.compose.ui.focus.FocusRequester.
package y0

import androidx.compose.ui.focus.FocusRequester

typealias s_2 = FocusRequester

/** `s_2.a(requester)`: FocusRequester.requestFocus$default */
fun FocusRequester.Companion.a(requester: FocusRequester) {
    requester.requestFocus()
}
