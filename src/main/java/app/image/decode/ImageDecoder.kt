package app.image.decode

import app.image.fetch.DecodeRequest
import app.image.request.ImageOptions

/** Makes a decoder for a fetched image it can read (the SVG decoder factory), or null to decline it. */
interface ImageDecoder {
    fun create(request: DecodeRequest, options: ImageOptions): ImageDecoder2?
}
