// Stands for io.ktor.http.CodecsKt.
package F7

import io.ktor.http.encodeURLParameter

object b_2 {
    /** String.encodeURLParameter(spaceToPlus) */
    @JvmStatic
    fun e(value: String, spaceToPlus: Boolean): String = value.encodeURLParameter(spaceToPlus)
}
