/*
 * Opens a feature directly once its key is seen. Otherwise it only records that key as selected,
 * leaving the caller to react to the state change.
 */
package app.packages.ui

import androidx.compose.runtime.MutableState
import app.ixvarex.IxvaRexStore

class FeatureOpenAction(
    private val kind: String,
    private val ixvaRexSeen: IxvaRexStore,
    private val onOpen: () -> Unit,
    private val selectedFeatureState: MutableState<String?>,
) {
    operator fun invoke() {
        when (kind) {
            "journaling" -> {
                // When isSeen returns true the feature opens directly; otherwise its key is
                // selected instead.
                if (ixvaRexSeen.isSeen("journaling"))
                    onOpen()
                else
                    selectedFeatureState.value = "journaling"
            }
            "cbt" -> {
                if (ixvaRexSeen.isSeen("cbt"))
                    onOpen()
                else
                    selectedFeatureState.value = "cbt"
            }
            else -> {
                // Any kind other than "journaling" or "cbt", including unknown strings, is treated
                // as the "tests" feature and checked under that key.
                if (ixvaRexSeen.isSeen("tests"))
                    onOpen()
                else
                    selectedFeatureState.value = "tests"
            }
        }
    }
}
