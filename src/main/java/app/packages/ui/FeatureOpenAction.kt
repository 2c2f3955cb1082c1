package app.packages.ui

import androidx.compose.runtime.MutableState
import com.cyvonix.app.features.home.data.IxvaRexSeen

class FeatureOpenAction(
    private val kind: String,
    private val ixvaRexSeen: IxvaRexSeen,
    private val onOpen: () -> Unit,
    private val selectedFeatureState: MutableState<String?>,
) {
    operator fun invoke() {
        // Any kind other than "journaling" or "cbt" is handled as "tests".
        when (kind) {
            "journaling" -> {
                // When markSeen returns true the feature opens directly; otherwise its key is
                // selected instead.
                if (ixvaRexSeen.markSeen("journaling"))
                    onOpen()
                else
                    selectedFeatureState.value = "journaling"
            }
            "cbt" -> {
                if (ixvaRexSeen.markSeen("cbt"))
                    onOpen()
                else
                    selectedFeatureState.value = "cbt"
            }
            else -> {
                if (ixvaRexSeen.markSeen("tests"))
                    onOpen()
                else
                    selectedFeatureState.value = "tests"
            }
        }
    }
}
