// Stands for okhttp3.internal.concurrent.TaskRunner (d_2.l = TaskRunner.INSTANCE).
package f9

import okhttp3.internal.concurrent.TaskRunner

object d_2 {
    @JvmField
    val l: TaskRunner = TaskRunner.INSTANCE
}
