// Stands for androidx.compose.foundation.layout.RowScope (the receiver of Row content).
package C

typealias J0_2 = androidx.compose.foundation.layout.RowScope
