// Stands for androidx.compose.ui.text.LinkAnnotation.Url.
package e1

typealias m_2 = androidx.compose.ui.text.LinkAnnotation.Url
