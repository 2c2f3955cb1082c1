// Stands for org.jetbrains.compose.resources.ResourceEnvironment.
package v9

import org.jetbrains.compose.resources.ResourceEnvironment

typealias u_2 = ResourceEnvironment
