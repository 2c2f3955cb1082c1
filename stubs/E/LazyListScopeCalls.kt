// Stands for androidx.compose.foundation.lazy.LazyListScope.items, called the way compiled code calls its items$default
// (`androidx.compose.foundation.lazy.LazyListScope.r(scope, count, key, content, mask)`; LazyListScope is the scope type).
package E

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

object LazyListScopeCalls {
    /** `LazyListScope.r(scope, count, key, content, mask)`: scope.items(count, key, itemContent = content); mask bit 2 leaves key out. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun r(scope: LazyListScope, count: Int, key: Any?, content: Any?, mask: Int) {
        val itemContent = content as @Composable LazyItemScope.(Int) -> Unit
        if (mask and 2 != 0) {
            scope.items(count, itemContent = itemContent)
        } else {
            scope.items(count, key as ((Int) -> Any)?, itemContent = itemContent)
        }
    }
}
