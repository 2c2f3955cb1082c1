// Stands for androidx.compose.ui.Alignment as typed by AbsoluteAlignment's fields (BiasAbsoluteAlignment instances).
package t0

typealias d_2 = androidx.compose.ui.Alignment
