package app.packages.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.resources.Res
import app.resources.reminder_time
import app.resources.reminder_title
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.AppTextField
import app.ui.components.SwitchRow
import app.ui.components.composeIn
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

/** The reminder settings of a package, for the screens that call them in their compiled form. */
object ReminderSection {
  /**
   * A switch that turns the daily reminder on and off and, while it is on, the field of its [time].
   * Both stay still while [saving]. The seventh parameter is left at its default by every caller; its
   * meaning is not known from the callers.
   */
  fun reminderSettings(
    enabled: Boolean,
    time: String,
    onEnabledChange: (Boolean) -> Unit,
    onTimeChange: (String) -> Unit,
    modifier: Modifier?,
    saving: Boolean,
    flag6: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
  ) = composeIn(composer) {
    Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
      SwitchRow(onCheckedChange = { onEnabledChange(!enabled) }, checked = enabled, enabled = !saving) {
        Text(stringResource(Res.string.reminder_title), color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.body)
      }
      if (enabled) {
        AppTextField(
          time,
          onTimeChange,
          Modifier.fillMaxWidth(),
          label = stringResource(Res.string.reminder_time),
          enabled = !saving,
        )
      }
    }
  }
}
