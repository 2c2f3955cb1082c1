// Stands for kotlinx.coroutines.flow.SharedFlow (R8 typed it as ReadonlySharedFlow, made by asSharedFlow()).
package C8

typealias M_2 = kotlinx.coroutines.flow.SharedFlow<Any?>
