// Stands for androidx.compose.runtime.State (the derived / remembered states compiled code reads through .value).
package d0

import androidx.compose.runtime.State

typealias w_2<T> = State<T>
