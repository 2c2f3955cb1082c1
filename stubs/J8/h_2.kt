// Stands for kotlinx.coroutines.sync.Semaphore (R8 typed it as SemaphoreImpl).
package J8

import kotlinx.coroutines.sync.Semaphore

typealias h_2 = Semaphore

/** Semaphore.release() */
fun Semaphore.c() = release()
