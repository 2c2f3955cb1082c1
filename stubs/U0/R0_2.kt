// Stands for androidx.compose.ui.platform.ViewConfiguration.
package U0

typealias R0_2 = androidx.compose.ui.platform.ViewConfiguration

/** `viewConfiguration.c()`: ViewConfiguration.longPressTimeoutMillis */
fun androidx.compose.ui.platform.ViewConfiguration.c(): Long = longPressTimeoutMillis
