/*
 * After 2.5 seconds, replaces the state with a plain non-checking UpdateState if checking is still
 * true.
 */
package app.update

import kotlinx.coroutines.delay

class UpdateLoadingTimeout(private val model: UpdateChecker2) {
    suspend fun run() {
        delay(2_500L)
        val state = model.mutableState
        if (state.value.checking) {
            state.value = UpdateState(checking = false)
        }
    }
}
