package app.io

import app.io.B_2
import app.io.G_2
import app.io.I_2
import app.io.g_2
import app.io.i

class PeekSource(val upstream: i) : G_2 {
    val buffer: g_2 = upstream.f()
    var expectedSegment: B_2? = buffer.a
    var expectedPos: Int = expectedSegment?.b ?: -1
    var closed = false
    var pos = 0L

    override fun H(byteCount: Long, sink: g_2): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }

        // Source becomes invalid if there is an expected Segment and it and the expected position
        // do not match the current head and its position.
        check(
            expectedSegment == null ||
                    (expectedSegment === buffer.a && expectedPos == buffer.a!!.b),
        ) { "Peek source is invalid because upstream source was used" }

        if (byteCount == 0L) return 0L
        // Asks upstream to buffer at least pos + 1 bytes; false means nothing lies past pos, so -1
        // reports end of stream.
        if (!upstream.d(pos + 1L)) return -1L

        // If we've never seen a Segment, try to pick it up. Once one is found, it is kept.
        if (expectedSegment == null && buffer.a != null) {
            expectedSegment = buffer.a
            expectedPos = buffer.a!!.b
        }

        // Copies at most what upstream has buffered beyond pos; e.g. 100 buffered, pos 40 and
        // byteCount 200 copies 60.
        val toCopy = minOf(byteCount, buffer.b - pos)
        buffer.c(sink, pos, toCopy)
        pos += toCopy
        return toCopy
    }

    override fun g(): I_2 = upstream.g()

    override fun close() {
        // Only this view is marked closed; upstream stays open.
        closed = true
    }

}
