// Stands for kotlinx.coroutines.sync.Semaphore.
package J8

import kotlinx.coroutines.sync.Semaphore

typealias i = Semaphore

/** Semaphore.acquire() */
suspend fun Semaphore.a() = acquire()
