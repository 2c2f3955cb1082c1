// Stands for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical.
package C

typealias h_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
