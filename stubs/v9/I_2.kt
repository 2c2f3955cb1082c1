// Stands for org.jetbrains.compose.resources.StringResource.
package v9

import org.jetbrains.compose.resources.StringResource

typealias I_2 = StringResource
