package app.packages.ui2

/** The one-off events of the package detail's view model (PackageDetailViewModel2.effectsFlow). */
sealed interface PackageDetailEffect {
    /** The package was activated, by a free activation or a settled payment. */
    data object Activated : PackageDetailEffect
}
