// Stands for androidx.compose.foundation.text.selection.SelectionAdjustment.Companion (internal in compose-foundation).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package W

import androidx.compose.foundation.text.selection.SelectionAdjustment

object B_2 {
    /** SelectionAdjustment.None */
    @JvmField
    val d: SelectionAdjustment = SelectionAdjustment.None

    /** SelectionAdjustment.Word */
    @JvmField
    val e: SelectionAdjustment = SelectionAdjustment.Word

    /** SelectionAdjustment.Paragraph */
    @JvmField
    val f: SelectionAdjustment = SelectionAdjustment.Paragraph
}
