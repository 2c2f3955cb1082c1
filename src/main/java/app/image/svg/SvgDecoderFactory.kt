package app.image.svg

import app.image.decode.ImageDecoder
import app.image.decode.ImageDecoder2
import app.image.fetch.DecodeRequest
import app.image.request.ImageOptions

/**
 * Factory for creating SVG decoders.
 */
class SvgDecoderFactory : ImageDecoder {

    val decoderPool: SvgDecoderPool = SvgDecoderPool
    val dispatcher = PermissionCompanion.DEFAULT_DISPATCHER
    val cacheEnabled: Boolean = true
    val strictMode: Boolean = true

    /**
     * Creates an SVG decoder for the given request.
     *
     * Content without the SVG mime type is only accepted when its header
     * starts with the expected prefix and contains the SVG tag.
     */
    override fun create(
        request: DecodeRequest,
        options: ImageOptions
    ): ImageDecoder2? {
        // Check if content type indicates SVG
        if (request.mimeType == MIME_TYPE_SVG) {
            // The match is exact and case-sensitive, so a type with parameters such as ";
            // charset=utf-8" fails here and goes through the header check below.
            return PermissionCompanion(
                source = request.source,
                request = options,
                decoderPool = decoderPool,
                dispatcher = dispatcher,
                cacheEnabled = cacheEnabled,
                strictMode = strictMode
            )
        }

        // Try to detect SVG from magic bytes
        val buffer = request.source.source()
        // Holds the offset of the SVG tag, or -1L when there is no match. The tag is searched only
        // when the buffer starts with the prefix, so either check failing gives -1L.
        val header = if (buffer.rangeEquals(0L, ContentAnalyticsManager.HEADER_PREFIX)) {
            buffer.indexOf(ContentAnalyticsManager.SVG_TAG)
        } else {
            -1L
        }

        // Accept only content that starts with the prefix and contains the SVG tag
        return if (header != -1L) {
            PermissionCompanion(
                source = request.source,
                request = options,
                decoderPool = decoderPool,
                dispatcher = dispatcher,
                cacheEnabled = cacheEnabled,
                strictMode = strictMode
            )
        } else {
            // Null means this factory declines the request.
            null
        }
    }

    companion object {
        private const val MIME_TYPE_SVG = "image/svg+xml"
    }
}
