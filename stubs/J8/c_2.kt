// Stands for kotlinx.coroutines.sync.Mutex (R8 typed it as MutexImpl).
package J8

import kotlinx.coroutines.sync.Mutex

typealias c_2 = Mutex

/** Mutex.unlock(owner) */
fun Mutex.g(owner: Any?) = unlock(owner)
