package app.graphics;

import android.graphics.drawable.Drawable;

import cache.CacheFactory;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public abstract class DrawableSizes {

    public static final Object placeholderLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CacheFactory(15));

    /**
     * Packs the intrinsic size into one long; a negative width or height means the drawable has
     * none. Example: 24 by 48 gives 0x41C0000042400000.
     */
    public static final long intrinsicSize(Drawable drawable) {
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            float width = drawable.getIntrinsicWidth();
            float height = drawable.getIntrinsicHeight();
            // width in the high 32 bits, height in the low 32 bits
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        // no intrinsic size: both halves are NaN
        return 9205357640488583168L;
    }
}
