/*
 * Configures an ImageDecoder once the image header has been read. It computes a destination size
 * from the image size and the task's request. It sets a target size when scaling applies. It then
 * applies the allocator, memory policy, color space and premultiplication options from the
 * request. It also records in the shared isSampled reference whether the image was scaled down,
 * and ImageDecodeTask reads that value after decodeBitmap returns.
 */
package app.image.decode

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import app.subscription.service.roundToIntSafe
import kotlin.jvm.internal.Ref

class HeaderDecodedListener(
    val task: ImageDecodeTask,
    val isSampled: Ref.BooleanRef
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        // Calculate output sizes.
        val size = info.size
        val imageWidth = size.width
        val imageHeight = size.height
        val request = task.request
        val dstSize = X5.a_2.n(
            imageWidth,
            imageHeight,
            request.b,
            request.c,
            y3.m_2.e(request, M3.h_2.b) as coil3.size.Size
        )
        // dstSize packs the width in the high 32 bits and the height in the low 32. For example,
        // width 800 and height 600 arrive as (800 shl 32) or 600.
        val dstWidth = (dstSize shr 32).toInt()
        val dstHeight = (dstSize and 0xFFFFFFFFL).toInt()

        // Scale the decoded image when its size differs from the destination size.
        if (imageWidth > 0 && imageHeight > 0 && (imageWidth != dstWidth || imageHeight != dstHeight)) {
            val power2sample = X5.a_2.o(
                imageWidth,
                imageHeight,
                dstWidth,
                dstHeight,
                task.request.c,
                y3.m_2.e(task.request, M3.h_2.b) as coil3.size.Size
            )
            // A factor below 1.0 means downscaling. For example, 0.5 on a 4000x3000 image sets a
            // target of 2000x1500. Factors of 1.0 or more set a target size only when precision is
            // EXACT.
            isSampled.element = power2sample < 1.0

            if (isSampled.element || task.request.d == coil3.size.Precision.EXACT) {
                decoder.setTargetSize(
                    roundToIntSafe(imageWidth * power2sample),
                    roundToIntSafe(imageHeight * power2sample)
                )
            }
        }

        // Set extended options.
        decoder.setOnPartialImageListener(PartialImageListener())
        val options = task.request
        decoder.allocator = if (M3.i.a(options) == Bitmap.Config.HARDWARE) {
            ImageDecoder.ALLOCATOR_HARDWARE
        } else {
            ImageDecoder.ALLOCATOR_SOFTWARE
        }
        decoder.memorySizePolicy = if (!(y3.m_2.e(options, M3.i.g) as Boolean)) {
            ImageDecoder.MEMORY_POLICY_DEFAULT
        } else {
            ImageDecoder.MEMORY_POLICY_LOW_RAM
        }
        if (y3.m_2.e(options, M3.i.c) as ColorSpace? != null) {
            decoder.setTargetColorSpace(y3.m_2.e(options, M3.i.c) as ColorSpace)
        }
        decoder.isUnpremultipliedRequired = !(y3.m_2.e(options, M3.i.d) as Boolean)
    }
}
