// Calls into androidx.compose.foundation.layout (SpacerKt, BoxKt, ColumnKt, RowKt, WindowInsetsHolder) with an explicit composer, for the bags of package C.
package C;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

final class ComposerCalls {
    private ComposerCalls() {}

    static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    static void box(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed, int mask) {
        BoxKt.Box(modifier, contentAlignment, false, content, composer, changed, mask);
    }

    static BoxScope boxScope() {
        return BoxScopeInstance.INSTANCE;
    }

    static Modifier rowWeight(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    /**
     * Unlike RowScope.weight, which rejects a weight not above zero and caps it at
     * Float.MAX_VALUE, this builds the element from the raw weight.
     */
    static Modifier weight(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}
