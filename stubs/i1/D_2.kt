// Stands for androidx.compose.ui.text.font.TypefaceRequest.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package i1

internal typealias D_2 = androidx.compose.ui.text.font.TypefaceRequest
