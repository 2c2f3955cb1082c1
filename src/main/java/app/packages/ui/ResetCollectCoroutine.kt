package app.packages.ui

/**
 * Collects the tracker state of the client and resets the day on every update.
 */
suspend fun PackageViewModel.resetCollectCoroutine() {
    // resetDay runs once per emitted value, and the value itself is ignored.
    client.trackerState.collect {
        resetDay()
    }
}
