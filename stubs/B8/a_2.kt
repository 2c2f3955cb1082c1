// Stands for kotlinx.coroutines.channels.BufferOverflow.
package B8

typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
