/*
 * Holds six public static LazyValue constants, each made by LazyValues.create from a
 * MixedResourceProvider given its own index, 23 through 28; the abstract class carries only these
 * fields and no methods.
 */
package app.resources.strings;

import core.LazyValue;
import core.LazyValues;

public abstract class LazyStringResources {
    public static final LazyValue editMobile = LazyValues.create(new MixedResourceProvider(23));
    public static final LazyValue emailInvalid = LazyValues.create(new MixedResourceProvider(24));
    public static final LazyValue emailLabel = LazyValues.create(new MixedResourceProvider(25));
    public static final LazyValue aboutUsTitle = LazyValues.create(new MixedResourceProvider(26));
    public static final LazyValue emailPlaceholder = LazyValues.create(new MixedResourceProvider(27));
    public static final LazyValue emailSubtitle = LazyValues.create(new MixedResourceProvider(28));
}
