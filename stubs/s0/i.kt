// Stands for androidx.compose.runtime.tooling.ObjectLocation.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package s0

import androidx.compose.runtime.tooling.ObjectLocation

typealias i = ObjectLocation

/** `location.a`: group */
internal val ObjectLocation.a: Int get() = group

/** `location.b`: dataOffset */
internal val ObjectLocation.b: Int? get() = dataOffset
