/*
 * Pairs a Lifecycle with an untyped, initially empty list of observers.
 */
package app.launcher

import androidx.lifecycle.Lifecycle
import java.util.ArrayList

class LifecycleHolder(
    val lifecycle: Lifecycle,
) {
    val observers: ArrayList<Any> = ArrayList()
}
