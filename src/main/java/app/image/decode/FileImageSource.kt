/*
 * Wraps an optional file handle as an ImageSource, together with a file system and metadata.
 * Access is guarded by a lock and a closed flag. openSource and getFile check the flag under the
 * lock and throw IllegalStateException once close has run. getFile returns the wrapped handle when
 * one is present.
 */
package app.image.decode

import java.io.Closeable

class FileImageSource(
    val source: t9.i?,
    override val fileSystem: okio.FileSystem,
    override val metadata: coil3.decode.ImageSource.Metadata
) : ImageSource {

    val lock = Any()
    var closed = false

    override fun openSource(): okio.BufferedSource? {
        synchronized(lock) {
            check(!closed) { "closed" }
        }
        return null
    }

    override fun getFile(): t9.i {
        synchronized(lock) {
            check(!closed) { "closed" }
            source?.let { return it }
            // No file path backs this source, so opening it from the file system fails.
            val file: okio.BufferedSource? = null
            fileSystem.o(file!!)
            throw NullPointerException()
        }
    }

    /**
     * Marks the source closed before closing the handle, so later calls fail. Runtime exceptions
     * from close are rethrown, and other exceptions are swallowed.
     */
    override fun close() {
        synchronized(lock) {
            closed = true
            val source: Closeable? = this.source
            if (source != null) {
                try {
                    source.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (_: Exception) {
                }
            }
        }
    }
}
