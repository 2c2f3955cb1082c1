// Stands for androidx.compose.ui.text.platform.SynchronizedObject, the lock object of the compose-ui-text font
// caches; that class is internal to its module, so the lock is seen here as the plain object it is locked on.
package Q6

typealias e_2 = Any
