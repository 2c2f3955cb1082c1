package journaling.ui;

/**
 * Re-runs AssetTitleItem with every captured argument. changedFlags gets its low bit set, so 4
 * becomes 5, while variant passes unchanged.
 */
public final class ChartLambda implements o8.e_2 {
    public final v9.f_2 modifier;
    public final String label;
    public final o8.a_2 onClick;
    public final t0.n_2 style;
    public final float width;
    public final float height;
    public final boolean selected;
    public final int changedFlags;
    public final int variant;

    public ChartLambda(v9.f_2 modifierRef, String label, o8.a_2 onClick, t0.n_2 style, float width, float height, boolean selected, int changedFlags, int variant) {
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
        d0.G_2 composer = (d0.G_2) obj;
        ((Integer) changed).getClass();
        LoaderWidgetsKt.AssetTitleItem(modifier, label, onClick, style, width, height, selected, composer, d0.q_2.I(changedFlags | 1), variant);
        return Z7.A_2.a;
    }
}
