package app.resources.strings;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The letter after "string" picks the provider and the number is the index handed to it. For
 * example, stringB6 wraps PackageDayStringProvider(6), stringD18 wraps
 * PackageGateStringProvider(18) and stringZ10 wraps LaunchedCoroutine(10). Keep each name and its
 * argument in step when adding or moving a field, because a caller picks a string by field name
 * alone. Being abstract, the class cannot be instantiated directly, and every member is static.
 */
public abstract class PackageStrings2 {

    /**
     * Every field is final and has no initializer, so the compiler requires each one to be
     * assigned exactly once in the static block below. A field added without an assignment there,
     * or assigned twice, does not compile. Declaration order does not decide when a value is
     * created; only the static block's order does.
     */
    public static final Lazy stringZ10;
    public static final Lazy stringZ12;
    public static final Lazy stringZ24;
    public static final Lazy stringB6;
    public static final Lazy stringB18;
    public static final Lazy stringC0;
    public static final Lazy stringC12;
    public static final Lazy stringC24;
    public static final Lazy stringD6;
    public static final Lazy stringD18;
    public static final Lazy stringZ21;
    public static final Lazy stringB2;
    public static final Lazy stringB13;
    public static final Lazy stringB24;
    public static final Lazy stringC5;
    public static final Lazy stringC16;
    public static final Lazy stringC27;
    public static final Lazy stringD8;
    public static final Lazy stringD19;
    public static final Lazy stringZ11;
    public static final Lazy stringZ13;
    public static final Lazy stringZ14;
    public static final Lazy stringZ15;
    public static final Lazy stringZ16;
    public static final Lazy stringZ17;
    public static final Lazy stringZ18;
    public static final Lazy stringZ19;
    public static final Lazy stringZ20;
    public static final Lazy stringZ22;
    public static final Lazy stringZ23;
    public static final Lazy stringZ25;
    public static final Lazy stringZ26;
    public static final Lazy stringZ27;
    public static final Lazy stringZ28;
    public static final Lazy stringZ29;
    public static final Lazy stringB0;
    public static final Lazy stringB1;
    public static final Lazy stringB3;
    public static final Lazy stringB4;
    public static final Lazy stringB5;
    public static final Lazy stringB7;
    public static final Lazy stringB8;
    public static final Lazy stringB9;
    public static final Lazy stringB10;
    public static final Lazy stringB11;
    public static final Lazy stringB12;
    public static final Lazy stringB14;
    public static final Lazy stringB15;
    public static final Lazy stringB16;
    public static final Lazy stringB17;
    public static final Lazy stringB19;
    public static final Lazy stringB20;
    public static final Lazy stringB21;
    public static final Lazy stringB22;
    public static final Lazy stringB23;
    public static final Lazy stringB25;
    public static final Lazy stringB26;
    public static final Lazy stringB27;
    public static final Lazy stringB28;
    public static final Lazy stringB29;
    public static final Lazy stringC1;
    public static final Lazy stringC2;
    public static final Lazy stringC3;
    public static final Lazy stringC4;
    public static final Lazy stringC6;
    public static final Lazy stringC7;
    public static final Lazy stringC8;
    public static final Lazy stringC9;
    public static final Lazy stringC10;
    public static final Lazy stringC11;
    public static final Lazy stringC13;
    public static final Lazy stringC14;
    public static final Lazy stringC15;
    public static final Lazy stringC17;
    public static final Lazy stringC18;
    public static final Lazy stringC19;
    public static final Lazy stringC20;
    public static final Lazy stringC21;
    public static final Lazy stringC22;
    public static final Lazy stringC23;
    public static final Lazy stringC25;
    public static final Lazy stringC26;
    public static final Lazy stringC28;
    public static final Lazy stringD0;
    public static final Lazy stringD1;
    public static final Lazy stringD2;
    public static final Lazy stringD3;
    public static final Lazy stringD4;
    public static final Lazy stringD5;
    public static final Lazy stringD7;
    public static final Lazy stringD9;
    public static final Lazy stringD10;
    public static final Lazy stringD11;
    public static final Lazy stringD12;
    public static final Lazy stringD13;
    public static final Lazy stringD14;
    public static final Lazy stringD15;
    public static final Lazy stringD16;
    public static final Lazy stringD17;

    static {
        // These calls run in textual order, once, when the class is first initialized. Every
        // LazyFactory.create call happens then, even for fields that are never read. If any call
        // throws, class initialization fails: the first use gets ExceptionInInitializerError and
        // later uses get NoClassDefFoundError.
        stringZ10 = LazyKt.lazy(new LaunchedCoroutine(10));
        stringZ12 = LazyKt.lazy(new LaunchedCoroutine(12));
        stringZ24 = LazyKt.lazy(new LaunchedCoroutine(24));
        stringB6 = LazyKt.lazy(new PackageDayStringProvider(6));
        stringB18 = LazyKt.lazy(new PackageDayStringProvider(18));
        stringC0 = LazyKt.lazy(new PackageEmergencyStringProvider(0));
        stringC12 = LazyKt.lazy(new PackageEmergencyStringProvider(12));
        stringC24 = LazyKt.lazy(new PackageEmergencyStringProvider(24));
        stringD6 = LazyKt.lazy(new PackageGateStringProvider(6));
        stringD18 = LazyKt.lazy(new PackageGateStringProvider(18));
        stringZ21 = LazyKt.lazy(new LaunchedCoroutine(21));
        stringB2 = LazyKt.lazy(new PackageDayStringProvider(2));
        stringB13 = LazyKt.lazy(new PackageDayStringProvider(13));
        stringB24 = LazyKt.lazy(new PackageDayStringProvider(24));
        stringC5 = LazyKt.lazy(new PackageEmergencyStringProvider(5));
        stringC16 = LazyKt.lazy(new PackageEmergencyStringProvider(16));
        stringC27 = LazyKt.lazy(new PackageEmergencyStringProvider(27));
        stringD8 = LazyKt.lazy(new PackageGateStringProvider(8));
        stringD19 = LazyKt.lazy(new PackageGateStringProvider(19));
        // From here each kind runs in ascending index, skipping indexes already assigned above. Z
        // covers 10 to 29, with 10, 12, 21 and 24 taken earlier. Each index must appear at most
        // once per kind, or two fields would wrap equal providers.
        stringZ11 = LazyKt.lazy(new LaunchedCoroutine(11));
        stringZ13 = LazyKt.lazy(new LaunchedCoroutine(13));
        stringZ14 = LazyKt.lazy(new LaunchedCoroutine(14));
        stringZ15 = LazyKt.lazy(new LaunchedCoroutine(15));
        stringZ16 = LazyKt.lazy(new LaunchedCoroutine(16));
        stringZ17 = LazyKt.lazy(new LaunchedCoroutine(17));
        stringZ18 = LazyKt.lazy(new LaunchedCoroutine(18));
        stringZ19 = LazyKt.lazy(new LaunchedCoroutine(19));
        stringZ20 = LazyKt.lazy(new LaunchedCoroutine(20));
        stringZ22 = LazyKt.lazy(new LaunchedCoroutine(22));
        stringZ23 = LazyKt.lazy(new LaunchedCoroutine(23));
        stringZ25 = LazyKt.lazy(new LaunchedCoroutine(25));
        stringZ26 = LazyKt.lazy(new LaunchedCoroutine(26));
        stringZ27 = LazyKt.lazy(new LaunchedCoroutine(27));
        stringZ28 = LazyKt.lazy(new LaunchedCoroutine(28));
        stringZ29 = LazyKt.lazy(new LaunchedCoroutine(29));
        // B covers 0 to 29. Indexes 2, 6, 13, 18 and 24 were assigned above, so they are skipped
        // here.
        stringB0 = LazyKt.lazy(new PackageDayStringProvider(0));
        stringB1 = LazyKt.lazy(new PackageDayStringProvider(1));
        stringB3 = LazyKt.lazy(new PackageDayStringProvider(3));
        stringB4 = LazyKt.lazy(new PackageDayStringProvider(4));
        stringB5 = LazyKt.lazy(new PackageDayStringProvider(5));
        stringB7 = LazyKt.lazy(new PackageDayStringProvider(7));
        stringB8 = LazyKt.lazy(new PackageDayStringProvider(8));
        stringB9 = LazyKt.lazy(new PackageDayStringProvider(9));
        stringB10 = LazyKt.lazy(new PackageDayStringProvider(10));
        stringB11 = LazyKt.lazy(new PackageDayStringProvider(11));
        stringB12 = LazyKt.lazy(new PackageDayStringProvider(12));
        stringB14 = LazyKt.lazy(new PackageDayStringProvider(14));
        stringB15 = LazyKt.lazy(new PackageDayStringProvider(15));
        stringB16 = LazyKt.lazy(new PackageDayStringProvider(16));
        stringB17 = LazyKt.lazy(new PackageDayStringProvider(17));
        stringB19 = LazyKt.lazy(new PackageDayStringProvider(19));
        stringB20 = LazyKt.lazy(new PackageDayStringProvider(20));
        stringB21 = LazyKt.lazy(new PackageDayStringProvider(21));
        stringB22 = LazyKt.lazy(new PackageDayStringProvider(22));
        stringB23 = LazyKt.lazy(new PackageDayStringProvider(23));
        stringB25 = LazyKt.lazy(new PackageDayStringProvider(25));
        stringB26 = LazyKt.lazy(new PackageDayStringProvider(26));
        stringB27 = LazyKt.lazy(new PackageDayStringProvider(27));
        stringB28 = LazyKt.lazy(new PackageDayStringProvider(28));
        stringB29 = LazyKt.lazy(new PackageDayStringProvider(29));
        // C covers 0 to 29. Indexes 0, 5, 12, 16, 24 and 27 come earlier, and 29 is created below
        // without a field, so stringC28 is the highest C field.
        stringC1 = LazyKt.lazy(new PackageEmergencyStringProvider(1));
        stringC2 = LazyKt.lazy(new PackageEmergencyStringProvider(2));
        stringC3 = LazyKt.lazy(new PackageEmergencyStringProvider(3));
        stringC4 = LazyKt.lazy(new PackageEmergencyStringProvider(4));
        stringC6 = LazyKt.lazy(new PackageEmergencyStringProvider(6));
        stringC7 = LazyKt.lazy(new PackageEmergencyStringProvider(7));
        stringC8 = LazyKt.lazy(new PackageEmergencyStringProvider(8));
        stringC9 = LazyKt.lazy(new PackageEmergencyStringProvider(9));
        stringC10 = LazyKt.lazy(new PackageEmergencyStringProvider(10));
        stringC11 = LazyKt.lazy(new PackageEmergencyStringProvider(11));
        stringC13 = LazyKt.lazy(new PackageEmergencyStringProvider(13));
        stringC14 = LazyKt.lazy(new PackageEmergencyStringProvider(14));
        stringC15 = LazyKt.lazy(new PackageEmergencyStringProvider(15));
        stringC17 = LazyKt.lazy(new PackageEmergencyStringProvider(17));
        stringC18 = LazyKt.lazy(new PackageEmergencyStringProvider(18));
        stringC19 = LazyKt.lazy(new PackageEmergencyStringProvider(19));
        stringC20 = LazyKt.lazy(new PackageEmergencyStringProvider(20));
        stringC21 = LazyKt.lazy(new PackageEmergencyStringProvider(21));
        stringC22 = LazyKt.lazy(new PackageEmergencyStringProvider(22));
        stringC23 = LazyKt.lazy(new PackageEmergencyStringProvider(23));
        stringC25 = LazyKt.lazy(new PackageEmergencyStringProvider(25));
        stringC26 = LazyKt.lazy(new PackageEmergencyStringProvider(26));
        stringC28 = LazyKt.lazy(new PackageEmergencyStringProvider(28));
        // Created but not kept in a field.
        LazyKt.lazy(new PackageEmergencyStringProvider(29));
        // D covers only 0 to 19, and 6, 8, 18 and 19 were assigned above. Across the class that
        // makes Z 10 to 29, B 0 to 29, C 0 to 28 with a field, and D 0 to 19.
        stringD0 = LazyKt.lazy(new PackageGateStringProvider(0));
        stringD1 = LazyKt.lazy(new PackageGateStringProvider(1));
        stringD2 = LazyKt.lazy(new PackageGateStringProvider(2));
        stringD3 = LazyKt.lazy(new PackageGateStringProvider(3));
        stringD4 = LazyKt.lazy(new PackageGateStringProvider(4));
        stringD5 = LazyKt.lazy(new PackageGateStringProvider(5));
        stringD7 = LazyKt.lazy(new PackageGateStringProvider(7));
        stringD9 = LazyKt.lazy(new PackageGateStringProvider(9));
        stringD10 = LazyKt.lazy(new PackageGateStringProvider(10));
        stringD11 = LazyKt.lazy(new PackageGateStringProvider(11));
        stringD12 = LazyKt.lazy(new PackageGateStringProvider(12));
        stringD13 = LazyKt.lazy(new PackageGateStringProvider(13));
        stringD14 = LazyKt.lazy(new PackageGateStringProvider(14));
        stringD15 = LazyKt.lazy(new PackageGateStringProvider(15));
        stringD16 = LazyKt.lazy(new PackageGateStringProvider(16));
        stringD17 = LazyKt.lazy(new PackageGateStringProvider(17));
    }
}
