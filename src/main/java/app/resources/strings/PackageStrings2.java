/*
 * Holds a fixed table of string entries, each created by LazyFactory.create from one of four
 * provider classes plus an index passed to that provider's constructor. The static initializer
 * runs once, when the class is initialized, and stores each result in a public static final field,
 * so all callers share one LazyValue per entry. A field's name encodes both parts: the letter
 * picks the provider type (Z for LaunchedCoroutine, B for PackageDayStringProvider, C for
 * PackageEmergencyStringProvider, D for PackageGateStringProvider) and the number is the index.
 * When a provider actually runs is left to LazyFactory.
 */
package app.resources.strings;

import lazy.LazyFactory;
import lazy.LazyValue;

/**
 * Abstract and made up only of static members, so it cannot itself be created with new and acts as
 * a namespace for the shared fields.
 */
public abstract class PackageStrings2 {

    /**
     * Declaration order is not index order. The first nineteen fields mix all four prefixes, and
     * the rest follow prefix by prefix. Each blank static final must be assigned exactly once in
     * the static block, or the class does not compile, so adding a field means adding its
     * assignment too.
     */
    public static final LazyValue stringZ10;
    public static final LazyValue stringZ12;
    public static final LazyValue stringZ24;
    public static final LazyValue stringB6;
    public static final LazyValue stringB18;
    public static final LazyValue stringC0;
    public static final LazyValue stringC12;
    public static final LazyValue stringC24;
    public static final LazyValue stringD6;
    public static final LazyValue stringD18;
    public static final LazyValue stringZ21;
    public static final LazyValue stringB2;
    public static final LazyValue stringB13;
    public static final LazyValue stringB24;
    public static final LazyValue stringC5;
    public static final LazyValue stringC16;
    public static final LazyValue stringC27;
    public static final LazyValue stringD8;
    public static final LazyValue stringD19;
    /**
     * The Z fields cover indices 10 through 29, twenty entries in all, with none below 10.
     */
    public static final LazyValue stringZ11;
    public static final LazyValue stringZ13;
    public static final LazyValue stringZ14;
    public static final LazyValue stringZ15;
    public static final LazyValue stringZ16;
    public static final LazyValue stringZ17;
    public static final LazyValue stringZ18;
    public static final LazyValue stringZ19;
    public static final LazyValue stringZ20;
    public static final LazyValue stringZ22;
    public static final LazyValue stringZ23;
    public static final LazyValue stringZ25;
    public static final LazyValue stringZ26;
    public static final LazyValue stringZ27;
    public static final LazyValue stringZ28;
    public static final LazyValue stringZ29;
    /**
     * The B fields cover every index from 0 through 29, thirty entries in all.
     */
    public static final LazyValue stringB0;
    public static final LazyValue stringB1;
    public static final LazyValue stringB3;
    public static final LazyValue stringB4;
    public static final LazyValue stringB5;
    public static final LazyValue stringB7;
    public static final LazyValue stringB8;
    public static final LazyValue stringB9;
    public static final LazyValue stringB10;
    public static final LazyValue stringB11;
    public static final LazyValue stringB12;
    public static final LazyValue stringB14;
    public static final LazyValue stringB15;
    public static final LazyValue stringB16;
    public static final LazyValue stringB17;
    public static final LazyValue stringB19;
    public static final LazyValue stringB20;
    public static final LazyValue stringB21;
    public static final LazyValue stringB22;
    public static final LazyValue stringB23;
    public static final LazyValue stringB25;
    public static final LazyValue stringB26;
    public static final LazyValue stringB27;
    public static final LazyValue stringB28;
    public static final LazyValue stringB29;
    /**
     * The C fields cover indices 0 through 28, twenty-nine entries in all.
     */
    public static final LazyValue stringC1;
    public static final LazyValue stringC2;
    public static final LazyValue stringC3;
    public static final LazyValue stringC4;
    public static final LazyValue stringC6;
    public static final LazyValue stringC7;
    public static final LazyValue stringC8;
    public static final LazyValue stringC9;
    public static final LazyValue stringC10;
    public static final LazyValue stringC11;
    public static final LazyValue stringC13;
    public static final LazyValue stringC14;
    public static final LazyValue stringC15;
    public static final LazyValue stringC17;
    public static final LazyValue stringC18;
    public static final LazyValue stringC19;
    public static final LazyValue stringC20;
    public static final LazyValue stringC21;
    public static final LazyValue stringC22;
    public static final LazyValue stringC23;
    public static final LazyValue stringC25;
    public static final LazyValue stringC26;
    public static final LazyValue stringC28;
    /**
     * The D fields cover indices 0 through 19, twenty entries, which brings the class to
     * ninety-nine fields.
     */
    public static final LazyValue stringD0;
    public static final LazyValue stringD1;
    public static final LazyValue stringD2;
    public static final LazyValue stringD3;
    public static final LazyValue stringD4;
    public static final LazyValue stringD5;
    public static final LazyValue stringD7;
    public static final LazyValue stringD9;
    public static final LazyValue stringD10;
    public static final LazyValue stringD11;
    public static final LazyValue stringD12;
    public static final LazyValue stringD13;
    public static final LazyValue stringD14;
    public static final LazyValue stringD15;
    public static final LazyValue stringD16;
    public static final LazyValue stringD17;

    static {
        // Assignments run top to bottom in this block. Code that runs during this block and reads
        // a field before its line is reached would see null, so nothing created here should read
        // these fields.
        stringZ10 = LazyFactory.create(new LaunchedCoroutine(10));
        stringZ12 = LazyFactory.create(new LaunchedCoroutine(12));
        stringZ24 = LazyFactory.create(new LaunchedCoroutine(24));
        // Each line hands a new provider instance to LazyFactory.create, so no provider object is
        // shared between two fields, even when their types match.
        stringB6 = LazyFactory.create(new PackageDayStringProvider(6));
        stringB18 = LazyFactory.create(new PackageDayStringProvider(18));
        // The number passed to the provider must match the number in the field name: stringC0 gets
        // 0. A mismatch would make the name point at a different entry, and nothing here would
        // catch it.
        stringC0 = LazyFactory.create(new PackageEmergencyStringProvider(0));
        stringC12 = LazyFactory.create(new PackageEmergencyStringProvider(12));
        stringC24 = LazyFactory.create(new PackageEmergencyStringProvider(24));
        // Gate providers take the same kind of index as the others; D6 passes 6 and D18 passes 18.
        stringD6 = LazyFactory.create(new PackageGateStringProvider(6));
        stringD18 = LazyFactory.create(new PackageGateStringProvider(18));
        stringZ21 = LazyFactory.create(new LaunchedCoroutine(21));
        stringB2 = LazyFactory.create(new PackageDayStringProvider(2));
        stringB13 = LazyFactory.create(new PackageDayStringProvider(13));
        stringB24 = LazyFactory.create(new PackageDayStringProvider(24));
        stringC5 = LazyFactory.create(new PackageEmergencyStringProvider(5));
        stringC16 = LazyFactory.create(new PackageEmergencyStringProvider(16));
        stringC27 = LazyFactory.create(new PackageEmergencyStringProvider(27));
        stringD8 = LazyFactory.create(new PackageGateStringProvider(8));
        stringD19 = LazyFactory.create(new PackageGateStringProvider(19));
        // The remaining Z fields follow in ascending order from 11 to 29, skipping 12, 21 and 24,
        // which were assigned above.
        stringZ11 = LazyFactory.create(new LaunchedCoroutine(11));
        stringZ13 = LazyFactory.create(new LaunchedCoroutine(13));
        stringZ14 = LazyFactory.create(new LaunchedCoroutine(14));
        stringZ15 = LazyFactory.create(new LaunchedCoroutine(15));
        stringZ16 = LazyFactory.create(new LaunchedCoroutine(16));
        stringZ17 = LazyFactory.create(new LaunchedCoroutine(17));
        stringZ18 = LazyFactory.create(new LaunchedCoroutine(18));
        stringZ19 = LazyFactory.create(new LaunchedCoroutine(19));
        stringZ20 = LazyFactory.create(new LaunchedCoroutine(20));
        stringZ22 = LazyFactory.create(new LaunchedCoroutine(22));
        stringZ23 = LazyFactory.create(new LaunchedCoroutine(23));
        stringZ25 = LazyFactory.create(new LaunchedCoroutine(25));
        stringZ26 = LazyFactory.create(new LaunchedCoroutine(26));
        stringZ27 = LazyFactory.create(new LaunchedCoroutine(27));
        stringZ28 = LazyFactory.create(new LaunchedCoroutine(28));
        stringZ29 = LazyFactory.create(new LaunchedCoroutine(29));
        // From here each prefix is filled in ascending index order, skipping fields already set
        // above. B2, B6, B13, B18 and B24 were assigned earlier, so this run jumps from B1 to B3,
        // from B5 to B7, and so on.
        stringB0 = LazyFactory.create(new PackageDayStringProvider(0));
        stringB1 = LazyFactory.create(new PackageDayStringProvider(1));
        stringB3 = LazyFactory.create(new PackageDayStringProvider(3));
        stringB4 = LazyFactory.create(new PackageDayStringProvider(4));
        stringB5 = LazyFactory.create(new PackageDayStringProvider(5));
        stringB7 = LazyFactory.create(new PackageDayStringProvider(7));
        stringB8 = LazyFactory.create(new PackageDayStringProvider(8));
        stringB9 = LazyFactory.create(new PackageDayStringProvider(9));
        stringB10 = LazyFactory.create(new PackageDayStringProvider(10));
        stringB11 = LazyFactory.create(new PackageDayStringProvider(11));
        stringB12 = LazyFactory.create(new PackageDayStringProvider(12));
        stringB14 = LazyFactory.create(new PackageDayStringProvider(14));
        stringB15 = LazyFactory.create(new PackageDayStringProvider(15));
        stringB16 = LazyFactory.create(new PackageDayStringProvider(16));
        stringB17 = LazyFactory.create(new PackageDayStringProvider(17));
        stringB19 = LazyFactory.create(new PackageDayStringProvider(19));
        stringB20 = LazyFactory.create(new PackageDayStringProvider(20));
        stringB21 = LazyFactory.create(new PackageDayStringProvider(21));
        stringB22 = LazyFactory.create(new PackageDayStringProvider(22));
        stringB23 = LazyFactory.create(new PackageDayStringProvider(23));
        stringB25 = LazyFactory.create(new PackageDayStringProvider(25));
        stringB26 = LazyFactory.create(new PackageDayStringProvider(26));
        stringB27 = LazyFactory.create(new PackageDayStringProvider(27));
        stringB28 = LazyFactory.create(new PackageDayStringProvider(28));
        stringB29 = LazyFactory.create(new PackageDayStringProvider(29));
        // C0, C5, C12, C16, C24 and C27 were assigned earlier, so this run skips them.
        stringC1 = LazyFactory.create(new PackageEmergencyStringProvider(1));
        stringC2 = LazyFactory.create(new PackageEmergencyStringProvider(2));
        stringC3 = LazyFactory.create(new PackageEmergencyStringProvider(3));
        stringC4 = LazyFactory.create(new PackageEmergencyStringProvider(4));
        stringC6 = LazyFactory.create(new PackageEmergencyStringProvider(6));
        stringC7 = LazyFactory.create(new PackageEmergencyStringProvider(7));
        stringC8 = LazyFactory.create(new PackageEmergencyStringProvider(8));
        stringC9 = LazyFactory.create(new PackageEmergencyStringProvider(9));
        stringC10 = LazyFactory.create(new PackageEmergencyStringProvider(10));
        stringC11 = LazyFactory.create(new PackageEmergencyStringProvider(11));
        stringC13 = LazyFactory.create(new PackageEmergencyStringProvider(13));
        stringC14 = LazyFactory.create(new PackageEmergencyStringProvider(14));
        stringC15 = LazyFactory.create(new PackageEmergencyStringProvider(15));
        stringC17 = LazyFactory.create(new PackageEmergencyStringProvider(17));
        stringC18 = LazyFactory.create(new PackageEmergencyStringProvider(18));
        stringC19 = LazyFactory.create(new PackageEmergencyStringProvider(19));
        stringC20 = LazyFactory.create(new PackageEmergencyStringProvider(20));
        stringC21 = LazyFactory.create(new PackageEmergencyStringProvider(21));
        stringC22 = LazyFactory.create(new PackageEmergencyStringProvider(22));
        stringC23 = LazyFactory.create(new PackageEmergencyStringProvider(23));
        stringC25 = LazyFactory.create(new PackageEmergencyStringProvider(25));
        stringC26 = LazyFactory.create(new PackageEmergencyStringProvider(26));
        stringC28 = LazyFactory.create(new PackageEmergencyStringProvider(28));
        // Created but not kept in a field.
        LazyFactory.create(new PackageEmergencyStringProvider(29));
        // D6, D8, D18 and D19 were assigned earlier, and this run fills the other sixteen, from D0
        // to D17.
        stringD0 = LazyFactory.create(new PackageGateStringProvider(0));
        stringD1 = LazyFactory.create(new PackageGateStringProvider(1));
        stringD2 = LazyFactory.create(new PackageGateStringProvider(2));
        stringD3 = LazyFactory.create(new PackageGateStringProvider(3));
        stringD4 = LazyFactory.create(new PackageGateStringProvider(4));
        stringD5 = LazyFactory.create(new PackageGateStringProvider(5));
        stringD7 = LazyFactory.create(new PackageGateStringProvider(7));
        stringD9 = LazyFactory.create(new PackageGateStringProvider(9));
        stringD10 = LazyFactory.create(new PackageGateStringProvider(10));
        stringD11 = LazyFactory.create(new PackageGateStringProvider(11));
        stringD12 = LazyFactory.create(new PackageGateStringProvider(12));
        stringD13 = LazyFactory.create(new PackageGateStringProvider(13));
        stringD14 = LazyFactory.create(new PackageGateStringProvider(14));
        stringD15 = LazyFactory.create(new PackageGateStringProvider(15));
        stringD16 = LazyFactory.create(new PackageGateStringProvider(16));
        // This assignment completes the table. If any call in this block throws, class
        // initialization fails, and later access to any field of this class throws an error too.
        stringD17 = LazyFactory.create(new PackageGateStringProvider(17));
    }
}
