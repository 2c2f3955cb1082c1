/*
 * Supplies the fixed app version string as a no-argument function.
 */
package app.attribution

object AppVersionFunction : () -> String {
    override fun invoke(): String = "0.1.0"
}
