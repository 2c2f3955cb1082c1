/*
 * Holds a decoded image and whether decoding scaled it down.
 */
package app.image.decode

data class DecodeResult(
    val image: coil3.Image,
    val isSampled: Boolean
)
