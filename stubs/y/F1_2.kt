// Stands for androidx.compose.foundation.gestures.ScrollableState.
package y

typealias F1_2 = androidx.compose.foundation.gestures.ScrollableState
