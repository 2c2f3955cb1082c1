// Stands for kotlinx.coroutines.flow.Flow.
package C8

typealias g_2 = kotlinx.coroutines.flow.Flow<Any?>
