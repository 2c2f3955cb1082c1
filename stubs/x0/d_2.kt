// Stands for androidx.compose.ui.draw.CacheDrawScope.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias d_2 = CacheDrawScope

/** `cacheScope.a(block)`: CacheDrawScope.onDrawBehind */
fun CacheDrawScope.a(block: DrawScope.() -> Unit): DrawResult = onDrawBehind(block)

/** `cacheScope.a`: CacheDrawScope.cacheParams (the size and layout direction the cache is built for) */
internal val CacheDrawScope.a: BuildDrawCacheParams get() = cacheParams

/** `params.d()`: BuildDrawCacheParams.size, packed */
fun BuildDrawCacheParams.d(): Long = size.packedValue
