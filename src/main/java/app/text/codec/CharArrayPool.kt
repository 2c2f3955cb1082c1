package app.text.codec

import X7.c_2

// Pool that keeps nothing: every borrow allocates a fresh buffer.
class CharArrayPool : c_2<CharArray> {
    override val capacity: Int get() = 0

    override fun recycle(instance: CharArray) {
        // No-op
    }

    /**
     * Each call allocates a new 2048-char buffer; J drops returned buffers.
     */
    override fun borrow(): CharArray = CharArray(2048)

    override fun dispose() {}
}
