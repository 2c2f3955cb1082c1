// Stands for androidx.compose.foundation.text.selection.DownResolution (private in compose-foundation's SelectionGestures.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package W

typealias l_2 = androidx.compose.foundation.text.selection.DownResolution
