/*
 * Lets callers name the app's theme as designsystem.AppTheme.
 */
package designsystem

typealias AppTheme = app.ui.theme.AppTheme
