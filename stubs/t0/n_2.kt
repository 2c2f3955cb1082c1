// Stands for androidx.compose.ui.Modifier.Companion (the empty Modifier).
package t0

import androidx.compose.ui.Modifier

typealias n_2 = Modifier.Companion

/** `n_2.b`: the Modifier.Companion instance (shrunk name of its INSTANCE field). */
val Modifier.Companion.b: Modifier.Companion get() = this
