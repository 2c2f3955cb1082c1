// Stands for androidx.compose.foundation.BorderStroke.
package w

typealias G_2 = androidx.compose.foundation.BorderStroke
