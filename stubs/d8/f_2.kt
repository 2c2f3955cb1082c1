// Stands for kotlin.coroutines.CoroutineContext.Element.
package d8

typealias f_2 = kotlin.coroutines.CoroutineContext.Element
