/*
 * Links a layout node's coordinator chain to a LayoutModifier. Intrinsic sizes and measuring are
 * delegated to the modifier, with the wrapped coordinator as the measurable. measure stores the
 * modifier's result, and placeAt later places the children through that stored result. Drawing
 * goes to the wrapped coordinator, and when the owner asks for layout bounds a one-pixel outline
 * may be drawn. Alignment lines come from an AlignmentLinesDelegate if one exists, and otherwise
 * from AlignmentLineCalculator.
 */
package app.layout.node

import androidx.compose.ui.node.LayoutNode
import functions.LayerBlock
import androidx.compose.ui.graphics.Paint as AndroidPaint
import androidx.compose.ui.graphics.Canvas
import graphics.ColorSpec
import graphics.Colors
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable as LayoutPlaceable
import modifier.ModifierNode
import unit.OffsetValues
import unit.SizeValues

/**
 * Coordinator that measures, places and draws its wrapped coordinator through a [LayoutModifier].
 */
class ModifierNodeCoordinator(layoutNode: LayoutNode, var modifier: LayoutModifier) :
    NodeCoordinator(layoutNode) {

    /**
     * The delegate is created at construction only when layoutNode.h is non-null. Otherwise it
     * stays null until initAlignmentDelegate creates it.
     */
    @JvmField
    var alignmentLinesDelegate: AlignmentLinesDelegate? =
        if (layoutNode.h !=
            null
        ) {
            AlignmentLinesDelegate(this)
        } else {
            null
        }

    init {
        // Modifier nodes carrying the 0x200 kind flag are rejected.
        if ((modifier as ModifierNode).node.kindFlags and 0x200 !=
            0
        ) {
            throw ClassCastException()
        }
    }

    override val layoutNodeAttributes: ModifierNode
        get() = (modifier as ModifierNode).node


    override fun initAlignmentDelegate() {
        if (alignmentLinesDelegate == null) {
            alignmentLinesDelegate = AlignmentLinesDelegate(this)
        }
    }

    override fun getAlignmentLinesDelegate(): AlignmentLinesOwner? = alignmentLinesDelegate

    override fun minIntrinsicWidth(height: Int): Int {
        // Every delegating method uses wrapped!!, so it throws a NullPointerException when this
        // coordinator has no wrapped coordinator.
        val measurable = wrapped!!
        return modifier.minIntrinsicWidth(this, measurable, height)
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        val measurable = wrapped!!
        return modifier.maxIntrinsicWidth(this, measurable, height)
    }

    override fun minIntrinsicHeight(width: Int): Int {
        val measurable = wrapped!!
        return modifier.minIntrinsicHeight(this, measurable, width)
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        val measurable = wrapped!!
        return modifier.maxIntrinsicHeight(this, measurable, width)
    }

    /**
     * applyConstraints runs before the modifier measures. setMeasureResult keeps the result that
     * placeAt later reads through measureResult(), and the coordinator itself is returned as the
     * placeable.
     */
    override fun measure(constraints: Long): LayoutPlaceable {
        applyConstraints(constraints)
        val measurable = wrapped!!
        val result = modifier.measure(this, measurable, constraints)
        setMeasureResult(result)
        onMeasured()
        return this
    }

    /**
     * The coordinator is always placed itself. When skipChildPlacement is set, onPlaced and child
     * placement are both skipped.
     */
    override fun placeAt(position: Long, zIndex: Float, layerBlock: LayerBlock?) {
        placeSelf(position, zIndex, layerBlock)
        if (skipChildPlacement) return

        onPlaced()
        val measurable = wrapped!!
        // The wrapped coordinator sees this coordinator's isPlacingChild only while placeChildren
        // runs. Afterwards it is reset to false.
        measurable.isPlacingChild = isPlacingChild
        measureResult().placeChildren()
        measurable.isPlacingChild = false
    }


    override fun performDraw(canvas: Canvas, layer: GraphicsLayer?) {
        val measurable = wrapped!!
        measurable.draw(canvas, layer)
        // Bounds are drawn only when they would add information: the wrapped coordinator differs
        // in size or is offset from the origin.
        if (OwnerLookup.requireOwner(layoutNode).getShowLayoutBounds()) {
            val measurable2 = wrapped
            if (measurable2 !=
                null &&
                (!SizeValues.isEqual(measuredSize, measurable2.measuredSize) || !OffsetValues.isEqual(measurable2.position, 0L))
            ) {
                // Width is in the high 32 bits of measuredSize and height in the low 32. A 100x40
                // size gives a rectangle from 0.5 to 99.5 by 0.5 to 39.5, which keeps the 1-pixel
                // stroke inside the bounds.
                canvas.drawRect(
                    0.5f,
                    0.5f,
                    (measuredSize shr 32).toInt() - 0.5f,
                    (measuredSize and 0xffffffffL).toInt() - 0.5f,
                    layoutBoundsPaint,
                )
            }
        }
    }

    /**
     * With a delegate, a line it does not hold yields Int.MIN_VALUE. Without a delegate, the value
     * is computed by AlignmentLineCalculator.
     */
    override fun getAlignmentLine(line: AlignmentLine): Int {
        val delegate = alignmentLinesDelegate
        if (delegate != null) {
            val alignmentLines = delegate.alignmentLines
            val index = alignmentLines.indexOf(line)
            if (index >=
                0
            ) {
                return alignmentLines.values[index]
            }
            return Int.MIN_VALUE
        }
        return AlignmentLineCalculator.calculate(this, line)
    }

    fun updateModifier(modifier: LayoutModifier) {
        // The kind-flag check from init is skipped when the same modifier instance is passed
        // again. Any new modifier with the 0x200 flag is rejected before assignment.
        if (modifier != this.modifier && (modifier as ModifierNode).node.kindFlags and 0x200 != 0) {
            throw ClassCastException()
        }
        this.modifier = modifier
    }

    companion object {
        /**
         * A single paint is shared by all instances and used only for the layout-bounds rectangle.
         */
        @JvmField
        val layoutBoundsPaint: AndroidPaint = Colors.newPaint().apply {
            setColor(ColorSpec.layoutBounds)
            setStrokeWidth(1.0f)
            setStyle(1)
        }
    }
}
