// Stands for androidx.navigation.NavGraph.
package f3

import androidx.navigation.NavGraph

typealias w_2 = NavGraph
