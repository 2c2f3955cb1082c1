package app.flow

/**
 * Sealed, so every implementation lives in this package and module.
 */
sealed interface Gate {
    /** A 403 for package-exclusive content whose body names no package: the gate without details. */
    data object Empty : Gate
}
