// Stands for an R8-merged group of library lambdas; kind 7 is androidx.navigation.NavGraph.Companion.childHierarchy's
// step (the library keeps it private, so it is called by reflection).
package app.lambdas

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** `G_2(kind)`: the library lambda of that kind */
fun G_2(kind: Int): (Any?) -> Any? = when (kind) {
    7 -> {
        val step = NavGraph.Companion::class.java.getDeclaredMethod("childHierarchy\$lambda\$0", NavDestination::class.java)
        step.isAccessible = true
        val lambda: (Any?) -> Any? = { destination -> step.invoke(null, destination) }
        lambda
    }
    else -> throw IllegalArgumentException("kind $kind")
}
