// Stands for androidx.compose.ui.text.font.TypefaceResult.Async.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package i1

typealias E_2 = androidx.compose.ui.text.font.TypefaceResult.Async
