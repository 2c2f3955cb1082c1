// Stands for androidx.compose.foundation.FocusableNode.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package w

internal typealias Z_2 = androidx.compose.foundation.FocusableNode
