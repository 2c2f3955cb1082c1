// Stands for androidx.collection.IntObjectMap (b = get).
package r

import androidx.collection.IntObjectMap

/** `map.b(key)`: IntObjectMap.get */
fun <V> IntObjectMap<V>.b(key: Int): V? = get(key)
