package gridcells

import androidx.compose.foundation.lazy.grid.GridCells

/** The contents grid's columns: two, side by side, as the content cards are at most 170 dp wide. */
class ContentGridCells : GridCells by GridCells.Fixed(2) {
    override fun equals(other: Any?) = other is ContentGridCells

    override fun hashCode() = 2
}
