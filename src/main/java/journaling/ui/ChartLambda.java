/*
 * Captures the arguments of one LoaderWidgetsJava.AssetTitleItem call and replays them each time
 * it is invoked with a Composer.
 */
package journaling.ui;

public final class ChartLambda implements kotlin.jvm.functions.Function2 {
    public final org.jetbrains.compose.resources.DrawableResource modifier;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier.Companion style;
    public final float width;
    public final float height;
    public final boolean selected;
    public final int changedFlags;
    public final int variant;

    public ChartLambda(org.jetbrains.compose.resources.DrawableResource modifierRef, String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier.Companion style, float width, float height, boolean selected, int changedFlags, int variant) {
        this.modifier = modifierRef;
        this.label = label;
        this.onClick = onClick;
        this.style = style;
        this.width = width;
        this.height = height;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) changed).getClass();
        // The Integer cast and getClass call above make invoke throw on a null or non-Integer
        // second argument, even though its value is ignored. changedFlags | 1 sets the lowest bit,
        // so 4 becomes 5 and 5 stays 5.
        LoaderWidgetsJava.AssetTitleItem(modifier, label, onClick, style, width, height, selected, composer, d0.q_2.I(changedFlags | 1), variant);
        return Z7.A_2.a;
    }
}
