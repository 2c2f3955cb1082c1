// Stands for the members of androidx.compose.ui.text.font.FontFamilyResolverImpl (R8 named the class i1.k; a typealias
// of that name would clash with the other imported k's, so the user names the class). The library keeps them to
// itself; they are read only by the R8-merged resolve step (app.ui.actions.ActionHandler kind 12), which has no user.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package i1

import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.TypefaceRequest

/** `resolver.a`: platformFontLoader */
internal val FontFamilyResolverImpl.a: PlatformFontLoaderOf get() = platformFontLoader

/** `resolver.d`: fontListFontFamilyTypefaceAdapter */
internal val FontFamilyResolverImpl.d: FontListAdapterOf get() = privateField(this, "fontListFontFamilyTypefaceAdapter")

/** `resolver.e`: platformFamilyTypefaceAdapter */
internal val FontFamilyResolverImpl.e: PlatformAdapterOf get() = privateField(this, "platformFamilyTypefaceAdapter")

/** `resolver.f`: createDefaultTypeface */
internal val FontFamilyResolverImpl.f: (TypefaceRequest) -> Any get() = privateField(this, "createDefaultTypeface")

/** A private field of [owner]'s class, read by reflection (the library keeps it to itself). */
private fun <T> privateField(owner: Any, name: String): T {
    @Suppress("UNCHECKED_CAST")
    return owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T
}

