package journaling.ui

/** Refreshes the owner's analysis state. */
class AwaitStateCoroutine(private val owner: AnalysisViewModel2) {
    /**
     * Suspends until refresh returns; nothing is read back from the flow.
     */
    suspend fun await() { owner.analysisFlow.refresh() }
}
