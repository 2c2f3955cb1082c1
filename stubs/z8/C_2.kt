// Stands for kotlinx.coroutines.CoroutineScope.
package z8

typealias C_2 = kotlinx.coroutines.CoroutineScope
