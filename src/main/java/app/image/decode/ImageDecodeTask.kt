/*
 * Decodes an image into a DecodeResult by one of two paths, chosen by which constructor ran. Kind
 * 0 decodes with BitmapFactory inside runInterruptible and always reports isSampled as false. Kind
 * 1 decodes with ImageDecoder through a HeaderDecodedListener and reports whether that listener
 * scaled the image down. Both paths call a() on lock before decoding and c() on it in a finally
 * block, so c() runs even when decoding throws.
 */
package app.image.decode

import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runInterruptible
import J8.a
import J8.c

// Kind 0 decodes an ImageSource, kind 1 decodes an ImageDecoder.Source and closes its resource afterwards.
class ImageDecodeTask : ImageDecoder2 {

    val kind: Int
    val source: Any
    val request: coil3.request.Options
    val lock: J8.i
    val resource: Any

    constructor(source: ImageSource, request: coil3.request.Options, lock: J8.i, resource: Resources) {
        this.kind = 0
        this.source = source
        this.request = request
        this.lock = lock
        this.resource = resource
    }

    constructor(source: ImageDecoder.Source, resource: AutoCloseable, request: coil3.request.Options, lock: J8.i) {
        this.kind = 1
        this.source = source
        this.resource = resource
        this.request = request
        this.lock = lock
    }

    override suspend fun decode(): DecodeResult {
        return when (kind) {
            0 -> {
                lock.a()
                try {
                    runInterruptible {
                        val bitmap = BitmapFactory.decodeFile((source as ImageSource).openSource().toString())
                        DecodeResult(y3.a_2(bitmap), false)
                    }
                } finally {
                    (lock as J8.h_2).c()
                }
            }
            else -> {
                lock.a()
                try {
                    (resource as AutoCloseable).use {
                        // The listener fills this in during decodeBitmap, and it is read only
                        // after decodeBitmap returns.
                        val isSampled = Ref.BooleanRef()
                        val bitmap = ImageDecoder.decodeBitmap(
                            source as ImageDecoder.Source,
                            HeaderDecodedListener(this, isSampled)
                        )
                        DecodeResult(y3.a_2(bitmap), isSampled.element)
                    }
                } finally {
                    (lock as J8.h_2).c()
                }
            }
        }
    }
}
