/*
 * Exposes string resources through static kotlin Lazy fields, each built from an index-bound
 * provider: StringResourceProvider5, StringResourceProvider4, StringResourceSupplier6 or
 * StringResourceSupplier7. The provider class and the index passed to it fix which resource a
 * field yields. For example, continuityIntroBody binds index 3 of StringResourceProvider5, whose
 * case 3 builds string:continuity_intro_body. Every field is assigned during class initialization,
 * in declaration order. Typed getters call getValue on one field and turn the Object result into a
 * StringResource, by a cast for the stringM getters and through
 * resources.StringResourceKt.toStringResource for getStringO21.
 */
package app.resources.strings;

import org.jetbrains.compose.resources.StringResource;

/**
 * This class holds only static members. Each field wraps a provider bound to a fixed index.
 * Loading the class creates just these light wrappers; a StringResource is built only on the first
 * getValue of its field.
 */
public abstract class StringResources7 {
    /**
     * Lazy with no mode argument uses synchronized initialization, so across threads a field's
     * provider completes once and every reader sees the same object. If the provider throws, the
     * value stays unset and the next getValue runs it again.
     */
    public static final kotlin.Lazy botModuleTest = kotlin.LazyKt.lazy(new StringResourceProvider5(6));
    /**
     * Index 18, not 6 or 7, maps to bot_module_text_content in StringResourceProvider5. Indexes
     * follow that provider's switch, not the order of these fields.
     */
    public static final kotlin.Lazy botModuleTextContent = kotlin.LazyKt.lazy(new StringResourceProvider5(18));
    public static final kotlin.Lazy cbtDeleteConfirmDescription = kotlin.LazyKt.lazy(new StringResourceProvider5(8));
    public static final kotlin.Lazy cbtDeleteConfirmTitle = kotlin.LazyKt.lazy(new StringResourceProvider5(19));
    /**
     * The continuity fields use StringResourceProvider5 indexes 0 to 5, 7 and 9 to 13. Indexes 6
     * and 8 belong to the bot and cbt fields above.
     */
    public static final kotlin.Lazy continuityDaysUnit = kotlin.LazyKt.lazy(new StringResourceProvider5(0));
    public static final kotlin.Lazy continuityFooterLabel = kotlin.LazyKt.lazy(new StringResourceProvider5(1));
    public static final kotlin.Lazy continuityHeadlineEmpty = kotlin.LazyKt.lazy(new StringResourceProvider5(2));
    public static final kotlin.Lazy continuityIntroBody = kotlin.LazyKt.lazy(new StringResourceProvider5(3));
    public static final kotlin.Lazy continuityIntroCta = kotlin.LazyKt.lazy(new StringResourceProvider5(4));
    public static final kotlin.Lazy continuityIntroTitle = kotlin.LazyKt.lazy(new StringResourceProvider5(5));
    public static final kotlin.Lazy continuityLinkGrowthPath = kotlin.LazyKt.lazy(new StringResourceProvider5(7));
    public static final kotlin.Lazy continuityTodayComplete = kotlin.LazyKt.lazy(new StringResourceProvider5(9));
    public static final kotlin.Lazy continuityTodayFraction = kotlin.LazyKt.lazy(new StringResourceProvider5(10));
    public static final kotlin.Lazy continuityTodayLabel = kotlin.LazyKt.lazy(new StringResourceProvider5(11));
    public static final kotlin.Lazy continuityTodayPartial = kotlin.LazyKt.lazy(new StringResourceProvider5(12));
    public static final kotlin.Lazy continuityTodayZero = kotlin.LazyKt.lazy(new StringResourceProvider5(13));
    /**
     * The credit banner fields bind indexes 14, 15 and 16 in order, and errorGeneric below binds
     * 17.
     */
    public static final kotlin.Lazy creditBannerBuy = kotlin.LazyKt.lazy(new StringResourceProvider5(14));
    public static final kotlin.Lazy creditBannerEnded = kotlin.LazyKt.lazy(new StringResourceProvider5(15));
    public static final kotlin.Lazy creditBannerRemaining = kotlin.LazyKt.lazy(new StringResourceProvider5(16));
    public static final kotlin.Lazy errorGeneric = kotlin.LazyKt.lazy(new StringResourceProvider5(17));
    /**
     * From here the fields draw on StringResourceProvider4, then StringResourceSupplier6 and
     * StringResourceSupplier7. What each index yields is decided by that class, not by this one.
     * In each of these fields the number in the name equals the index passed to the constructor,
     * for example stringM24 binds 24.
     */
    public static final kotlin.Lazy stringM10 = kotlin.LazyKt.lazy(new StringResourceProvider4(10));
    public static final kotlin.Lazy stringM11 = kotlin.LazyKt.lazy(new StringResourceProvider4(11));
    public static final kotlin.Lazy stringM12 = kotlin.LazyKt.lazy(new StringResourceProvider4(12));
    public static final kotlin.Lazy stringM13 = kotlin.LazyKt.lazy(new StringResourceProvider4(13));
    public static final kotlin.Lazy stringM14 = kotlin.LazyKt.lazy(new StringResourceProvider4(14));
    public static final kotlin.Lazy stringM15 = kotlin.LazyKt.lazy(new StringResourceProvider4(15));
    public static final kotlin.Lazy stringM16 = kotlin.LazyKt.lazy(new StringResourceProvider4(16));
    public static final kotlin.Lazy stringM17 = kotlin.LazyKt.lazy(new StringResourceProvider4(17));
    public static final kotlin.Lazy stringM18 = kotlin.LazyKt.lazy(new StringResourceProvider4(18));
    public static final kotlin.Lazy stringM19 = kotlin.LazyKt.lazy(new StringResourceProvider4(19));
    public static final kotlin.Lazy stringM20 = kotlin.LazyKt.lazy(new StringResourceProvider4(20));
    public static final kotlin.Lazy stringM21 = kotlin.LazyKt.lazy(new StringResourceProvider4(21));
    public static final kotlin.Lazy stringM22 = kotlin.LazyKt.lazy(new StringResourceProvider4(22));
    public static final kotlin.Lazy stringM24 = kotlin.LazyKt.lazy(new StringResourceProvider4(24));
    public static final kotlin.Lazy stringM25 = kotlin.LazyKt.lazy(new StringResourceProvider4(25));
    public static final kotlin.Lazy stringM26 = kotlin.LazyKt.lazy(new StringResourceProvider4(26));
    public static final kotlin.Lazy stringM27 = kotlin.LazyKt.lazy(new StringResourceProvider4(27));
    public static final kotlin.Lazy stringM28 = kotlin.LazyKt.lazy(new StringResourceProvider4(28));
    public static final kotlin.Lazy stringM29 = kotlin.LazyKt.lazy(new StringResourceProvider4(29));
    /**
     * These fields are declared in text order of their names, so stringO10 through stringO19 come
     * before stringO2. Read a field's index from its constructor argument, not from its position.
     */
    public static final kotlin.Lazy stringO0 = kotlin.LazyKt.lazy(new StringResourceSupplier6(0));
    public static final kotlin.Lazy stringO1 = kotlin.LazyKt.lazy(new StringResourceSupplier6(1));
    public static final kotlin.Lazy stringO10 = kotlin.LazyKt.lazy(new StringResourceSupplier6(10));
    public static final kotlin.Lazy stringO11 = kotlin.LazyKt.lazy(new StringResourceSupplier6(11));
    public static final kotlin.Lazy stringO12 = kotlin.LazyKt.lazy(new StringResourceSupplier6(12));
    public static final kotlin.Lazy stringO13 = kotlin.LazyKt.lazy(new StringResourceSupplier6(13));
    public static final kotlin.Lazy stringO14 = kotlin.LazyKt.lazy(new StringResourceSupplier6(14));
    public static final kotlin.Lazy stringO15 = kotlin.LazyKt.lazy(new StringResourceSupplier6(15));
    public static final kotlin.Lazy stringO16 = kotlin.LazyKt.lazy(new StringResourceSupplier6(16));
    public static final kotlin.Lazy stringO17 = kotlin.LazyKt.lazy(new StringResourceSupplier6(17));
    public static final kotlin.Lazy stringO18 = kotlin.LazyKt.lazy(new StringResourceSupplier6(18));
    public static final kotlin.Lazy stringO19 = kotlin.LazyKt.lazy(new StringResourceSupplier6(19));
    public static final kotlin.Lazy stringO2 = kotlin.LazyKt.lazy(new StringResourceSupplier6(2));
    public static final kotlin.Lazy stringO20 = kotlin.LazyKt.lazy(new StringResourceSupplier6(20));
    public static final kotlin.Lazy stringO21 = kotlin.LazyKt.lazy(new StringResourceSupplier6(21));
    public static final kotlin.Lazy stringO22 = kotlin.LazyKt.lazy(new StringResourceSupplier6(22));
    public static final kotlin.Lazy stringO23 = kotlin.LazyKt.lazy(new StringResourceSupplier6(23));
    public static final kotlin.Lazy stringO24 = kotlin.LazyKt.lazy(new StringResourceSupplier6(24));
    public static final kotlin.Lazy stringO26 = kotlin.LazyKt.lazy(new StringResourceSupplier6(26));
    public static final kotlin.Lazy stringO27 = kotlin.LazyKt.lazy(new StringResourceSupplier6(27));
    public static final kotlin.Lazy stringO28 = kotlin.LazyKt.lazy(new StringResourceSupplier6(28));
    public static final kotlin.Lazy stringO29 = kotlin.LazyKt.lazy(new StringResourceSupplier6(29));
    public static final kotlin.Lazy stringO3 = kotlin.LazyKt.lazy(new StringResourceSupplier6(3));
    public static final kotlin.Lazy stringO4 = kotlin.LazyKt.lazy(new StringResourceSupplier6(4));
    public static final kotlin.Lazy stringO5 = kotlin.LazyKt.lazy(new StringResourceSupplier6(5));
    public static final kotlin.Lazy stringO6 = kotlin.LazyKt.lazy(new StringResourceSupplier6(6));
    public static final kotlin.Lazy stringO7 = kotlin.LazyKt.lazy(new StringResourceSupplier6(7));
    public static final kotlin.Lazy stringO8 = kotlin.LazyKt.lazy(new StringResourceSupplier6(8));
    public static final kotlin.Lazy stringO9 = kotlin.LazyKt.lazy(new StringResourceSupplier6(9));
    /**
     * The stringP fields bind StringResourceSupplier7 with indexes 0 to 29 except 8, again in text
     * order of the names.
     */
    public static final kotlin.Lazy stringP0 = kotlin.LazyKt.lazy(new StringResourceSupplier7(0));
    public static final kotlin.Lazy stringP1 = kotlin.LazyKt.lazy(new StringResourceSupplier7(1));
    public static final kotlin.Lazy stringP10 = kotlin.LazyKt.lazy(new StringResourceSupplier7(10));
    public static final kotlin.Lazy stringP11 = kotlin.LazyKt.lazy(new StringResourceSupplier7(11));
    public static final kotlin.Lazy stringP12 = kotlin.LazyKt.lazy(new StringResourceSupplier7(12));
    public static final kotlin.Lazy stringP13 = kotlin.LazyKt.lazy(new StringResourceSupplier7(13));
    public static final kotlin.Lazy stringP14 = kotlin.LazyKt.lazy(new StringResourceSupplier7(14));
    public static final kotlin.Lazy stringP15 = kotlin.LazyKt.lazy(new StringResourceSupplier7(15));
    public static final kotlin.Lazy stringP16 = kotlin.LazyKt.lazy(new StringResourceSupplier7(16));
    public static final kotlin.Lazy stringP17 = kotlin.LazyKt.lazy(new StringResourceSupplier7(17));
    public static final kotlin.Lazy stringP18 = kotlin.LazyKt.lazy(new StringResourceSupplier7(18));
    public static final kotlin.Lazy stringP19 = kotlin.LazyKt.lazy(new StringResourceSupplier7(19));
    public static final kotlin.Lazy stringP2 = kotlin.LazyKt.lazy(new StringResourceSupplier7(2));
    public static final kotlin.Lazy stringP20 = kotlin.LazyKt.lazy(new StringResourceSupplier7(20));
    public static final kotlin.Lazy stringP21 = kotlin.LazyKt.lazy(new StringResourceSupplier7(21));
    public static final kotlin.Lazy stringP22 = kotlin.LazyKt.lazy(new StringResourceSupplier7(22));
    public static final kotlin.Lazy stringP23 = kotlin.LazyKt.lazy(new StringResourceSupplier7(23));
    public static final kotlin.Lazy stringP24 = kotlin.LazyKt.lazy(new StringResourceSupplier7(24));
    public static final kotlin.Lazy stringP25 = kotlin.LazyKt.lazy(new StringResourceSupplier7(25));
    public static final kotlin.Lazy stringP26 = kotlin.LazyKt.lazy(new StringResourceSupplier7(26));
    public static final kotlin.Lazy stringP27 = kotlin.LazyKt.lazy(new StringResourceSupplier7(27));
    public static final kotlin.Lazy stringP28 = kotlin.LazyKt.lazy(new StringResourceSupplier7(28));
    public static final kotlin.Lazy stringP29 = kotlin.LazyKt.lazy(new StringResourceSupplier7(29));
    public static final kotlin.Lazy stringP3 = kotlin.LazyKt.lazy(new StringResourceSupplier7(3));
    public static final kotlin.Lazy stringP4 = kotlin.LazyKt.lazy(new StringResourceSupplier7(4));
    public static final kotlin.Lazy stringP5 = kotlin.LazyKt.lazy(new StringResourceSupplier7(5));
    public static final kotlin.Lazy stringP6 = kotlin.LazyKt.lazy(new StringResourceSupplier7(6));
    public static final kotlin.Lazy stringP7 = kotlin.LazyKt.lazy(new StringResourceSupplier7(7));
    public static final kotlin.Lazy stringP9 = kotlin.LazyKt.lazy(new StringResourceSupplier7(9));

    static {
        // These lazy values are created but not kept in a field.
        kotlin.LazyKt.lazy(new StringResourceProvider4(23));
        kotlin.LazyKt.lazy(new StringResourceSupplier6(25));
        kotlin.LazyKt.lazy(new StringResourceSupplier7(8));
    }

    /**
     * The first call runs the provider; later calls return the cached object. The cast throws
     * ClassCastException if the provider returns anything other than a StringResource.
     */
    public static final org.jetbrains.compose.resources.StringResource getStringM11() {
        // getValue returns Object because the field is a raw kotlin.Lazy, so the cast is the only
        // place the type is checked.
        return (org.jetbrains.compose.resources.StringResource) stringM11.getValue();
    }

    /**
     * Same pattern as getStringM11: the first call runs StringResourceProvider4 with index 13, and
     * later calls return the stored object without running it again.
     */
    public static final org.jetbrains.compose.resources.StringResource getStringM13() {
        return (org.jetbrains.compose.resources.StringResource) stringM13.getValue();
    }

    /**
     * Reads stringM14, bound to StringResourceProvider4 index 14, with the same cast.
     */
    public static final org.jetbrains.compose.resources.StringResource getStringM14() {
        return (org.jetbrains.compose.resources.StringResource) stringM14.getValue();
    }

    /**
     * Reads stringM15, bound to StringResourceProvider4 index 15, with the same cast.
     */
    public static final org.jetbrains.compose.resources.StringResource getStringM15() {
        return (org.jetbrains.compose.resources.StringResource) stringM15.getValue();
    }

    /**
     * Reads stringM16, bound to StringResourceProvider4 index 16, with the same cast.
     */
    public static final org.jetbrains.compose.resources.StringResource getStringM16() {
        return (org.jetbrains.compose.resources.StringResource) stringM16.getValue();
    }

    /**
     * Reads stringM17, bound to StringResourceProvider4 index 17, with the same cast.
     */
    public static final org.jetbrains.compose.resources.StringResource getStringM17() {
        return (org.jetbrains.compose.resources.StringResource) stringM17.getValue();
    }

    /**
     * Reads stringO21, bound to StringResourceSupplier6 index 21.
     */
    public static final org.jetbrains.compose.resources.StringResource getStringO21() {
        // Unlike the cast getters, the value goes through
        // resources.StringResourceKt.toStringResource. What happens when the supplier returns
        // something other than a StringResource therefore depends on that function, not on a
        // ClassCastException here.
        return resources.StringResourceKt.toStringResource(stringO21.getValue());
    }
}
