/*
 * Holds one public static final Z7.p_2 per string resource. Each is made by passing a
 * StringResourceFactory2, StringResourceSupplier2, StringResourceSupplier3 or
 * StringResourceFactory3 instance with a fixed index to Z7.a_2.d. When the class is initialised,
 * Java runs the three initialised declarations and then the static block, in textual order, so all
 * these wrapper objects are built together. The getters read a field through getValue and turn the
 * result into a StringResource, either with a cast or through
 * resources.StringResourceKt.toStringResource.
 */
package app.resources.strings;

import org.jetbrains.compose.resources.StringResource;

/**
 * Lazily created string resources; some entries are created but never kept.
 */
public abstract class StringResources4 {

    /**
     * These three are assigned at their declarations, so they are created before anything in the
     * static block below runs.
     */
    public static final Z7.p_2 factory2String20 = Z7.a_2.d(new StringResourceFactory2(20));
    public static final Z7.p_2 factory2String22 = Z7.a_2.d(new StringResourceFactory2(22));
    public static final Z7.p_2 supplier2String4 = Z7.a_2.d(new StringResourceSupplier2(4));
    /**
     * Every remaining field is final with no initialiser, so the static block must assign each one
     * exactly once. A new field declared here will not compile until the block gets a matching
     * assignment.
     */
    public static final Z7.p_2 supplier3String22;
    /**
     * These three wrap StringResourceFactory3 with indexes 4, 16 and 28, whose cases build
     * subscription_continue_with_plan, subscription_currency and subscription_discount_badge. Each
     * field name matches the key that its index selects.
     */
    public static final Z7.p_2 subscriptionContinueWithPlan;
    public static final Z7.p_2 subscriptionCurrency;
    public static final Z7.p_2 subscriptionDiscountBadge;
    public static final Z7.p_2 supplier2String1;
    public static final Z7.p_2 supplier2String12;
    public static final Z7.p_2 supplier2String23;
    public static final Z7.p_2 supplier3String4;
    public static final Z7.p_2 supplier3String15;
    public static final Z7.p_2 supplier3String26;
    /**
     * These are backed by indexes 7, 18 and 29. Index 29 has no case of its own in
     * StringResourceFactory3 and is served by the default branch, which builds
     * subscription_keep_renewal.
     */
    public static final Z7.p_2 subscriptionExpiryDate;
    public static final Z7.p_2 subscriptionHaveDiscountCode;
    public static final Z7.p_2 subscriptionKeepRenewal;
    /**
     * Together with 20 and 22 above, the factory2 fields cover indexes 21 and 24 to 29. The number
     * in each name is the index passed to StringResourceFactory2.
     */
    public static final Z7.p_2 factory2String21;
    public static final Z7.p_2 factory2String24;
    public static final Z7.p_2 factory2String25;
    public static final Z7.p_2 factory2String26;
    public static final Z7.p_2 factory2String27;
    public static final Z7.p_2 factory2String28;
    public static final Z7.p_2 factory2String29;
    /**
     * The trailing number is the StringResourceSupplier2 index; for example, supplier2String17
     * wraps new StringResourceSupplier2(17).
     */
    public static final Z7.p_2 supplier2String0;
    public static final Z7.p_2 supplier2String3;
    public static final Z7.p_2 supplier2String5;
    public static final Z7.p_2 supplier2String6;
    public static final Z7.p_2 supplier2String7;
    public static final Z7.p_2 supplier2String8;
    public static final Z7.p_2 supplier2String9;
    public static final Z7.p_2 supplier2String10;
    public static final Z7.p_2 supplier2String11;
    public static final Z7.p_2 supplier2String13;
    public static final Z7.p_2 supplier2String14;
    public static final Z7.p_2 supplier2String15;
    public static final Z7.p_2 supplier2String17;
    public static final Z7.p_2 supplier2String18;
    public static final Z7.p_2 supplier2String19;
    public static final Z7.p_2 supplier2String20;
    public static final Z7.p_2 supplier2String21;
    public static final Z7.p_2 supplier2String22;
    public static final Z7.p_2 supplier2String24;
    public static final Z7.p_2 supplier2String25;
    public static final Z7.p_2 supplier2String26;
    public static final Z7.p_2 supplier2String27;
    public static final Z7.p_2 supplier2String29;
    /**
     * These follow the same scheme for StringResourceSupplier3: the trailing number is the
     * constructor index.
     */
    public static final Z7.p_2 supplier3String0;
    public static final Z7.p_2 supplier3String1;
    public static final Z7.p_2 supplier3String2;
    public static final Z7.p_2 supplier3String3;
    public static final Z7.p_2 supplier3String5;
    public static final Z7.p_2 supplier3String6;
    public static final Z7.p_2 supplier3String7;
    public static final Z7.p_2 supplier3String8;
    public static final Z7.p_2 supplier3String9;
    public static final Z7.p_2 supplier3String11;
    public static final Z7.p_2 supplier3String12;
    public static final Z7.p_2 supplier3String13;
    public static final Z7.p_2 supplier3String14;
    public static final Z7.p_2 supplier3String16;
    public static final Z7.p_2 supplier3String17;
    public static final Z7.p_2 supplier3String18;
    public static final Z7.p_2 supplier3String19;
    public static final Z7.p_2 supplier3String20;
    public static final Z7.p_2 supplier3String21;
    public static final Z7.p_2 supplier3String23;
    public static final Z7.p_2 supplier3String24;
    public static final Z7.p_2 supplier3String25;
    public static final Z7.p_2 supplier3String27;
    public static final Z7.p_2 supplier3String28;
    /**
     * The tests fields take the StringResourceFactory3 indexes from 0 to 27 other than 4, 7, 16,
     * 18 and 28. With the subscription fields, every case from 0 to 28 plus the default is wrapped
     * by exactly one field.
     */
    public static final Z7.p_2 testsResultHeader;
    public static final Z7.p_2 testsResultHome;
    public static final Z7.p_2 testsResultShare;
    public static final Z7.p_2 testsScaleIndex;
    public static final Z7.p_2 testsSearchPlaceholder;
    public static final Z7.p_2 testsShareCaption;
    public static final Z7.p_2 testsShareClose;
    public static final Z7.p_2 testsShareCopied;
    public static final Z7.p_2 testsShareCopy;
    public static final Z7.p_2 testsShareCopyFailed;
    public static final Z7.p_2 testsShareLinkLabel;
    public static final Z7.p_2 testsShareNative;
    public static final Z7.p_2 testsShareTelegram;
    public static final Z7.p_2 testsShareText;
    public static final Z7.p_2 testsShareTitle;
    public static final Z7.p_2 testsShareWhatsapp;
    public static final Z7.p_2 testsSharedResultCta;
    public static final Z7.p_2 testsSharedResultEmpty;
    public static final Z7.p_2 testsSharedResultSubtitle;
    public static final Z7.p_2 testsSharedResultTitle;
    public static final Z7.p_2 testsSortLabel;
    public static final Z7.p_2 testsSortMostViewed;
    public static final Z7.p_2 testsSortName;
    public static final Z7.p_2 testsSortNewest;

    static {
        Z7.a_2.d(new StringResourceSupplier2(16));
        Z7.a_2.d(new StringResourceSupplier2(28));
        Z7.a_2.d(new StringResourceSupplier3(10));
        // Each assignment builds a new instance carrying its index, hands it to Z7.a_2.d, and
        // stores the returned Z7.p_2 in the field. The statements run top to bottom.
        supplier3String22 = Z7.a_2.d(new StringResourceSupplier3(22));
        subscriptionContinueWithPlan = Z7.a_2.d(new StringResourceFactory3(4));
        subscriptionCurrency = Z7.a_2.d(new StringResourceFactory3(16));
        subscriptionDiscountBadge = Z7.a_2.d(new StringResourceFactory3(28));
        supplier2String1 = Z7.a_2.d(new StringResourceSupplier2(1));
        supplier2String12 = Z7.a_2.d(new StringResourceSupplier2(12));
        supplier2String23 = Z7.a_2.d(new StringResourceSupplier2(23));
        supplier3String4 = Z7.a_2.d(new StringResourceSupplier3(4));
        supplier3String15 = Z7.a_2.d(new StringResourceSupplier3(15));
        supplier3String26 = Z7.a_2.d(new StringResourceSupplier3(26));
        subscriptionExpiryDate = Z7.a_2.d(new StringResourceFactory3(7));
        subscriptionHaveDiscountCode = Z7.a_2.d(new StringResourceFactory3(18));
        // Index 29 reaches the default branch of StringResourceFactory3.invoke. Any other index
        // outside 0 to 28 would build the same subscription_keep_renewal key.
        subscriptionKeepRenewal = Z7.a_2.d(new StringResourceFactory3(29));
        factory2String21 = Z7.a_2.d(new StringResourceFactory2(21));
        Z7.a_2.d(new StringResourceFactory2(23));
        factory2String24 = Z7.a_2.d(new StringResourceFactory2(24));
        factory2String25 = Z7.a_2.d(new StringResourceFactory2(25));
        factory2String26 = Z7.a_2.d(new StringResourceFactory2(26));
        factory2String27 = Z7.a_2.d(new StringResourceFactory2(27));
        factory2String28 = Z7.a_2.d(new StringResourceFactory2(28));
        factory2String29 = Z7.a_2.d(new StringResourceFactory2(29));
        // From here the supplier2 fields are assigned in ascending index order.
        supplier2String0 = Z7.a_2.d(new StringResourceSupplier2(0));
        Z7.a_2.d(new StringResourceSupplier2(2));
        supplier2String3 = Z7.a_2.d(new StringResourceSupplier2(3));
        supplier2String5 = Z7.a_2.d(new StringResourceSupplier2(5));
        supplier2String6 = Z7.a_2.d(new StringResourceSupplier2(6));
        supplier2String7 = Z7.a_2.d(new StringResourceSupplier2(7));
        supplier2String8 = Z7.a_2.d(new StringResourceSupplier2(8));
        supplier2String9 = Z7.a_2.d(new StringResourceSupplier2(9));
        supplier2String10 = Z7.a_2.d(new StringResourceSupplier2(10));
        supplier2String11 = Z7.a_2.d(new StringResourceSupplier2(11));
        supplier2String13 = Z7.a_2.d(new StringResourceSupplier2(13));
        supplier2String14 = Z7.a_2.d(new StringResourceSupplier2(14));
        supplier2String15 = Z7.a_2.d(new StringResourceSupplier2(15));
        supplier2String17 = Z7.a_2.d(new StringResourceSupplier2(17));
        supplier2String18 = Z7.a_2.d(new StringResourceSupplier2(18));
        supplier2String19 = Z7.a_2.d(new StringResourceSupplier2(19));
        supplier2String20 = Z7.a_2.d(new StringResourceSupplier2(20));
        supplier2String21 = Z7.a_2.d(new StringResourceSupplier2(21));
        supplier2String22 = Z7.a_2.d(new StringResourceSupplier2(22));
        supplier2String24 = Z7.a_2.d(new StringResourceSupplier2(24));
        supplier2String25 = Z7.a_2.d(new StringResourceSupplier2(25));
        supplier2String26 = Z7.a_2.d(new StringResourceSupplier2(26));
        supplier2String27 = Z7.a_2.d(new StringResourceSupplier2(27));
        supplier2String29 = Z7.a_2.d(new StringResourceSupplier2(29));
        // The supplier3 fields are likewise assigned in ascending index order, apart from 4, 15,
        // 22 and 26, which were assigned earlier.
        supplier3String0 = Z7.a_2.d(new StringResourceSupplier3(0));
        supplier3String1 = Z7.a_2.d(new StringResourceSupplier3(1));
        supplier3String2 = Z7.a_2.d(new StringResourceSupplier3(2));
        supplier3String3 = Z7.a_2.d(new StringResourceSupplier3(3));
        supplier3String5 = Z7.a_2.d(new StringResourceSupplier3(5));
        supplier3String6 = Z7.a_2.d(new StringResourceSupplier3(6));
        supplier3String7 = Z7.a_2.d(new StringResourceSupplier3(7));
        supplier3String8 = Z7.a_2.d(new StringResourceSupplier3(8));
        supplier3String9 = Z7.a_2.d(new StringResourceSupplier3(9));
        supplier3String11 = Z7.a_2.d(new StringResourceSupplier3(11));
        supplier3String12 = Z7.a_2.d(new StringResourceSupplier3(12));
        supplier3String13 = Z7.a_2.d(new StringResourceSupplier3(13));
        supplier3String14 = Z7.a_2.d(new StringResourceSupplier3(14));
        supplier3String16 = Z7.a_2.d(new StringResourceSupplier3(16));
        supplier3String17 = Z7.a_2.d(new StringResourceSupplier3(17));
        supplier3String18 = Z7.a_2.d(new StringResourceSupplier3(18));
        supplier3String19 = Z7.a_2.d(new StringResourceSupplier3(19));
        supplier3String20 = Z7.a_2.d(new StringResourceSupplier3(20));
        supplier3String21 = Z7.a_2.d(new StringResourceSupplier3(21));
        supplier3String23 = Z7.a_2.d(new StringResourceSupplier3(23));
        supplier3String24 = Z7.a_2.d(new StringResourceSupplier3(24));
        supplier3String25 = Z7.a_2.d(new StringResourceSupplier3(25));
        supplier3String27 = Z7.a_2.d(new StringResourceSupplier3(27));
        supplier3String28 = Z7.a_2.d(new StringResourceSupplier3(28));
        Z7.a_2.d(new StringResourceSupplier3(29));
        // The tests fields run through the StringResourceFactory3 indexes in ascending order,
        // skipping the subscription indexes wrapped above. Index 0 gives tests_result_header.
        testsResultHeader = Z7.a_2.d(new StringResourceFactory3(0));
        testsResultHome = Z7.a_2.d(new StringResourceFactory3(1));
        testsResultShare = Z7.a_2.d(new StringResourceFactory3(2));
        testsScaleIndex = Z7.a_2.d(new StringResourceFactory3(3));
        testsSearchPlaceholder = Z7.a_2.d(new StringResourceFactory3(5));
        testsShareCaption = Z7.a_2.d(new StringResourceFactory3(6));
        testsShareClose = Z7.a_2.d(new StringResourceFactory3(8));
        testsShareCopied = Z7.a_2.d(new StringResourceFactory3(9));
        testsShareCopy = Z7.a_2.d(new StringResourceFactory3(10));
        testsShareCopyFailed = Z7.a_2.d(new StringResourceFactory3(11));
        testsShareLinkLabel = Z7.a_2.d(new StringResourceFactory3(12));
        testsShareNative = Z7.a_2.d(new StringResourceFactory3(13));
        testsShareTelegram = Z7.a_2.d(new StringResourceFactory3(14));
        testsShareText = Z7.a_2.d(new StringResourceFactory3(15));
        testsShareTitle = Z7.a_2.d(new StringResourceFactory3(17));
        testsShareWhatsapp = Z7.a_2.d(new StringResourceFactory3(19));
        testsSharedResultCta = Z7.a_2.d(new StringResourceFactory3(20));
        testsSharedResultEmpty = Z7.a_2.d(new StringResourceFactory3(21));
        testsSharedResultSubtitle = Z7.a_2.d(new StringResourceFactory3(22));
        testsSharedResultTitle = Z7.a_2.d(new StringResourceFactory3(23));
        testsSortLabel = Z7.a_2.d(new StringResourceFactory3(24));
        testsSortMostViewed = Z7.a_2.d(new StringResourceFactory3(25));
        testsSortName = Z7.a_2.d(new StringResourceFactory3(26));
        // This is the last assignment of the block, so once it finishes every final field declared
        // above holds a value.
        testsSortNewest = Z7.a_2.d(new StringResourceFactory3(27));
    }

    /**
     * This cast expects the wrapped factory's result. StringResourceFactory3.invoke returns a
     * org.jetbrains.compose.resources.StringResource for every index, the default included.
     */
    public static final StringResource getSubscriptionCurrency() {
        // subscriptionCurrency wraps StringResourceFactory3(16), so the value read here is the
        // subscription_currency resource with its values-en and values items.
        return (StringResource) subscriptionCurrency.getValue();
    }

    public static final StringResource getSupplier2String1() {
        // Unlike the other seven getters, this one passes the value to
        // resources.StringResourceKt.toStringResource instead of casting it, and returns that
        // call's result as it is.
        return resources.StringResourceKt.toStringResource(supplier2String1.getValue());
    }

    public static final StringResource getSupplier3String6() {
        // The cast holds only if StringResourceSupplier3 with index 6 yields a StringResource. Any
        // other type makes this call throw ClassCastException, while null passes the cast and is
        // returned.
        return (StringResource) supplier3String6.getValue();
    }

    public static final StringResource getSupplier3String7() {
        // This follows the same pattern with index 7: the number in the name is the supplier index
        // whose result is cast.
        return (StringResource) supplier3String7.getValue();
    }

    public static final StringResource getSupplier3String8() {
        // Index 8; a wrong result type surfaces here as ClassCastException.
        return (StringResource) supplier3String8.getValue();
    }

    public static final StringResource getSupplier3String9() {
        // Index 9, read and cast the same way.
        return (StringResource) supplier3String9.getValue();
    }

    public static final StringResource getSupplier3String11() {
        // Index 11, read and cast the same way.
        return (StringResource) supplier3String11.getValue();
    }

    public static final StringResource getSupplier3String12() {
        // This is the last of the eight getters. The other fields have no getter in this class.
        return (StringResource) supplier3String12.getValue();
    }
}
