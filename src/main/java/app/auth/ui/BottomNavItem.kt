/*
 * Holds a bottom navigation entry's label, active and inactive assets, and optional badge.
 */
package app.auth.ui

import app.resources.AssetRef

data class BottomNavItem(
    val label: String,
    val activeAsset: AssetRef,
    val inactiveAsset: AssetRef,
    val badge: String? = null,
)
