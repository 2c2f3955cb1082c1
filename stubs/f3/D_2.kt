// Stands for androidx.navigation.NavOptionsBuilder.
package f3

import androidx.navigation.NavOptionsBuilder

typealias D_2 = NavOptionsBuilder
