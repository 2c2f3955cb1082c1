package r5

import app.resources.*
import app.resources.strings.ResourceAndSerializerProvider
import org.jetbrains.compose.resources.StringResource
import resources.toStringResource

/** More of the voice call's strings (why a call ended) under the holder R8 named. */
object b0_2 {
    val Q0: Lazy<StringResource> = lazy { Res.string.voice_closed_unauthorized }
    val R0: Lazy<StringResource> = lazy { ResourceAndSerializerProvider(3).invoke().toStringResource() }
    val S0: Lazy<StringResource> = lazy { ResourceAndSerializerProvider(6).invoke().toStringResource() }
    val T0: Lazy<StringResource> = lazy { Res.string.voice_closed_time }
    val U0: Lazy<StringResource> = lazy { ResourceAndSerializerProvider(5).invoke().toStringResource() }
}
