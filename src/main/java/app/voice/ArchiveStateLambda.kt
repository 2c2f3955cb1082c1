/*
 * Composable two-argument callback whose behaviour depends on kind. Kind 0 stores the first
 * argument, cast to Int, in state and clears pending. Any other kind reads state as a DetailState
 * and renders DetailActions from it.
 */
package app.voice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.auth.ui.PackageCardKt
import app.session.SessionLambda
import app.cbt.ui.DetailState

class ArchiveStateLambda(
    private val state: MutableState<Any?>,
    private val pending: MutableState<Any?>,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    @Composable
    override fun invoke(first: Any?, second: Any?) {
        when (this.kind) {
            0 -> {
                // Selecting a type stores its id and clears the pending value.
                state.value = first as Int
                pending.value = null
            }

            else -> {
                // With any kind but 0, state must hold a DetailState or this cast throws; visible
                // tracks whether detail is set, and busy mirrors deleting.
                val st = state.value as DetailState
                PackageCardKt.DetailActions(
                    onAction = remember {
                        SessionLambda(
                            owner = pending,
                            kind = 19,
                        )
                    },
                    destructiveLabel = null,
                    visible = st.detail != null,
                    busy = st.deleting,
                )
            }
        }
    }
}
