// Stands for androidx.compose.foundation.shape.RoundedCornerShape.
package K

typealias f_2 = androidx.compose.foundation.shape.RoundedCornerShape
