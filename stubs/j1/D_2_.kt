// Stands for androidx.compose.ui.text.input.VisualTransformation.
package j1

typealias D_2 = androidx.compose.ui.text.input.VisualTransformation
