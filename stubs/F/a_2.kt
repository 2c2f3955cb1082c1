// Stands for androidx.compose.foundation.lazy.grid.GridCells.
package F

typealias a_2 = androidx.compose.foundation.lazy.grid.GridCells
