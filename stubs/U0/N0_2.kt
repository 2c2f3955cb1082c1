// Stands for androidx.compose.ui.platform.SoftwareKeyboardController.
package U0

typealias N0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
