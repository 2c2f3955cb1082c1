/*
 * Collects every upstream value with the collector built by A4.g0_2(1, x).
 */
package app.ui

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

suspend fun sendWrapped(x: ProducerScope<Any>, upstream: Flow<Any?>) {
    upstream.collect(A4.g0_2(1, x))
}
