package app.viewmodel

/** Holds the extras a MutableCreationExtras made without arguments starts from: an empty set. */
object ContentAnalyticsManager {
    val defaultExtras: CreationExtras = object : CreationExtras() {
        override fun <T> get(key: Key<T>): T? = null
    }
}
