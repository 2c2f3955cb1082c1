package journaling.ui

import journaling.remote.JournalingRemoteSource

/** Passes the given text to the journaling remote source and returns its result. */
class StringRequestCoroutine(private val repository: JournalingRemoteSource) {
    /**
     * The input is passed unchanged and the remote source's result is returned as is.
     */
    suspend fun fetch(input: String) = repository.fetchAnalysisList(input)
}
