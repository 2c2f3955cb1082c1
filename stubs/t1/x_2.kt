// Stands for androidx.compose.ui.window.DialogProperties.
package t1

import androidx.compose.ui.window.DialogProperties

typealias x_2 = DialogProperties

/**
 * `new x_2(4)`: the DialogProperties `$default` constructor with mask 4 (usePlatformDefaultWidth left at its default);
 * R8 dropped the two explicit arguments, taken here as dismissOnBackPress = false, dismissOnClickOutside = false.
 */
fun x_2(mask: Int): DialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
