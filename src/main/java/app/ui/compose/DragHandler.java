package app.ui.compose;

/**
 * Forwards the x of each position to PlayerUiKt.seekToFraction, with the captured enabled, offset and
 * dragState. The y coordinate is ignored.
 */
public final class DragHandler implements kotlin.jvm.functions.Function1 {
    public final boolean $enabled;
    public final long $offset;
    public final kotlin.jvm.functions.Function1 $onDrag;
    public final androidx.compose.runtime.MutableIntState $dragState;

    public DragHandler(boolean enabled, long offset, kotlin.jvm.functions.Function1 onDrag, androidx.compose.runtime.MutableIntState dragState) {
        this.$enabled = enabled;
        this.$offset = offset;
        this.$onDrag = onDrag;
        this.$dragState = dragState;
    }

    @Override
    public final Object invoke(Object position) {
        // The x coordinate is stored in the upper 32 bits of the packed position.
        float x = Float.intBitsToFloat((int) (((androidx.compose.ui.geometry.Offset) position).getPackedValue() >> 32));
        PlayerUiKt.seekToFraction(this.$enabled, this.$offset, this.$onDrag, this.$dragState, x);
        return Z7.A_2.a;
    }
}
