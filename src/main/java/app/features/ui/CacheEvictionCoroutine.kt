/*
 * Suspend block that runs only when its guard holds. It then passes each back-stack entry in
 * itemsState to cacheHandler and removes from cache every key that differs from the id of the
 * entry held in store.d. The guard requires store.a.D() to equal the value of store.d. It also
 * requires either the entry read from repository to be null or the value of store.d to be target.
 * Removal edits cache.a, cache.b and cache.e in place.
 */
package app.features.ui

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class CacheEvictionCoroutine(
    val store: u.y0_2,
    val repository: f3.z_2,
    val target: androidx.navigation.NavBackStackEntry,
    val cache: r.D_2,
    val itemsState: State<*>,
    val cacheHandler: g3.i
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val currentValue = store.a.D()
        val targetState = store.d
        if (currentValue == targetState.value &&
            ((repository.b.f.n() as androidx.navigation.NavBackStackEntry?) == null || targetState.value == target)
        ) {
            for (element in itemsState.value as List<*>) {
                cacheHandler.b().c(element as androidx.navigation.NavBackStackEntry)
            }
            // Remove every cached key other than the target entry's id, walking the map's metadata groups.
            val metadata = cache.a
            // With fewer than two metadata words, lastGroup is negative and nothing is removed.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var groupIndex = 0
                while (true) {
                    var group = metadata[groupIndex]
                    // A word is scanned unless every one of its eight bytes has the top bit set
                    // and the lowest bit clear.
                    if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 for every word before lastGroup and 7 for lastGroup itself. With
                        // lastGroup 2, group 1 gives inv(-1)=0, so 8 slots, and group 2 gives
                        // inv(0)=-1, whose sign bit yields 7.
                        val slotsInGroup = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotsInGroup) {
                            if ((group and 0xffL) < 128L) {
                                val index = (groupIndex shl 3) + slot
                                val key = cache.b[index]
                                if ((key as String?) != (targetState.value as androidx.navigation.NavBackStackEntry).f) {
                                    cache.e--
                                    val currentMetadata = cache.a
                                    val capacity = cache.d
                                    val word = index shr 3
                                    val shift = (index and 7) shl 3
                                    // Replaces only this slot's byte with 254; for index 19 that
                                    // is word 2, bits 24 to 31.
                                    val updated = (currentMetadata[word] and (255L shl shift).inv()) or (254L shl shift)
                                    currentMetadata[word] = updated
                                    currentMetadata[(((index - 7) and capacity) + (capacity and 7)) shr 3] = updated
                                    cache.b[index] = null
                                }
                            }
                            group = group shr 8
                        }
                        if (slotsInGroup != 8) {
                            break
                        }
                    }
                    if (groupIndex == lastGroup) {
                        break
                    }
                    groupIndex++
                }
            }
        }
    }
}
