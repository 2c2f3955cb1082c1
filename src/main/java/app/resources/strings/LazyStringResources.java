package app.resources.strings;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyStringResources {
    /**
     * The number alone picks the string; the field name has no effect, so changing an index
     * quietly changes the text.
     */
    public static final Lazy editMobile = LazyKt.lazy(new MixedResourceProvider(23));
    public static final Lazy emailInvalid = LazyKt.lazy(new MixedResourceProvider(24));
    public static final Lazy emailLabel = LazyKt.lazy(new MixedResourceProvider(25));
    public static final Lazy aboutUsTitle = LazyKt.lazy(new MixedResourceProvider(26));
    public static final Lazy emailPlaceholder = LazyKt.lazy(new MixedResourceProvider(27));
    public static final Lazy emailSubtitle = LazyKt.lazy(new MixedResourceProvider(28));
}
