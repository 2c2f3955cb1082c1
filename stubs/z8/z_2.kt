// Stands for kotlinx.coroutines.Job.Key.
package z8

object z_2 {
    @JvmField
    val b: kotlinx.coroutines.Job.Key = kotlinx.coroutines.Job.Key
}
