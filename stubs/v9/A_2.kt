// Stands for org.jetbrains.compose.resources.ResourceItem.
package v9

import org.jetbrains.compose.resources.ResourceItem

typealias A_2 = ResourceItem
