// Stands for androidx.compose.ui.platform.ViewConfiguration.
package U0

typealias R0_2 = androidx.compose.ui.platform.ViewConfiguration
