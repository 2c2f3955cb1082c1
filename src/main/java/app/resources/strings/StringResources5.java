/*
 * Holds, as static final fields, the results of passing index-bearing provider objects to
 * Z7.a_2.d, one field per kept index, so other code can reach a string resource handle by field
 * name. Four provider classes are used, and each field name encodes both the class and the index.
 * firstResourceN uses StringResourceFactory6(N), secondResourceN uses StringResourceFactory7(N),
 * thirdResourceN uses StringResourceProvider3(N), and the botHistory fields use
 * StringResourceSupplier4 with indices 0 to 7. All of this runs once during class initialization,
 * in source order: first the initializers at the top, then the static block.
 */
package app.resources.strings;

import Z7.a_2;

/**
 * The class is abstract and has only static members, so it is not instantiated directly; it acts
 * purely as a holder of handles shared by all code that loads it.
 */
public abstract class StringResources5 {
    /**
     * Initializers written in the declarations run before the static block, because Java executes
     * static initializers in textual order. These nine calls therefore happen before the
     * MixedResourceProvider call at the top of the block.
     */
    public static final Z7.p_2 firstResource10 = a_2.d(new StringResourceFactory6(10));
    public static final Z7.p_2 firstResource2 = a_2.d(new StringResourceFactory6(2));
    public static final Z7.p_2 firstResource14 = a_2.d(new StringResourceFactory6(14));
    public static final Z7.p_2 firstResource26 = a_2.d(new StringResourceFactory6(26));
    public static final Z7.p_2 secondResource8 = a_2.d(new StringResourceFactory7(8));
    public static final Z7.p_2 secondResource20 = a_2.d(new StringResourceFactory7(20));
    public static final Z7.p_2 thirdResource2 = a_2.d(new StringResourceProvider3(2));
    public static final Z7.p_2 thirdResource14 = a_2.d(new StringResourceProvider3(14));
    public static final Z7.p_2 thirdResource26 = a_2.d(new StringResourceProvider3(26));
    /**
     * These are blank finals, and the compiler requires each to be assigned exactly once in the
     * static block below. A new field declared here without a matching assignment there will not
     * compile.
     */
    public static final Z7.p_2 firstResource1;
    public static final Z7.p_2 firstResource3;
    public static final Z7.p_2 firstResource7;
    public static final Z7.p_2 firstResource8;
    public static final Z7.p_2 firstResource9;
    public static final Z7.p_2 firstResource11;
    public static final Z7.p_2 firstResource12;
    public static final Z7.p_2 firstResource13;
    public static final Z7.p_2 firstResource15;
    public static final Z7.p_2 firstResource16;
    public static final Z7.p_2 firstResource17;
    public static final Z7.p_2 firstResource19;
    public static final Z7.p_2 firstResource20;
    public static final Z7.p_2 firstResource22;
    public static final Z7.p_2 firstResource23;
    public static final Z7.p_2 firstResource24;
    public static final Z7.p_2 firstResource25;
    public static final Z7.p_2 firstResource27;
    public static final Z7.p_2 firstResource28;
    public static final Z7.p_2 firstResource29;
    public static final Z7.p_2 secondResource0;
    public static final Z7.p_2 secondResource1;
    public static final Z7.p_2 secondResource3;
    public static final Z7.p_2 secondResource4;
    public static final Z7.p_2 secondResource5;
    public static final Z7.p_2 secondResource6;
    public static final Z7.p_2 secondResource7;
    public static final Z7.p_2 secondResource9;
    public static final Z7.p_2 secondResource10;
    public static final Z7.p_2 secondResource11;
    public static final Z7.p_2 secondResource12;
    public static final Z7.p_2 secondResource14;
    public static final Z7.p_2 secondResource15;
    public static final Z7.p_2 secondResource16;
    public static final Z7.p_2 secondResource17;
    public static final Z7.p_2 secondResource18;
    public static final Z7.p_2 secondResource19;
    public static final Z7.p_2 secondResource21;
    public static final Z7.p_2 secondResource22;
    public static final Z7.p_2 secondResource23;
    public static final Z7.p_2 secondResource25;
    public static final Z7.p_2 secondResource26;
    public static final Z7.p_2 secondResource27;
    public static final Z7.p_2 secondResource28;
    public static final Z7.p_2 secondResource29;
    public static final Z7.p_2 thirdResource0;
    public static final Z7.p_2 thirdResource1;
    public static final Z7.p_2 thirdResource3;
    public static final Z7.p_2 thirdResource4;
    public static final Z7.p_2 thirdResource6;
    public static final Z7.p_2 thirdResource7;
    public static final Z7.p_2 thirdResource8;
    public static final Z7.p_2 thirdResource9;
    public static final Z7.p_2 thirdResource10;
    public static final Z7.p_2 thirdResource11;
    public static final Z7.p_2 thirdResource12;
    public static final Z7.p_2 thirdResource13;
    public static final Z7.p_2 thirdResource15;
    public static final Z7.p_2 thirdResource17;
    public static final Z7.p_2 thirdResource18;
    public static final Z7.p_2 thirdResource19;
    public static final Z7.p_2 thirdResource20;
    public static final Z7.p_2 thirdResource21;
    public static final Z7.p_2 thirdResource22;
    public static final Z7.p_2 thirdResource23;
    public static final Z7.p_2 thirdResource24;
    public static final Z7.p_2 thirdResource25;
    public static final Z7.p_2 thirdResource28;
    public static final Z7.p_2 thirdResource29;
    /**
     * These eight use StringResourceSupplier4 indices 0 through 7, which that class maps to the
     * bot_history_ keys. For example, botHistoryOpen passes 7 and so gets the provider for
     * string:bot_history_open.
     */
    public static final Z7.p_2 botHistoryEmpty;
    public static final Z7.p_2 botHistoryGroupLast30Days;
    public static final Z7.p_2 botHistoryGroupLast7Days;
    public static final Z7.p_2 botHistoryGroupOlder;
    public static final Z7.p_2 botHistoryGroupToday;
    public static final Z7.p_2 botHistoryGroupYesterday;
    public static final Z7.p_2 botHistoryNewChat;
    public static final Z7.p_2 botHistoryOpen;

    static {
        // These lazies are created but not kept.
        a_2.d(new MixedResourceProvider(29));
        // For StringResourceFactory6, every index from 0 through 29 is passed to a_2.d exactly
        // once in this class. Indices 0, 4, 5, 6, 18 and 21 appear only as calls without a field,
        // and the other 24 are stored in fields, which is why those six indices have no
        // firstResource field.
        a_2.d(new StringResourceFactory6(21));
        // StringResourceFactory7 indices 2, 13 and 24 are the only ones without a secondResource
        // field; the other 27 are assigned either in the declarations or further down this block.
        a_2.d(new StringResourceFactory7(2));
        a_2.d(new StringResourceFactory7(13));
        a_2.d(new StringResourceFactory7(24));
        // Likewise, StringResourceProvider3 indices 5, 16 and 27 are created only here, with their
        // results not kept, and the other 27 indices each have a thirdResource field.
        a_2.d(new StringResourceProvider3(5));
        a_2.d(new StringResourceProvider3(16));
        a_2.d(new StringResourceProvider3(27));
        // This index maps to advisory_pick_sub, the key with only a values entry. It is the only
        // StringResourceSupplier4 index above 7 used in this class, so that class's indices 9 to
        // 29 are not reached from here.
        a_2.d(new StringResourceSupplier4(8));
        a_2.d(new StringResourceFactory6(0));
        // Within each provider class, stored and unstored calls are interleaved in ascending index
        // order. The compiler does not require that order, but changing it changes the order in
        // which a_2.d receives the providers.
        firstResource1 = a_2.d(new StringResourceFactory6(1));
        firstResource3 = a_2.d(new StringResourceFactory6(3));
        a_2.d(new StringResourceFactory6(4));
        a_2.d(new StringResourceFactory6(5));
        a_2.d(new StringResourceFactory6(6));
        firstResource7 = a_2.d(new StringResourceFactory6(7));
        firstResource8 = a_2.d(new StringResourceFactory6(8));
        firstResource9 = a_2.d(new StringResourceFactory6(9));
        firstResource11 = a_2.d(new StringResourceFactory6(11));
        firstResource12 = a_2.d(new StringResourceFactory6(12));
        firstResource13 = a_2.d(new StringResourceFactory6(13));
        firstResource15 = a_2.d(new StringResourceFactory6(15));
        firstResource16 = a_2.d(new StringResourceFactory6(16));
        firstResource17 = a_2.d(new StringResourceFactory6(17));
        a_2.d(new StringResourceFactory6(18));
        firstResource19 = a_2.d(new StringResourceFactory6(19));
        firstResource20 = a_2.d(new StringResourceFactory6(20));
        firstResource22 = a_2.d(new StringResourceFactory6(22));
        firstResource23 = a_2.d(new StringResourceFactory6(23));
        firstResource24 = a_2.d(new StringResourceFactory6(24));
        firstResource25 = a_2.d(new StringResourceFactory6(25));
        firstResource27 = a_2.d(new StringResourceFactory6(27));
        firstResource28 = a_2.d(new StringResourceFactory6(28));
        firstResource29 = a_2.d(new StringResourceFactory6(29));
        // The secondResource run starts at 0 and skips 2, 8, 13, 20 and 24: indices 8 and 20 are
        // set in their declarations, and the other three were created above without fields.
        secondResource0 = a_2.d(new StringResourceFactory7(0));
        secondResource1 = a_2.d(new StringResourceFactory7(1));
        secondResource3 = a_2.d(new StringResourceFactory7(3));
        secondResource4 = a_2.d(new StringResourceFactory7(4));
        secondResource5 = a_2.d(new StringResourceFactory7(5));
        secondResource6 = a_2.d(new StringResourceFactory7(6));
        secondResource7 = a_2.d(new StringResourceFactory7(7));
        secondResource9 = a_2.d(new StringResourceFactory7(9));
        secondResource10 = a_2.d(new StringResourceFactory7(10));
        secondResource11 = a_2.d(new StringResourceFactory7(11));
        secondResource12 = a_2.d(new StringResourceFactory7(12));
        secondResource14 = a_2.d(new StringResourceFactory7(14));
        secondResource15 = a_2.d(new StringResourceFactory7(15));
        secondResource16 = a_2.d(new StringResourceFactory7(16));
        secondResource17 = a_2.d(new StringResourceFactory7(17));
        secondResource18 = a_2.d(new StringResourceFactory7(18));
        secondResource19 = a_2.d(new StringResourceFactory7(19));
        secondResource21 = a_2.d(new StringResourceFactory7(21));
        secondResource22 = a_2.d(new StringResourceFactory7(22));
        secondResource23 = a_2.d(new StringResourceFactory7(23));
        secondResource25 = a_2.d(new StringResourceFactory7(25));
        secondResource26 = a_2.d(new StringResourceFactory7(26));
        secondResource27 = a_2.d(new StringResourceFactory7(27));
        secondResource28 = a_2.d(new StringResourceFactory7(28));
        secondResource29 = a_2.d(new StringResourceFactory7(29));
        // The thirdResource run skips 2, 14 and 26, which are set in their declarations, and 5, 16
        // and 27, which were created above without being kept.
        thirdResource0 = a_2.d(new StringResourceProvider3(0));
        thirdResource1 = a_2.d(new StringResourceProvider3(1));
        thirdResource3 = a_2.d(new StringResourceProvider3(3));
        thirdResource4 = a_2.d(new StringResourceProvider3(4));
        thirdResource6 = a_2.d(new StringResourceProvider3(6));
        thirdResource7 = a_2.d(new StringResourceProvider3(7));
        thirdResource8 = a_2.d(new StringResourceProvider3(8));
        thirdResource9 = a_2.d(new StringResourceProvider3(9));
        thirdResource10 = a_2.d(new StringResourceProvider3(10));
        thirdResource11 = a_2.d(new StringResourceProvider3(11));
        thirdResource12 = a_2.d(new StringResourceProvider3(12));
        thirdResource13 = a_2.d(new StringResourceProvider3(13));
        thirdResource15 = a_2.d(new StringResourceProvider3(15));
        thirdResource17 = a_2.d(new StringResourceProvider3(17));
        thirdResource18 = a_2.d(new StringResourceProvider3(18));
        thirdResource19 = a_2.d(new StringResourceProvider3(19));
        thirdResource20 = a_2.d(new StringResourceProvider3(20));
        thirdResource21 = a_2.d(new StringResourceProvider3(21));
        thirdResource22 = a_2.d(new StringResourceProvider3(22));
        thirdResource23 = a_2.d(new StringResourceProvider3(23));
        thirdResource24 = a_2.d(new StringResourceProvider3(24));
        thirdResource25 = a_2.d(new StringResourceProvider3(25));
        thirdResource28 = a_2.d(new StringResourceProvider3(28));
        thirdResource29 = a_2.d(new StringResourceProvider3(29));
        // These eight run last, so every other field has already been assigned when they run. An
        // exception from any earlier call would abort class initialization with an
        // ExceptionInInitializerError before reaching them.
        botHistoryEmpty = a_2.d(new StringResourceSupplier4(0));
        botHistoryGroupLast30Days = a_2.d(new StringResourceSupplier4(1));
        botHistoryGroupLast7Days = a_2.d(new StringResourceSupplier4(2));
        botHistoryGroupOlder = a_2.d(new StringResourceSupplier4(3));
        botHistoryGroupToday = a_2.d(new StringResourceSupplier4(4));
        botHistoryGroupYesterday = a_2.d(new StringResourceSupplier4(5));
        botHistoryNewChat = a_2.d(new StringResourceSupplier4(6));
        botHistoryOpen = a_2.d(new StringResourceSupplier4(7));
    }
}
