// Stands for kotlinx.coroutines.ChildHandle.
@file:Suppress("DEPRECATION_ERROR")

package z8

typealias o_2 = kotlinx.coroutines.ChildHandle
