// Stands for kotlinx.coroutines.CancellableContinuation (y_2.A = resumeWith, see m_2.kt).
package B8

typealias y_2 = kotlinx.coroutines.CancellableContinuation<Any?>
