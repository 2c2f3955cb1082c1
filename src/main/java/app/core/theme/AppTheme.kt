/*
 * Lets app.core.theme code use the design system's AppTheme under the same name.
 */
package app.core.theme

typealias AppTheme = app.ui.theme.AppTheme
