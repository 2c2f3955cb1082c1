/*
 * Gives app.core.icons the design system's icon set under the name AppIcons.
 */
package app.core.icons

typealias AppIcons = app.ui.icons.AppIcons
