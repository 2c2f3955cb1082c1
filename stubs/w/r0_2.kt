// Stands for androidx.compose.foundation.Indication.
package w

typealias r0_2 = androidx.compose.foundation.Indication
