// Stands for org.jetbrains.compose.resources.FontResource.
package v9

import org.jetbrains.compose.resources.FontResource

typealias g_2 = FontResource
