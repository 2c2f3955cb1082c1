/*
 * Wraps an outside URL as a route value with readable output.
 */
package app.navigation.graph

data class ExternalRoute(
    val url: String,
) {
    override fun toString(): String = "External(url=$url)"
}
