// Stands for androidx.compose.ui.node.TraversableNode.
package T0

typealias F0_2 = androidx.compose.ui.node.TraversableNode
