package app.net.http

import app.io.Buffer2
import app.io.BufferedSource
import app.io.ByteString
import app.net.util.Streams
import java.io.Closeable

abstract class ResponseBody : Closeable {
    abstract fun contentType(): MediaType?
    abstract fun contentLength(): Long
    abstract fun source(): BufferedSource

    /**
     * Any failure while closing the source is not rethrown to the caller.
     */
    override fun close() = Streams.closeQuietly(source())

    companion object {
        // A body with no content, backed by a buffer holding the empty byte string
        val EMPTY_BODY: BufferResponseBody = Buffer2().let { buffer ->
            buffer.write(ByteString.EMPTY)
            // The length is zero, the size of the empty byte string written above.
            BufferResponseBody(ByteString.EMPTY.data.size.toLong(), buffer)
        }
    }
}
