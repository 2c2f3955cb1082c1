// Stands for androidx.compose.ui.text.font.PlatformTypefaces.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package i1

typealias B_2 = androidx.compose.ui.text.font.PlatformTypefaces
