package flows

/** Work that runs to its end when collected: FlowCollectContinuation runs it as a suspend block. */
fun interface FlowSource {
    suspend fun collect()
}
