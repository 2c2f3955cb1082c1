package app.ui.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.theme.AppShapes

// The theme values of the current composition, as the screens of this package read them.

@Composable
@ReadOnlyComposable
fun colors(): AppColors = app.theme.LocalAppColors.current

@Composable
@ReadOnlyComposable
fun typography(): AppTypography = app.theme.LocalAppTypography.current

@Composable
@ReadOnlyComposable
fun shapes(): AppShapes = app.ui.theme.LocalAppShapes.current
