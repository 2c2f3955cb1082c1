// Stands for androidx.navigation.Navigator.
package f3

import androidx.navigation.Navigator

typealias K_2 = Navigator<*>
