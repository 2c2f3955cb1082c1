/*
 * Runs collection of the given FlowSource each time this suspend function is invoked.
 */
package app.di

import flows.FlowSource

class FlowCollectContinuation(
    private val flow: FlowSource,
) : suspend () -> Unit {

    override suspend fun invoke() {
        flow.collect()
    }
}
