// Stands for io.ktor.http.HeaderValueWithParametersKt.
package F7

import io.ktor.http.quote

object o_2 {
    /** String.quote() */
    @JvmStatic
    fun c(value: String): String = value.quote()
}
