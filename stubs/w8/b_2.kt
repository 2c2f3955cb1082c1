// Stands for kotlin.text.HexExtensionsKt's byte-to-digits table (two lower-case hex digits per byte, packed
// high digit first); the stdlib keeps it private, so it is read off the stdlib's own toHexString.
package w8

object b_2 {
    @OptIn(ExperimentalStdlibApi::class)
    @JvmField
    val a: IntArray = IntArray(256) { byte ->
        val digits = byte.toByte().toHexString()
        (digits[0].code shl 8) or digits[1].code
    }
}
