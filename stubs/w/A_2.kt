// Stands for androidx.compose.foundation.BackgroundNode. The library keeps the class and its outline to its file;
// these joins serve only the R8-merged outline step (app.wiring.DispatchingTask kind 23), which has no user.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package w

import androidx.compose.foundation.BackgroundNode
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

internal typealias A_2 = BackgroundNode

/** `node.r`: BackgroundNode.shape */
internal val BackgroundNode.r: Shape get() = shape

/** `node.w`: BackgroundNode.tmpOutline, the outline built inside the observed read */
internal var BackgroundNode.w: Outline?
    get() = privateField(this, "tmpOutline")
    set(value) {
        javaClass.getDeclaredField("tmpOutline").apply { isAccessible = true }.set(this, value)
    }

/** A private field of [owner]'s class, read by reflection (the library keeps it to itself). */
private fun <T> privateField(owner: Any, name: String): T {
    @Suppress("UNCHECKED_CAST")
    return owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T
}

