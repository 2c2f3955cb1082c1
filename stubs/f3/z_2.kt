// Stands for androidx.navigation.NavController (the NavHostController compiled code holds); `z_2.c` is its static
// navigate$default.
package f3

import androidx.navigation.NavController

typealias z_2 = NavController

/** `z_2.c(navController, route)`: navController.navigate(route) with the default options and extras. */
fun NavController.Companion.c(navController: NavController, route: Any) = navController.navigate(route)

/** `navController.b(options, route)`: navController.navigate(route, options). */
fun NavController.b(builder: androidx.navigation.NavOptionsBuilder.() -> Unit, route: Any) = navigate(route, builder)
