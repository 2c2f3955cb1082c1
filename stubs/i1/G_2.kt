// Stands for androidx.compose.ui.text.font.TypefaceResult.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package i1

import androidx.compose.ui.text.font.TypefaceResult

internal typealias G_2 = TypefaceResult

/** `result.a()`: TypefaceResult.cacheable */
internal fun TypefaceResult.a(): Boolean = cacheable
