// Stands for androidx.navigation.compose.DialogNavigator.Destination.
package g3

import androidx.navigation.compose.DialogNavigator

typealias n_2 = DialogNavigator.Destination
