// Stands for an R8-merged static bag holding androidx.compose.ui.window.AndroidDialog_androidKt.Dialog.
package Z3

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties

object P_2 {
    /** Dialog(onDismissRequest, properties, content) */
    @JvmStatic
    fun a(onDismissRequest: Any, properties: DialogProperties?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        DialogCalls.dialog(onDismissRequest, properties, content, composer, changed, defaults)
}
