/*
 * Converts a body between raw bytes and Kotlin values by first asking each extension in
 * `converters`, in list order, and falling back to `format` only when every one returns null.
 * `deserialize` buffers the whole channel once so that every extension can read its own copy
 * before the fallback decodes the same bytes as text. `serialize` follows the same first-non-null
 * rule and otherwise produces a `TextContent` in the requested charset.
 */
package app.network.serialization

import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.http.withCharset
import app.network.type.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import java.nio.charset.Charset
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException

// ── Content-type→serializer router ───────────────────────────────────────────

/**
 * Converts content with the registered serialization extensions and falls back
 * to [format] when none of them handles it.
 */
internal class ContentConverter(
    val format: ValidatingJson
) {
    /**
     * A list of delegate serializers.
     */
    val converters =
        SerializerServices.serializers
            .map { SerializationExtension(format) }

    suspend fun deserialize(
        charset: Charset,
        typeInfo: TypeInfo,
        content: ByteReadChannel
    ): Any? {
        // A channel can be consumed only once, so the full body is held in memory and each
        // extension gets a fresh channel over these bytes.
        val bytes = content.readRemaining().readBytes()
        // A null from an extension means it declined, so a value that legitimately decodes to null
        // also falls through to `format`.
        val fromExtension = converters.firstNotNullOfOrNull { converter ->
            converter.deserialize(charset, typeInfo, ByteReadChannel(bytes))
        }
        if (fromExtension != null) {
            return fromExtension
        }
        val serializer = SerializerUtils.serializerFor(format.serializersModule, typeInfo)
        try {
            return format.decode(String(bytes, charset), serializer)
        } catch (cause: Throwable) {
            // Any Throwable from lookup-free decoding surfaces as ConvertException with the
            // original cause attached.
            throw ConvertException("Illegal input: ${cause.message}", cause)
        }
    }

    suspend fun serialize(
        contentType: ContentType,
        charset: Charset,
        typeInfo: TypeInfo,
        value: Any?
    ): Any? {
        val module = format.serializersModule
        // The flow lets suspending extensions run in order, and `firstOrNull` stops collecting at
        // the first non-null result, so later extensions are not called.
        val fromExtension = converters.asFlow()
            .map { converter -> converter.serialize(contentType, charset, typeInfo, value) }
            .firstOrNull { it != null }
        if (fromExtension != null) {
            return fromExtension
        }
        // Only a SerializationException triggers the value-based fallback; any other failure
        // propagates.
        val suitableSerializer = try {
            // Serializer for the declared type
            SerializerUtils.serializerFor(module, typeInfo)
        } catch (e: SerializationException) {
            // Fall back to a serializer derived from the value itself
            SerializerUtils.serializerForValue(value, module)
        }
        // Putting the charset on the content type keeps the header consistent with the encoding
        // used for the text.
        val content = TextContent(
            format.encode(suitableSerializer, value),
            contentType.withCharset(charset)
        )
        return content
    }
}
