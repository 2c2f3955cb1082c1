/*
 * Adapts four kinds of byte source to the blocking InputStream contract; kind 1 forwards every
 * call to another WrappedInputStream. For kind 0, an empty readable buffer blocks the calling
 * thread in runBlocking on a ChannelAwaitLambda before reading again. Kind 3 refills its buffer
 * from the underlying source 8192 bytes at a time and throws once closed. transferTo for kind 3
 * streams whole buffer segments to the output and returns drained segments to SegmentCache.
 */
package app.bridge

import app.io.Buffer2
import buffer.BufferedByteSource
import buffer.SegmentCache
import io.ktor.utils.io.q_2
import io.ktor.utils.io.t_2
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import util.StringUtils
import io.ktor.utils.io.e
import io.ktor.utils.io.h

/**
 * Exposes a source as an [InputStream]; [kind] selects the source type:
 * 0 a byte channel, 1 another wrapped stream, 2 a buffer, 3 a buffered byte source.
 */
class WrappedInputStream(
    val kind: Int,
    val target: Any?
) : InputStream() {
    override fun read(): Int {
        return when (kind) {
            0 -> {
                val channel = target as t_2
                // When h() returns true the result is end of stream. Otherwise an empty e() buffer
                // is waited on, and h() is checked again, since the wait can end without any data.
                if (channel.h()) -1 else {
                    if (channel.e().isExhausted()) {
                        val channelAwait = ChannelAwaitLambda(channel, null)
                        @Suppress("UNCHECKED_CAST")
                        runBlocking(EmptyCoroutineContext, channelAwait as suspend CoroutineScope.() -> Any?)
                    }
                    // The mask maps the signed byte into 0 to 255, for example byte -1 becomes
                    // 255, so -1 is left free to mean end of stream.
                    if (channel.h()) -1 else channel.e().readByte().toInt() and 0xFF
                }
            }
            1 -> (target as WrappedInputStream).read()
            2 -> {
                val buffer = target as Buffer2
                if (buffer.size > 0L) buffer.readByte().toInt() and 0xFF else -1
            }
            else -> {
                val src = target as BufferedByteSource
                if (src.closed) throw IOException("closed")
                // An empty buffer triggers one refill of up to 8192 bytes, and a source returning
                // -1 ends the stream.
                if (src.buffer.size == 0L && src.source.read(8192L, src.buffer) == -1L) -1 else src.buffer.readByte().toInt() and 0xFF
            }
        }
    }

    override fun read(bytes: ByteArray, start: Int, count: Int): Int {
        return when (kind) {
            0 -> {
                val channel = target as t_2
                if (channel.h()) -1 else {
                    if (channel.e().isExhausted()) {
                        val channelAwait = ChannelAwaitLambda(channel, null)
                        @Suppress("UNCHECKED_CAST")
                        runBlocking(EmptyCoroutineContext, channelAwait as suspend CoroutineScope.() -> Any?)
                    }
                    // The third argument is an end index, not a length. For example, start 4,
                    // count 10 and 6 buffered bytes give an end of 10, so 6 bytes are read. A
                    // negative result maps to -1 when h() is true and otherwise to 0.
                    val read = channel.e().readInto(bytes, start, kotlin.math.min(channel.e().size.toInt(), count) + start)
                    if (read >= 0) read else if (channel.h()) -1 else 0
                }
            }
            1 -> (target as WrappedInputStream).read(bytes, start, count)
            2 -> (target as Buffer2).read(bytes, start, count)
            else -> {
                val src = target as BufferedByteSource
                if (src.closed) throw IOException("closed")
                // The offsets are checked before any refill, so bad arguments throw without
                // consuming the source.
                StringUtils.checkRange(bytes.size.toLong(), start.toLong(), count.toLong())
                if (src.buffer.size == 0L && src.source.read(8192L, src.buffer) == -1L) -1 else src.buffer.read(bytes, start, count)
            }
        }
    }

    override fun available(): Int {
        return when (kind) {
            1 -> (target as WrappedInputStream).available()
            // Clamps the Long buffer size to Int, so buffers over 2 GiB report Int.MAX_VALUE.
            2 -> kotlin.math.min((target as Buffer2).size, Int.MAX_VALUE.toLong()).toInt()
            3 -> {
                val src = target as BufferedByteSource
                if (src.closed) throw IOException("closed")
                kotlin.math.min(src.buffer.size, Int.MAX_VALUE.toLong()).toInt()
            }
            else -> super.available()
        }
    }

    override fun close() {
        when (kind) {
            // Closing kind 0 goes through q_2.c, and closing kind 1 also closes the wrapped
            // stream. Closing a kind-2 buffer does nothing, so it stays readable through this
            // stream.
            0 -> q_2.c(target as t_2)
            1 -> {
                super.close()
                (target as WrappedInputStream).close()
            }
            2 -> {
            }
            else -> (target as BufferedByteSource).close()
        }
    }

    override fun toString(): String {
        return when (kind) {
            2 -> "$target.inputStream()"
            3 -> "$target.inputStream()"
            else -> super.toString()
        }
    }

    override fun transferTo(stream: OutputStream): Long {
        // Only kind 3 has a custom transfer; the other kinds use InputStream's default copy loop,
        // which calls read.
        if (kind != 3) return super.transferTo(stream)

        val src = target as BufferedByteSource
        if (src.closed) throw IOException("closed")

        var total = 0L
        while (true) {
            val buffer = src.buffer
            // Each pass refills only an empty buffer, and the loop ends when the source reports
            // -1. The total counts every byte written.
            if (buffer.size == 0L && src.source.read(8192L, buffer) == -1L) {
                break
            }
            val size = buffer.size
            total += size

            StringUtils.checkRange(size, 0L, size)
            var segment = buffer.head
            var remaining = size

            while (remaining > 0L) {
                // Writes each segment's readable slice straight from its backing array. It moves
                // the segment start and shrinks the buffer size by the same amount, so the buffer
                // stays consistent if write throws between segments.
                val toWrite = kotlin.math.min(remaining, (segment!!.end - segment.start).toLong()).toInt()

                stream.write(segment.bytes, segment.start, toWrite)

                segment.start += toWrite
                buffer.size -= toWrite.toLong()
                remaining -= toWrite.toLong()

                // A fully drained segment is unlinked, head moves to the next segment, and the
                // drained one goes back to SegmentCache. For example, 5000 plus 3192 buffered
                // bytes take two writes and release both segments.
                if (segment.start == segment.end) {
                    val next = segment.pop()
                    buffer.head = next
                    SegmentCache.release(segment)
                    segment = next
                }
            }
        }
        return total
    }

    private fun blockUntilReadable() {
    }
}
