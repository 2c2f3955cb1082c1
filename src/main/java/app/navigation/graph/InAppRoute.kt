/*
 * Wraps any in-app route object, printed as InApp(route=...).
 */
package app.navigation.graph

data class InAppRoute(
    val route: Any,
) {
    override fun toString(): String = "InApp(route=$route)"
}
