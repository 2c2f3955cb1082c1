// Stands for androidx.compose.foundation.text.selection.SelectionGestures_androidKt (internal in compose-foundation).
package W;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionGestures_androidKt;

public final class K_2 {
    private K_2() {}

    /** firstLongPressSelectionAdjustment */
    public static final SelectionAdjustment a = SelectionGestures_androidKt.getFirstLongPressSelectionAdjustment();
}
