// Stands for an R8 outline in foundation.layout: ColumnScopeInstance.weight(Modifier, 1f, fill = true), the weighted
// child of a Column (the voice call's body between its header and controls).
package C;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class y_2 {
    private y_2() {}

    public static Modifier a() {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}
