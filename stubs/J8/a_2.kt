// Stands for kotlinx.coroutines.sync.Mutex.
package J8

typealias a_2 = kotlinx.coroutines.sync.Mutex
