// Stands for androidx.compose.ui.text.font.TypefaceRequestCache. Its result cache is a member the library keeps to
// itself; it is read only by the R8-merged caching step (app.ui.actions.ActionHandler kind 13), which has no user.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package g1

import androidx.collection.LruCache
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult

internal typealias e_2 = TypefaceRequestCache

/** `cache.b`: the lock the cache synchronizes on */
internal val TypefaceRequestCache.b: Any get() = lock

/** `cache.c`: resultCache */
internal val TypefaceRequestCache.c: LruCache<TypefaceRequest, TypefaceResult> get() = privateField(this, "resultCache")

/** A private field of [owner]'s class, read by reflection (the library keeps it to itself). */
private fun <T> privateField(owner: Any, name: String): T {
    @Suppress("UNCHECKED_CAST")
    return owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T
}

