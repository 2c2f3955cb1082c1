/*
 * Adapts a two-argument Compose call to one of two EmergencyScreens composables: variant 0 renders
 * IntensityPicker and any other variant renders SituationList. Each receives the stored label,
 * options list and callback, plus d0.q_2.I(1) and the Composer cast from the first argument.
 */
package app.packages.ui2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final int variant;
    public final String label;
    public final List options;
    public final Function1 function;

    public DispatchLambda(String str, List list, Function1 function1, int i, int variant) {
        this.variant = variant;
        this.label = str;
        this.options = list;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only 0 is matched, so every other value, not just 1, falls through to SituationList.
        switch (variant) {
            case 0:
                EmergencyScreens.IntensityPicker(d0.q_2.I(1), composer, this.label, this.options, this.function);
                return Unit.INSTANCE;
            default:
                EmergencyScreens.SituationList(d0.q_2.I(1), composer, this.label, this.options, this.function);
                return Unit.INSTANCE;
        }
    }
}
