// Stands for kotlin.text.StringsKt (StringsKt__StringsJVMKt).
package w8

object s_2 {
    /** startsWith(prefix, ignoreCase) */
    @JvmStatic
    fun i0(receiver: String, prefix: String, ignoreCase: Boolean): Boolean = receiver.startsWith(prefix, ignoreCase)
}
