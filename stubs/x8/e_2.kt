// Stands for kotlin.time.Instant.
package x8

typealias e_2 = kotlin.time.Instant
