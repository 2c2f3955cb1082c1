// Stands for kotlinx.coroutines.flow.FlowCollector.
package C8

typealias h_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
