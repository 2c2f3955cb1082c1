// Stands for androidx.compose.ui.text.LinkAnnotation.
package e1

typealias n_2 = androidx.compose.ui.text.LinkAnnotation
