// Stands for androidx.compose.ui.text.font.AsyncTypefaceCache.Key (R8 folded the platform loader's cacheKey, null for
// the Android loader, into its construction).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package i1

import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font

/** `f_2(font)`: AsyncTypefaceCache.Key(font, null) */
fun f_2(font: Font): Any = AsyncTypefaceCache.Key(font, null)
