// Stands for B0.r_2, an R8 outline holder (synthetic helpers R8 extracted from repeated app/library code): the
// StringBuilder / String-concatenation outlines of generated toString() methods.
package B0

object r_2 {
    /** outline: sb.append(value).append(suffix).toString() */
    @JvmStatic fun m(sb: StringBuilder, value: Int, suffix: String): String = sb.append(value).append(suffix).toString()

    /** outline: sb.append(value).append(suffix).toString() */
    @JvmStatic fun o(sb: StringBuilder, value: Boolean, suffix: String): String = sb.append(value).append(suffix).toString()

    /** outline: first + second */
    @JvmStatic fun l(first: String, second: String): String = first + second
}
