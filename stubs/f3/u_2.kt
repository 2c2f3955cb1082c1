// Stands for androidx.navigation.NavDestination.
package f3

import androidx.navigation.NavDestination

typealias u_2 = NavDestination
