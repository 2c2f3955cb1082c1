// Stands for kotlin.text.StringsKt (R8-merged StringsKt__StringsKt / StringsJVMKt / _StringsKt / StringsKt__IndentKt).
package w8

object l_2 {
    /** isBlank() */
    @JvmStatic
    fun x0(receiver: CharSequence): Boolean = receiver.isBlank()

    /** trim() */
    @JvmStatic
    fun T0(receiver: CharSequence): CharSequence = receiver.trim()

    /** padStart(length, '0'): R8 folded the pad char '0' into the call */
    @JvmStatic
    fun B0(length: Int, receiver: String): String = receiver.padStart(length, '0')

    /** take(n) */
    @JvmStatic
    fun R0(n: Int, receiver: String): String = receiver.take(n)

    /** indexOf(string) with the default startIndex and ignoreCase (6 = their default mask) */
    @JvmStatic
    fun z0(@Suppress("UNUSED_PARAMETER") defaultMask: Int, receiver: CharSequence, string: String): Int = receiver.indexOf(string)

    /** substringBefore(delimiter) */
    @JvmStatic
    fun P0(receiver: String, delimiter: Char): String = receiver.substringBefore(delimiter)

    /** substringAfterLast(delimiter, missingDelimiterValue) */
    @JvmStatic
    fun O0(delimiter: Char, receiver: String, missingDelimiterValue: String): String =
        receiver.substringAfterLast(delimiter, missingDelimiterValue)

    /** removeSuffix(suffix) */
    @JvmStatic
    fun E0(receiver: String, suffix: CharSequence): String = receiver.removeSuffix(suffix)

    /** split(*delimiters) */
    @JvmStatic
    fun H0(receiver: CharSequence, delimiters: Array<String>): List<String> = receiver.split(*delimiters)
}

/** isBlank() */
fun CharSequence.x0(): Boolean = isBlank()

/** padStart(length, '0') */
fun B0(length: Int, receiver: String): String = receiver.padStart(length, '0')
