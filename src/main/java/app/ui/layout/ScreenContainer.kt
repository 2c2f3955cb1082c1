/*
 * Fills the space it is given with the current theme's background colour, behind a screen's
 * content.
 */
package app.ui.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalAppColors

/** A whole screen on the background colour, holding [content]. */
@Composable
fun ScreenContainer(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
  // The caller's modifier comes first, so any padding it carries lies outside the filled, coloured
  // area.
  Box(modifier.fillMaxSize().background(LocalAppColors.current.background), content = content)
}
