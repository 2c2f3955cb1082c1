package app.flow

/**
 * Sealed, so every implementation lives in this package and module.
 */
sealed interface Gate
