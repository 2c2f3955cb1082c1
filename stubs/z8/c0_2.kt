// Stands for kotlinx.coroutines.GlobalScope.
package z8

import kotlinx.coroutines.GlobalScope

object c0_2 {
    @JvmField
    val a: GlobalScope = GlobalScope
}
