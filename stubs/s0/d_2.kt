// Stands for androidx.compose.runtime.tooling.CompositionErrorContextImpl.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s0

import androidx.compose.runtime.InternalComposer
import androidx.compose.runtime.tooling.CompositionErrorContextImpl

internal typealias d_2 = CompositionErrorContextImpl

/** `context.a`: the composer the context reports for (a property the library keeps private). */
internal val CompositionErrorContextImpl.a: InternalComposer get() = privateField(this, "composer")

/** A private field of [owner]'s class, read by reflection (the library keeps it to itself). */
private fun <T> privateField(owner: Any, name: String): T {
    @Suppress("UNCHECKED_CAST")
    return owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T
}

