// Stands for org.jetbrains.compose.resources.ResourceReader.
package v9

import org.jetbrains.compose.resources.ResourceReader

typealias d_2 = ResourceReader
