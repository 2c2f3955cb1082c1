package app.ui.compose;

/**
 * Forwards the x of each position to PlayerUi.seekToX, with the captured enabled, offset and
 * dragState. The y coordinate is ignored.
 */
public final class DragHandler implements o8.c_2 {
    public final boolean $enabled;
    public final long $offset;
    public final o8.c_2 $onDrag;
    public final d0.f0_2 $dragState;

    public DragHandler(boolean enabled, long offset, o8.c_2 onDrag, d0.f0_2 dragState) {
        this.$enabled = enabled;
        this.$offset = offset;
        this.$onDrag = onDrag;
        this.$dragState = dragState;
    }

    @Override
    public final Object invoke(Object position) {
        // The x coordinate is stored in the upper 32 bits of the packed position.
        float x = Float.intBitsToFloat((int) (((z0.a_2) position).a >> 32));
        PlayerUi.seekToX(this.$enabled, this.$offset, this.$onDrag, this.$dragState, x);
        return Z7.A_2.a;
    }
}
