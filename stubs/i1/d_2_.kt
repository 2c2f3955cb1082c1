// Stands for androidx.compose.ui.text.font.AsyncFontListLoader (its construction; the caller passes its arguments
// untyped).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package i1

import androidx.compose.ui.text.font.AsyncFontListLoader
import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult

typealias AsyncFontListLoaderOf = AsyncFontListLoader

/** `d_2(fonts, initialType, request, cache, onCompletion, loader)`: AsyncFontListLoader(...) */
@Suppress("UNCHECKED_CAST")
internal fun d_2(
    fontList: List<*>,
    initialType: Any?,
    request: TypefaceRequest,
    cache: AsyncTypefaceCache,
    onCompletion: (Any?) -> Any?,
    loader: PlatformFontLoader,
): AsyncFontListLoaderOf =
    AsyncFontListLoader(fontList as List<Font>, initialType!!, request, cache, onCompletion as (TypefaceResult.Immutable) -> Unit, loader)
