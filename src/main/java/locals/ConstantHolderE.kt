package locals

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.resources.strings.ResourceAndSerializerProvider

/**
 * A composition local with no value until one is provided: its default is case 10 of
 * ResourceAndSerializerProvider, which gives null (as viewtag.ParentTagResolver's key does).
 */
object ConstantHolderE {
    @JvmField
    val value: CompositionLocal<Any?> = staticCompositionLocalOf<Any?>(ResourceAndSerializerProvider(10))
}
