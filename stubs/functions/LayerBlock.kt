// Stands for the layer block function type of androidx.compose.ui.layout.Placeable.placeAt: GraphicsLayerScope.() -> Unit (kotlin.jvm.functions.Function1).
package functions

typealias LayerBlock = androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit
