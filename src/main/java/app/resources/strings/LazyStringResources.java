package app.resources.strings;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyStringResources {
    /**
     * The number alone picks the string; the field name has no effect, so changing an index
     * quietly changes the text.
     */
    public static final Lazy editMobile = LazyKt.lazy(new IndexedLambda(23));
    public static final Lazy emailInvalid = LazyKt.lazy(new IndexedLambda(24));
    public static final Lazy emailLabel = LazyKt.lazy(new IndexedLambda(25));
    public static final Lazy aboutUsTitle = LazyKt.lazy(new IndexedLambda(26));
    public static final Lazy emailPlaceholder = LazyKt.lazy(new IndexedLambda(27));
    public static final Lazy emailSubtitle = LazyKt.lazy(new IndexedLambda(28));
}
