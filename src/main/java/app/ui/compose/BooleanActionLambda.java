/*
 * Adapts a no-argument action to a one-argument callback, with kind choosing how the argument is
 * checked and what is returned. Each branch calls action once and casts argument0 to the type its
 * kind expects: Boolean for kinds 0–2, Density for 4, Throwable for 5, Offset for 6–7,
 * SemanticsPropertyReceiver for 8 and Float for any other kind. Kind 3 does not touch argument0.
 */
package app.ui.compose;

public final class BooleanActionLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public BooleanActionLambda(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * kotlin.jvm.functions.Function1
     *   kind 0 -> { ((Boolean)argument0).booleanValue(); action.invoke(); Z7.A_2.a }
     *   kind 1 -> { ((Boolean)argument0).booleanValue(); action.invoke(); Z7.A_2.a }
     *   kind 2 -> { ((Boolean)argument0).booleanValue(); action.invoke(); Z7.A_2.a }
     *   kind 3 -> { action.invoke() }
     *   kind 4 -> { q1.c_2 ignored = (q1.c_2)argument0; (z0.a_2)action.invoke() }
     *   kind 5 -> { (Throwable)argument0; action.invoke() }
     *   kind 6 -> { z0.a_2 value = (z0.a_2)argument0; action.invoke() }
     *   kind 7 -> { z0.a_2 value = (z0.a_2)argument0; action.invoke() }
     *   kind 8 -> { b1.y_2 target = (b1.y_2)argument0; float percent = action.invoke(), 0 when NaN; ... }
     *   else -> { float x = ((Float)argument0).floatValue(); ((Number)action.invoke()).floatValue() }
     */
    @Override
    public final Object invoke(Object argument0) {
        // Default return for kinds 0–2 and 5–8; kinds 3, 4 and the final branch replace it with
        // the action's own result.
        Object result = Z7.A_2.a;
        if (kind == 0) {
            ((Boolean) argument0).booleanValue();
            action.invoke();
        } else if (kind == 1) {
            ((Boolean) argument0).booleanValue();
            action.invoke();
        } else if (kind == 2) {
            ((Boolean) argument0).booleanValue();
            action.invoke();
        } else if (kind == 3) {
            result = action.invoke();
        } else if (kind == 4) {
            androidx.compose.ui.unit.Density positions = (androidx.compose.ui.unit.Density) argument0;
            // The action must return an Offset here, or this cast throws.
            result = (androidx.compose.ui.geometry.Offset) action.invoke();
        } else if (kind == 5) {
            Throwable throwable = (Throwable) argument0;
            action.invoke();
        } else if (kind == 6) {
            androidx.compose.ui.geometry.Offset tint = (androidx.compose.ui.geometry.Offset) argument0;
            action.invoke();
        } else if (kind == 7) {
            androidx.compose.ui.geometry.Offset tintColor = (androidx.compose.ui.geometry.Offset) argument0;
            action.invoke();
        } else if (kind == 8) {
            androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) argument0;
            Object raw = action.invoke();
            // A NaN progress becomes null and then 0: an action returning Float.NaN reports 0.0f,
            // while 0.4f passes through unchanged. A non-NaN value must be a Float, or the cast
            // throws.
            Float percent = (Float) (Float.isNaN(((Number) raw).floatValue()) ? null : raw);
            float value = percent != null ? percent.floatValue() : 0.0f;
            kotlin.ranges.ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(0.0f, 1.0f);
            // The value is not clamped here, so a progress of 1.5f is stored as 1.5f against the
            // range 0..1; steps 0 marks a continuous bar.
            androidx.compose.ui.semantics.ProgressBarRangeInfo rangeInfo = new androidx.compose.ui.semantics.ProgressBarRangeInfo(value, range, 0);
            androidx.compose.ui.semantics.SemanticsPropertyKey key = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
            kotlin.reflect.KProperty desc = b1.w_2.a[1];
            semantics.set(key, rangeInfo);
        } else {
            float current = ((Float) argument0).floatValue();
            // Any Number the action returns is converted to a Float, so an Integer 3 yields 3.0f;
            // argument0 must still be a Float.
            result = Float.valueOf(((Number) action.invoke()).floatValue());
        }
        return result;
    }
}
