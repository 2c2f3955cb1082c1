package app.resources.strings;

import core.LazyValue;
import core.LazyValues;

public abstract class LazyStringResources {
    /**
     * The number alone picks the string; the field name has no effect, so changing an index
     * quietly changes the text.
     */
    public static final LazyValue editMobile = LazyValues.create(new IndexedLambda(23));
    public static final LazyValue emailInvalid = LazyValues.create(new IndexedLambda(24));
    public static final LazyValue emailLabel = LazyValues.create(new IndexedLambda(25));
    public static final LazyValue aboutUsTitle = LazyValues.create(new IndexedLambda(26));
    public static final LazyValue emailPlaceholder = LazyValues.create(new IndexedLambda(27));
    public static final LazyValue emailSubtitle = LazyValues.create(new IndexedLambda(28));
}
