package app.text.codec

import A4.i
import C.r0_2
import E6.b_2
import F7.w_2

internal object HexCodec {

    // Hash of the range with ASCII upper-case letters folded to lower case
    @JvmStatic
    public fun hashLowerCase(sequence: CharSequence, start: Int, endEx: Int): Int {
        // Same scheme as String.hashCode on the lower-cased range, for example "Ab" gives 31 * 97
        // + 98 = 3105; an empty range returns SEED.
        var hash = SEED
        for (i in start until endEx) {
            val char = sequence[i]
            // Only ASCII A to Z are folded; other letters hash unchanged.
            val lowercaseHash = if (char in 'A'..'Z') {
                char.code + 0x20
            } else {
                char.code
            }
            // Overflow wraps silently in Int arithmetic.
            hash = 31 * hash + lowercaseHash
        }
        return hash
    }

    const val SEED: Int = 0

    @JvmStatic
    fun throwInvalidDigit(string: CharArraySequence, index: Int): Unit = throw NumberFormatException(
        "Invalid number: $string, wrong digit: ${string[index]} at position $index"
    )

    init {
        b_2.i(w_2.k, r0_2(24), i(14))

        // Hex digit value table; the result is not kept
        (0..255).map {
            when (it) {
                in '0'.code..'9'.code -> it - '0'.code.toLong()
                in 'a'.code..'f'.code -> it - 'a'.code.toLong() + 10
                in 'A'.code..'F'.code -> it - 'A'.code.toLong() + 10
                else -> -1L
            }
        }.toLongArray()

        // Lower-case hex digit characters; the result is not kept
        (0..15).map {
            if (it < 10) {
                (it + '0'.code).toByte()
            } else {
                (it + 'a'.code - 10).toByte()
            }
        }.toByteArray()
    }
}
