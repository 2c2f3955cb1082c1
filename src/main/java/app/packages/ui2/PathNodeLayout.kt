/*
 * Places a day node at x and y Float coordinates.
 */
package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto

data class PathNodeLayout(
    val node: PackageDayNodeDto,
    val x: Float,
    val y: Float,
)
