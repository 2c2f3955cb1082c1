// Stands for androidx.compose.ui.text.font.TypefaceResult.Immutable.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package i1

typealias F_2 = androidx.compose.ui.text.font.TypefaceResult.Immutable
