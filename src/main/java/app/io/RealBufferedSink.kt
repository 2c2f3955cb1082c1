/*
 * Buffers writes in an in-memory g_2 and forwards them to the wrapped E_2 sink. Each write method
 * checks closed, appends to buffer, then calls emitCompleteSegments. That call hands sink.w
 * everything except a partly filled tail and returns this for chaining. flush pushes all buffered
 * bytes and then flushes the sink; close does the same push once and then closes the sink.
 */
package app.io

import java.nio.ByteBuffer
import app.io.E_2
import app.io.I_2
import app.io.g_2
import app.io.h_2

class RealBufferedSink(
    val sink: E_2
) : h_2 {

    val buffer: g_2 = g_2()

    var closed: Boolean = false

    override fun w(byteCount: Long, source: g_2) {
        check(!closed) { "closed" }
        buffer.w(byteCount, source)
        emitCompleteSegments()
    }

    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    override fun S(string: String): h_2 {
        check(!closed) { "closed" }
        buffer.Z(string)
        return emitCompleteSegments()
    }

    /**
     * Example: with buffer.b at 10000 and a flagged tail whose c is 1808 and b is 0, the 1808
     * bytes are held back and 8192 go to sink.w. A zero or negative remainder writes nothing.
     */
    fun emitCompleteSegments(): h_2 {
        check(!closed) { "closed" }
        var byteCount = buffer.b
        if (byteCount == 0L) {
            byteCount = 0L
        } else {
            // The tail segment is only emitted once it is full.
            val tail = buffer.a!!.g!!
            if (tail.c < 8192 && tail.e) {
                byteCount -= tail.c - tail.b
            }
        }

        if (byteCount > 0L) sink.w(byteCount, buffer)
        return this
    }

    fun c(v: Long): h_2 {
        check(!closed) { "closed" }
        buffer.U(v)
        return emitCompleteSegments()
    }

    fun e(i: Int): h_2 {
        check(!closed) { "closed" }
        buffer.W(i)
        return emitCompleteSegments()
    }

    override fun v(b: Int): h_2 {
        check(!closed) { "closed" }
        buffer.T(b)
        return emitCompleteSegments()
    }

    override fun flush() {
        check(!closed) { "closed" }
        if (buffer.b > 0) {
            sink.w(buffer.b, buffer)
        }
        sink.flush()
    }

    override fun isOpen(): Boolean = !closed

    override fun g(): I_2 = sink.g()

    override fun close() {
        // Repeated calls return here, because closed is set before any error is rethrown below.
        if (closed) return

        // Emit buffered data to the underlying sink. If this fails, we still need
        // to close the sink.
        var thrown: Throwable? = null
        try {
            if (buffer.b > 0L) {

                sink.w(buffer.b, buffer)
            }
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            // The first failure wins: a close error is dropped when the write has already failed.
            if (thrown == null) thrown = e
        }

        closed = true

        if (thrown != null) throw thrown
    }

    override fun toString() = "buffer($sink)"
}
