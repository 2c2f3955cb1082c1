// Stands for androidx.compose.foundation.gestures.Orientation.
package y

typealias c1_2 = androidx.compose.foundation.gestures.Orientation
