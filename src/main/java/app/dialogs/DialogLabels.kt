package app.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.cancel
import app.resources.confirm
import org.jetbrains.compose.resources.stringResource

/** The labels of a confirm dialog's two buttons, as the button contents the compiled dialogs pass. */
object DialogLabels {
    val confirmLabel: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.confirm)) }

    val cancelLabel: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.cancel)) }
}
