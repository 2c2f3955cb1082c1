// Stands for androidx.lifecycle.compose.LocalLifecycleOwnerKt.
package U1

object k {
    /** LocalLifecycleOwner */
    @JvmStatic val a get() = androidx.lifecycle.compose.LocalLifecycleOwner
}
