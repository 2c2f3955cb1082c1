// Stands for kotlinx.coroutines.flow.StateFlow (R8 typed it as ReadonlyStateFlow).
package C8

typealias N_2 = kotlinx.coroutines.flow.StateFlow<Any?>
