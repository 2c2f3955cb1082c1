// Stands for androidx.compose.ui.semantics.SemanticsNode / SemanticsConfiguration (internal members).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package b1

import androidx.collection.MutableScatterMap
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode

/** `node.d`: SemanticsNode.unmergedConfig */
val SemanticsNode.d: SemanticsConfiguration get() = unmergedConfig

/** `config.a`: SemanticsConfiguration.props */
val SemanticsConfiguration.a: MutableScatterMap<Any, Any?> get() = props as MutableScatterMap<Any, Any?>
