// Stands for androidx.compose.runtime.internal.AtomicInt (internal; a java.util.concurrent.atomic.AtomicInteger).
package n0

typealias a_2 = java.util.concurrent.atomic.AtomicInteger
