// Stands for androidx.compose.ui.text.font.GenericFontFamily.
package i1

typealias x_2 = androidx.compose.ui.text.font.GenericFontFamily
