// Stands for androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package b1

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds

typealias r_2 = SemanticsNodeWithAdjustedBounds

/** `node.a`: SemanticsNodeWithAdjustedBounds.semanticsNode */
val SemanticsNodeWithAdjustedBounds.a: SemanticsNode get() = semanticsNode
