// Stands for androidx.compose.ui.text.font.AsyncTypefaceCache.AsyncTypefaceResult.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package i1

typealias e_2 = androidx.compose.ui.text.font.AsyncTypefaceCache.AsyncTypefaceResult
