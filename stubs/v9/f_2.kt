// Stands for org.jetbrains.compose.resources.DrawableResource.
package v9

import org.jetbrains.compose.resources.DrawableResource

typealias f_2 = DrawableResource
