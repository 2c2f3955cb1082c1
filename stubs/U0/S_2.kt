// Stands for androidx.compose.ui.platform.UriHandler.
package U0

import androidx.compose.ui.platform.UriHandler

typealias S_2 = UriHandler

/** `handler.a(uri)`: UriHandler.openUri */
fun UriHandler.a(uri: String) = openUri(uri)
