// Stands for androidx.compose.ui.semantics.AccessibilityAction.
package b1

import androidx.compose.ui.semantics.AccessibilityAction

typealias a_2 = AccessibilityAction<*>

/** `action.b`: AccessibilityAction.action */
val AccessibilityAction<*>.b: Function<*>? get() = action
