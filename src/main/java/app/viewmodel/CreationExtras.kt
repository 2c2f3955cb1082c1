/*
 * A map-backed bag of typed extras that outside modules cannot subclass, because of the internal
 * constructor; equality, hash and text all come from the map alone.
 */
package app.viewmodel

abstract class CreationExtras internal constructor() {
    internal val extras = mutableMapOf<Key<*>, Any?>()
    abstract operator fun <T> get(key: Key<T>): T?
    interface Key<T>
    final override fun equals(other: Any?): Boolean = other is CreationExtras && extras == other.extras
    final override fun hashCode(): Int = extras.hashCode()
    final override fun toString(): String = "CreationExtras(extras=$extras)"
}
