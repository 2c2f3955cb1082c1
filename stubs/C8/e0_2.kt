// Stands for kotlinx.coroutines.flow.StateFlow.
package C8

typealias e0_2 = kotlinx.coroutines.flow.StateFlow<Any?>
