// Stands for androidx.compose.ui.window.SecureFlagPolicy.
package t1

typealias G_2 = androidx.compose.ui.window.SecureFlagPolicy
