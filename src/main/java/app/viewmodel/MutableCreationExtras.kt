/*
 * Starts with a copy of another extras object's entries; the no-argument form copies
 * ContentAnalyticsManager.defaultExtras.
 */
package app.viewmodel

class MutableCreationExtras(initialExtras : CreationExtras) : CreationExtras() {

    @Suppress("UNCHECKED_CAST")
    override operator fun <T> get(key: Key<T>): T? = extras[key] as T?

    init {
        extras.putAll(initialExtras.extras)
    }

    constructor() : this(ContentAnalyticsManager.defaultExtras)
}
