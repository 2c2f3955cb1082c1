// Stands for kotlin.random.Random (b = Random.Default; members below are its R8 names).
package r8

import kotlin.random.Random

typealias e_2 = Random

val Random.Default.b: Random
    get() = this

/** nextInt(until) */
fun Random.f(until: Int): Int = nextInt(until)

/** nextLong(1000): R8 folded the only argument (Ktor's HttpRequestRetry randomizationMs = 1000) into the call */
fun Random.i(): Long = nextLong(1000L)

/** nextBytes(array) */
fun Random.b(array: ByteArray): ByteArray = nextBytes(array)

/** nextFloat() */
fun Random.d(): Float = nextFloat()
