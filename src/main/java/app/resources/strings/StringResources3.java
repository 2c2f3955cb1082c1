/*
 * Holds shared, lazily built StringResource values in static fields, each wrapping a factory
 * object that picks its resource by an int given at construction. The field initializers and the
 * static block run in source order when the class is first initialized, but they only create the
 * Lazy wrappers, and no factory invoke runs until that field's getValue is first called. After
 * that first call the built value is cached, and every later read returns the same object. Two
 * getters return such values already cast to StringResource, while the remaining public fields
 * expose only the Lazy.
 */
package app.resources.strings;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.compose.resources.StringResource;

/**
 * Being abstract with only static members, the class cannot be instantiated directly and serves as
 * a holder for these shared fields.
 */
public abstract class StringResources3 {
    /**
     * LazyKt.lazy with a single initializer uses synchronized mode, so concurrent first reads run
     * the factory once and all see that one result. If invoke throws, the value stays
     * uninitialized and the next read tries again.
     */
    public static final Lazy factoryString10 = LazyKt.lazy(new StringResourceFactory(10));
    public static final Lazy factoryString12 = LazyKt.lazy(new StringResourceFactory(12));
    public static final Lazy factoryString24 = LazyKt.lazy(new StringResourceFactory(24));
    /**
     * Each of the factory classes takes its own index, so one number can pick different resources
     * depending on the class that receives it: 6 goes to StringResourceFactory3 here and to
     * StringResourceFactory2 in reportWeekPrevious.
     */
    public static final Lazy factory3String6 = LazyKt.lazy(new StringResourceFactory3(6));
    public static final Lazy factory3String18 = LazyKt.lazy(new StringResourceFactory3(18));
    public static final Lazy factory4String0 = LazyKt.lazy(new StringResourceFactory4(0));
    public static final Lazy factory4String12 = LazyKt.lazy(new StringResourceFactory4(12));
    public static final Lazy factory4String24 = LazyKt.lazy(new StringResourceFactory4(24));
    /**
     * Through StringResourceFactory2, index 6 builds report_week_previous, and 18 on the next line
     * builds report_weekly_buy. Nothing checks that a field name agrees with the key its index
     * selects.
     */
    public static final Lazy reportWeekPrevious = LazyKt.lazy(new StringResourceFactory2(6));
    public static final Lazy reportWeeklyBuy = LazyKt.lazy(new StringResourceFactory2(18));
    public static final Lazy factoryString21 = LazyKt.lazy(new StringResourceFactory(21));
    public static final Lazy factory3String2 = LazyKt.lazy(new StringResourceFactory3(2));
    public static final Lazy factory3String13 = LazyKt.lazy(new StringResourceFactory3(13));
    public static final Lazy factory3String24 = LazyKt.lazy(new StringResourceFactory3(24));
    public static final Lazy factory4String5 = LazyKt.lazy(new StringResourceFactory4(5));
    public static final Lazy factory4String16 = LazyKt.lazy(new StringResourceFactory4(16));
    public static final Lazy factory4String27 = LazyKt.lazy(new StringResourceFactory4(27));
    /**
     * In StringResourceFactory2, index 8 maps to report_weekly_no_credit and index 19 maps to
     * report_weekly_open.
     */
    public static final Lazy reportWeeklyNoCredit = LazyKt.lazy(new StringResourceFactory2(8));
    public static final Lazy reportWeeklyOpen = LazyKt.lazy(new StringResourceFactory2(19));
    public static final Lazy factoryString11 = LazyKt.lazy(new StringResourceFactory(11));
    public static final Lazy factoryString13 = LazyKt.lazy(new StringResourceFactory(13));
    public static final Lazy factoryString14 = LazyKt.lazy(new StringResourceFactory(14));
    public static final Lazy factoryString15 = LazyKt.lazy(new StringResourceFactory(15));
    public static final Lazy factoryString16 = LazyKt.lazy(new StringResourceFactory(16));
    public static final Lazy factoryString17 = LazyKt.lazy(new StringResourceFactory(17));
    public static final Lazy factoryString18 = LazyKt.lazy(new StringResourceFactory(18));
    public static final Lazy factoryString19 = LazyKt.lazy(new StringResourceFactory(19));
    public static final Lazy factoryString20 = LazyKt.lazy(new StringResourceFactory(20));
    public static final Lazy factoryString22 = LazyKt.lazy(new StringResourceFactory(22));
    public static final Lazy factoryString23 = LazyKt.lazy(new StringResourceFactory(23));
    public static final Lazy factoryString25 = LazyKt.lazy(new StringResourceFactory(25));
    public static final Lazy factoryString26 = LazyKt.lazy(new StringResourceFactory(26));
    public static final Lazy factoryString27 = LazyKt.lazy(new StringResourceFactory(27));
    public static final Lazy factoryString28 = LazyKt.lazy(new StringResourceFactory(28));
    public static final Lazy factoryString29 = LazyKt.lazy(new StringResourceFactory(29));
    public static final Lazy factory3String0 = LazyKt.lazy(new StringResourceFactory3(0));
    public static final Lazy factory3String1 = LazyKt.lazy(new StringResourceFactory3(1));
    public static final Lazy factory3String3 = LazyKt.lazy(new StringResourceFactory3(3));
    public static final Lazy factory3String4 = LazyKt.lazy(new StringResourceFactory3(4));
    public static final Lazy factory3String5 = LazyKt.lazy(new StringResourceFactory3(5));
    public static final Lazy factory3String7 = LazyKt.lazy(new StringResourceFactory3(7));
    public static final Lazy factory3String8 = LazyKt.lazy(new StringResourceFactory3(8));
    public static final Lazy factory3String9 = LazyKt.lazy(new StringResourceFactory3(9));
    public static final Lazy factory3String10 = LazyKt.lazy(new StringResourceFactory3(10));
    public static final Lazy factory3String11 = LazyKt.lazy(new StringResourceFactory3(11));
    public static final Lazy factory3String12 = LazyKt.lazy(new StringResourceFactory3(12));
    public static final Lazy factory3String14 = LazyKt.lazy(new StringResourceFactory3(14));
    public static final Lazy factory3String15 = LazyKt.lazy(new StringResourceFactory3(15));
    public static final Lazy factory3String16 = LazyKt.lazy(new StringResourceFactory3(16));
    public static final Lazy factory3String17 = LazyKt.lazy(new StringResourceFactory3(17));
    public static final Lazy factory3String19 = LazyKt.lazy(new StringResourceFactory3(19));
    public static final Lazy factory3String20 = LazyKt.lazy(new StringResourceFactory3(20));
    public static final Lazy factory3String21 = LazyKt.lazy(new StringResourceFactory3(21));
    public static final Lazy factory3String22 = LazyKt.lazy(new StringResourceFactory3(22));
    public static final Lazy factory3String23 = LazyKt.lazy(new StringResourceFactory3(23));
    public static final Lazy factory3String25 = LazyKt.lazy(new StringResourceFactory3(25));
    public static final Lazy factory3String26 = LazyKt.lazy(new StringResourceFactory3(26));
    public static final Lazy factory3String27 = LazyKt.lazy(new StringResourceFactory3(27));
    public static final Lazy factory3String28 = LazyKt.lazy(new StringResourceFactory3(28));
    public static final Lazy factory3String29 = LazyKt.lazy(new StringResourceFactory3(29));
    public static final Lazy factory4String1 = LazyKt.lazy(new StringResourceFactory4(1));
    public static final Lazy factory4String2 = LazyKt.lazy(new StringResourceFactory4(2));
    public static final Lazy factory4String3 = LazyKt.lazy(new StringResourceFactory4(3));
    public static final Lazy factory4String4 = LazyKt.lazy(new StringResourceFactory4(4));
    public static final Lazy factory4String6 = LazyKt.lazy(new StringResourceFactory4(6));
    public static final Lazy factory4String7 = LazyKt.lazy(new StringResourceFactory4(7));
    public static final Lazy factory4String8 = LazyKt.lazy(new StringResourceFactory4(8));
    public static final Lazy factory4String9 = LazyKt.lazy(new StringResourceFactory4(9));
    public static final Lazy factory4String10 = LazyKt.lazy(new StringResourceFactory4(10));
    public static final Lazy factory4String11 = LazyKt.lazy(new StringResourceFactory4(11));
    public static final Lazy factory4String13 = LazyKt.lazy(new StringResourceFactory4(13));
    public static final Lazy factory4String14 = LazyKt.lazy(new StringResourceFactory4(14));
    public static final Lazy factory4String15 = LazyKt.lazy(new StringResourceFactory4(15));
    public static final Lazy factory4String17 = LazyKt.lazy(new StringResourceFactory4(17));
    public static final Lazy factory4String18 = LazyKt.lazy(new StringResourceFactory4(18));
    public static final Lazy factory4String19 = LazyKt.lazy(new StringResourceFactory4(19));
    public static final Lazy factory4String20 = LazyKt.lazy(new StringResourceFactory4(20));
    public static final Lazy factory4String21 = LazyKt.lazy(new StringResourceFactory4(21));
    public static final Lazy factory4String22 = LazyKt.lazy(new StringResourceFactory4(22));
    public static final Lazy factory4String23 = LazyKt.lazy(new StringResourceFactory4(23));
    public static final Lazy factory4String25 = LazyKt.lazy(new StringResourceFactory4(25));
    public static final Lazy factory4String26 = LazyKt.lazy(new StringResourceFactory4(26));
    public static final Lazy factory4String28 = LazyKt.lazy(new StringResourceFactory4(28));
    public static final Lazy factory4String29 = LazyKt.lazy(new StringResourceFactory4(29));
    /**
     * From here the StringResourceFactory2 indices run 0 to 5, then 7 and 9, matching
     * shared_reports_status_rejected through start_assistant_alt in that switch.
     */
    public static final Lazy sharedStatusRejected = LazyKt.lazy(new StringResourceFactory2(0));
    public static final Lazy sharedStatusRevoked = LazyKt.lazy(new StringResourceFactory2(1));
    public static final Lazy sharedReportsTitle = LazyKt.lazy(new StringResourceFactory2(2));
    public static final Lazy sharedReportsWeekday = LazyKt.lazy(new StringResourceFactory2(3));
    public static final Lazy startActionHome = LazyKt.lazy(new StringResourceFactory2(4));
    public static final Lazy startActionRecommendation = LazyKt.lazy(new StringResourceFactory2(5));
    public static final Lazy startActionTalk = LazyKt.lazy(new StringResourceFactory2(7));
    public static final Lazy startAssistantAlt = LazyKt.lazy(new StringResourceFactory2(9));
    /**
     * These fields are declared without an initializer and assigned in the static block below; as
     * final statics, each must be assigned exactly once there, which the compiler enforces.
     */
    public static final Lazy startGreeting;
    public static final Lazy subscriptionActivateFree;
    public static final Lazy subscriptionAppliedCodeLabel;
    public static final Lazy subscriptionApplyDiscount;
    public static final Lazy subscriptionAwaitingVerification;
    public static final Lazy subscriptionBazaarOutdatedBody;

    static {
        // Created but not kept
        LazyKt.lazy(new StringResourceFactory2(10));
        // The static block runs after every field initializer above it, so all earlier Lazy fields
        // already exist when this one is assigned; index 11 selects start_greeting.
        startGreeting = LazyKt.lazy(new StringResourceFactory2(11));
        subscriptionActivateFree = LazyKt.lazy(new StringResourceFactory2(12));
        subscriptionAppliedCodeLabel = LazyKt.lazy(new StringResourceFactory2(13));
        subscriptionApplyDiscount = LazyKt.lazy(new StringResourceFactory2(14));
        // Index 15 selects subscription_awaiting_verification, and 17 below selects
        // subscription_bazaar_outdated_body, both from StringResourceFactory2.
        subscriptionAwaitingVerification = LazyKt.lazy(new StringResourceFactory2(15));
        // Created but not kept
        LazyKt.lazy(new StringResourceFactory2(16));
        subscriptionBazaarOutdatedBody = LazyKt.lazy(new StringResourceFactory2(17));
    }

    /**
     * Reading through getValue runs StringResourceFactory(14).invoke on the first call only, and
     * later calls return the cached object. The cast succeeds only if that invoke returns a
     * StringResource; otherwise a ClassCastException is thrown here.
     */
    public static final StringResource getFactoryString14() {
        return (StringResource) factoryString14.getValue();
    }

    /**
     * Works the same way for index 23 of StringResourceFactory. Each getter touches only its own
     * Lazy, so calling one never builds the other's resource.
     */
    public static final StringResource getFactoryString23() {
        return (StringResource) factoryString23.getValue();
    }
}
