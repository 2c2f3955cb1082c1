// Stands for androidx.compose.ui.input.pointer.util.VelocityTracker1D.
package O0

typealias d_2 = androidx.compose.ui.input.pointer.util.VelocityTracker1D
