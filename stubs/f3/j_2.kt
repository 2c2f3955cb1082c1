// Stands for androidx.navigation.NavBackStackEntry.
package f3

import androidx.navigation.NavBackStackEntry

typealias j_2 = NavBackStackEntry
