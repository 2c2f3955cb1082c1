// Stands for io.ktor.client.utils.EmptyContent (b_2.a = the object).
package J7

import io.ktor.client.utils.EmptyContent

object b_2 {
    @JvmField
    val a: EmptyContent = EmptyContent
}
