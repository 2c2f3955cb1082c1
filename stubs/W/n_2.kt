// Stands for androidx.compose.foundation.text.selection.OffsetProvider (internal in compose-foundation).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package W

typealias n_2 = androidx.compose.foundation.text.selection.OffsetProvider
