package app.compose.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.theme.LocalAppColors
import app.ui.components.RadioIndicator
import app.ui.components.composeIn

/**
 * [app.components.AppComponents] under the member names the package screens call, in the compiled form
 * (composer, changed flags, mask of the parameters left at their defaults).
 */
object AppComponents {
  fun primaryButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    loading: Boolean,
    shape: Shape?,
    height: Float,
    containerColor: Long,
    contentColor: Long,
    contentPadding: PaddingValues?,
    content: @Composable RowScope.() -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
  ) = app.components.AppComponents.PrimaryButton(
    onClick, modifier, enabled, loading, shape, height, containerColor, contentColor, contentPadding, content,
    composer, changed, defaults,
  )

  fun secondaryButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    content: @Composable RowScope.() -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
  ) = app.components.AppComponents.SecondaryButton(onClick, modifier, enabled, content, composer, changed, defaults)

  /** The round mark of a selectable card ([RadioIndicator]); bit 2 of [defaults] takes the primary colour. */
  fun selectionIndicator(selected: Boolean, modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) {
      RadioIndicator(
        selected,
        modifier ?: Modifier,
        if ((defaults and 4) != 0) LocalAppColors.current.primary.main else Color(color.toULong()),
      )
    }
}
