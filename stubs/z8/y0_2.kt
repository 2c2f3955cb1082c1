// Stands for kotlinx.coroutines.Job (R8 typed launch results as StandaloneCoroutine).
package z8

typealias y0_2 = kotlinx.coroutines.Job

/** Job.getCancellationException() */
fun kotlinx.coroutines.Job.G(): java.util.concurrent.CancellationException = getCancellationException()

/** Job.cancel(cause) */
fun kotlinx.coroutines.Job.i(cause: java.util.concurrent.CancellationException?) = cancel(cause)

/** Job.invokeOnCompletion(handler) */
fun kotlinx.coroutines.Job.M(handler: (Throwable?) -> Unit): kotlinx.coroutines.DisposableHandle = invokeOnCompletion(handler)
