// Stands for androidx.compose.ui.draw.CacheDrawScope.
package x0

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias d_2 = CacheDrawScope

/** `cacheScope.a(block)`: CacheDrawScope.onDrawBehind */
fun CacheDrawScope.a(block: DrawScope.() -> Unit): DrawResult = onDrawBehind(block)
