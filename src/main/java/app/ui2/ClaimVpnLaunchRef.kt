/*
 * Function object whose invoke always returns true; VpnAccessState uses it as claimVpn.
 */
package app.ui2

internal object ClaimVpnLaunchRef : () -> Boolean {
    override fun invoke(): Boolean = true
}
