// Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver.
package b1

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias y_2 = SemanticsPropertyReceiver

/** `receiver.e(key, value)`: SemanticsPropertyReceiver.set */
fun <T> SemanticsPropertyReceiver.e(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
