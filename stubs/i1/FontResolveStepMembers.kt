// Stands for the members of the androidx.compose.ui.text.font classes that FontFamilyResolverImpl's resolve step reads
// (TypefaceRequest, FontListFontFamily, FontListFontFamilyTypefaceAdapter, AsyncTypefaceCache and its result,
// PlatformFontLoader, PlatformFontFamilyTypefaceAdapter, PlatformTypefaces); the private ones are read by reflection.
// They are read only by the R8-merged resolve step (app.ui.actions.ActionHandler kind 12).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package i1

import android.graphics.Typeface
import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.PlatformTypefaces
import androidx.compose.ui.text.font.TypefaceRequest
import kotlinx.coroutines.CoroutineScope

/** The library-internal classes, named public for the joins' signatures. */
typealias FontListAdapterOf = FontListFontFamilyTypefaceAdapter
typealias PlatformAdapterOf = PlatformFontFamilyTypefaceAdapter
typealias AsyncTypefaceCacheOf = AsyncTypefaceCache
typealias PlatformFontLoaderOf = PlatformFontLoader
typealias TypefaceRequestOf = TypefaceRequest

private fun Any.field(owner: Class<*>, name: String): Any? = owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** `request.a`: fontFamily */
internal val TypefaceRequest.a: FontFamily? get() = fontFamily

/** `request.b`: fontWeight */
internal val TypefaceRequest.b: FontWeight get() = fontWeight

/** `request.c`: fontStyle (its int value) */
internal val TypefaceRequest.c: Int get() = fontStyle.value

/** `request.d`: fontSynthesis (its int value) */
internal val TypefaceRequest.d: Int get() = fontSynthesis.value

/** `family.d`: FontListFontFamily.fonts */
internal val FontListFontFamily.d: List<Font> get() = fonts

/** `adapter.a`: asyncTypefaceCache */
internal val FontListFontFamilyTypefaceAdapter.a: AsyncTypefaceCacheOf
    get() = field(FontListFontFamilyTypefaceAdapter::class.java, "asyncTypefaceCache") as AsyncTypefaceCache

/** `adapter.b`: asyncLoadScope */
internal val FontListFontFamilyTypefaceAdapter.b: CoroutineScope
    get() = field(FontListFontFamilyTypefaceAdapter::class.java, "asyncLoadScope") as CoroutineScope

/** `cache.b`: resultCache */
internal val AsyncTypefaceCache.b: Any get() = field(AsyncTypefaceCache::class.java, "resultCache")!!

/** `cache.c`: permanentCache */
internal val AsyncTypefaceCache.c: Any get() = field(AsyncTypefaceCache::class.java, "permanentCache")!!

/** `cache.d`: cacheLock */
internal val AsyncTypefaceCache.d: Any get() = field(AsyncTypefaceCache::class.java, "cacheLock")!!

/** `result.a`: AsyncTypefaceResult.result */
internal val AsyncTypefaceCache.AsyncTypefaceResult.a: Any? get() = result

/** `loader.c(font)`: PlatformFontLoader.loadBlocking */
internal fun PlatformFontLoader.c(font: Font): Any? = loadBlocking(font)

/** `adapter.b`: platformTypefaceResolver */
internal val PlatformFontFamilyTypefaceAdapter.b: Any
    get() = field(PlatformFontFamilyTypefaceAdapter::class.java, "platformTypefaceResolver")!!

/** `typefaces.x(family, weight, style)`: PlatformTypefaces.createNamed */
internal fun PlatformTypefaces.x(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface =
    createNamed(family, weight, FontStyle(style))

/** `typefaces.i(weight, style)`: PlatformTypefaces.createDefault */
internal fun PlatformTypefaces.i(weight: FontWeight, style: Int): Typeface = createDefault(weight, FontStyle(style))
