// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt under the name the voice screens give it.
package shapes

typealias CornerShapes = app.shape.CornerShapes
