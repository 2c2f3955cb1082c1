// Stands for kotlinx.coroutines.channels.SendChannel (y_2.A = trySend, see m_2.kt).
package B8

typealias y_2 = kotlinx.coroutines.channels.SendChannel<Any?>
