// Stands for kotlinx.coroutines.JobSupport; q0_2.b is its parent-handle field.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR")

package z8

import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.JobSupport

object q0_2 {
    /** The _parentHandle field of JobSupport. */
    @JvmField
    val b = ParentHandle

    object ParentHandle {
        fun get(job: Any?): ChildHandle? = (job as JobSupport).parentHandle
    }
}
