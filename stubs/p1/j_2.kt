// Stands for androidx.compose.ui.text.style.ResolvedTextDirection.
package p1

typealias j_2 = androidx.compose.ui.text.style.ResolvedTextDirection
