// Stands for kotlin.time.Instant.
package x8

typealias e_2 = kotlin.time.Instant

/** Instant.epochSeconds */
val kotlin.time.Instant.a: Long get() = epochSeconds

/** Instant.nanosecondsOfSecond */
val kotlin.time.Instant.b: Int get() = nanosecondsOfSecond
