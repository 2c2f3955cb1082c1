// Stands for kotlinx.coroutines.flow.internal.NullSurrogateKt.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package D8

object c_2 {
    /** NULL */
    @JvmStatic
    val b: Any get() = kotlinx.coroutines.flow.internal.NULL

    /** DONE */
    @JvmStatic
    val d: Any get() = kotlinx.coroutines.flow.internal.DONE
}
