// Stands for androidx.compose.foundation.layout.PaddingValues.
package C

typealias B0_2 = androidx.compose.foundation.layout.PaddingValues
