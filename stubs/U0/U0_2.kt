// Stands for androidx.compose.ui.platform.WindowInfo.
package U0

typealias U0_2 = androidx.compose.ui.platform.WindowInfo
