// Stands for androidx.compose.foundation.ScrollState.
package w

typealias N0_2 = androidx.compose.foundation.ScrollState
