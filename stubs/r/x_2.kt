// Stands for androidx.collection.MutableIntList; members under their shrunk names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // IntList._size is @PublishedApi internal

package r

import androidx.collection.IntList
import androidx.collection.MutableIntList

typealias x_2 = MutableIntList

/** _size */
val IntList.b: Int get() = _size

/** get(index) */
fun IntList.c(index: Int): Int = get(index)

/** last() */
fun IntList.d(): Int = last()

/** add(element) */
fun MutableIntList.a(element: Int): Boolean = add(element)

/** removeAt(index) */
fun MutableIntList.e(index: Int): Int = removeAt(index)

/** set(index, element) */
fun MutableIntList.f(index: Int, element: Int): Int = set(index, element)
