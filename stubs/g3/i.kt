// Stands for androidx.navigation.compose.ComposeNavigator.
package g3

import androidx.navigation.compose.ComposeNavigator

typealias i = ComposeNavigator
