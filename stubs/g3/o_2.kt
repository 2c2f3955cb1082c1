// Stands for androidx.navigation.compose.DialogNavigator.
package g3

import androidx.navigation.compose.DialogNavigator

typealias o_2 = DialogNavigator
