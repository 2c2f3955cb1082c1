// Stands for androidx.compose.ui.text.input.OffsetMapping.
package j1

typealias o_2 = androidx.compose.ui.text.input.OffsetMapping
