/*
 * Holds one public static final Z7.p_2 per string resource, each produced in the static
 * initializer by passing a new provider object, built with a fixed index, to Z7.a_2.d. Four
 * provider types feed it: StringResourceSupplier4, VoiceStringProvider, StringResourceSupplier5
 * and StringResourceProvider4, and the index decides which resource a provider builds, as the
 * switch in StringResourceProvider4.invoke shows. The fields are assigned only in the static
 * block, which the JVM runs once when the class is first initialized, so every field is set before
 * outside code can read any of them. The class is abstract and cannot be instantiated directly;
 * callers reach the values through its static fields.
 */
package app.resources.strings;

/**
 * Lazily created string resources. The number in each field name is the index
 * passed to the supplier that builds it.
 */
public abstract class StringResources6 {

    /**
     * Each supplier4ResourceN field holds the result for StringResourceSupplier4(N); the number is
     * that constructor argument, not a position in this class.
     */
    public static final Z7.p_2 supplier4Resource9;

    public static final Z7.p_2 supplier4Resource11;

    public static final Z7.p_2 supplier4Resource23;

    /**
     * Each voiceResourceN field holds the result for VoiceStringProvider(N). The voice fields with
     * spelled-out names further down come from StringResourceProvider4 instead.
     */
    public static final Z7.p_2 voiceResource5;

    public static final Z7.p_2 voiceResource17;

    public static final Z7.p_2 voiceResource29;

    /**
     * Each supplier5ResourceN field holds the result for StringResourceSupplier5(N), numbered by
     * that constructor argument.
     */
    public static final Z7.p_2 supplier5Resource11;

    public static final Z7.p_2 supplier5Resource23;

    /**
     * Comes from StringResourceProvider4 index 5, the voice_discount_applied case with values-en
     * and default entries.
     */
    public static final Z7.p_2 voiceDiscountApplied;

    /**
     * Comes from StringResourceProvider4 index 8, the voice_discount_free case.
     */
    public static final Z7.p_2 voiceDiscountFree;

    public static final Z7.p_2 supplier4Resource20;

    public static final Z7.p_2 voiceResource1;

    public static final Z7.p_2 voiceResource12;

    public static final Z7.p_2 voiceResource23;

    public static final Z7.p_2 supplier5Resource4;

    public static final Z7.p_2 supplier5Resource26;

    /**
     * Comes from StringResourceProvider4 index 7, the voice_hang_up case.
     */
    public static final Z7.p_2 voiceHangUp;

    /**
     * Comes from StringResourceProvider4 index 9, the voice_home_active_session case.
     */
    public static final Z7.p_2 voiceHomeActiveSession;

    public static final Z7.p_2 supplier4Resource10;

    public static final Z7.p_2 supplier4Resource12;

    public static final Z7.p_2 supplier4Resource14;

    public static final Z7.p_2 supplier4Resource15;

    public static final Z7.p_2 supplier4Resource16;

    public static final Z7.p_2 supplier4Resource18;

    public static final Z7.p_2 supplier4Resource19;

    public static final Z7.p_2 supplier4Resource21;

    public static final Z7.p_2 supplier4Resource22;

    public static final Z7.p_2 supplier4Resource25;

    public static final Z7.p_2 supplier4Resource26;

    public static final Z7.p_2 voiceResource8;

    public static final Z7.p_2 voiceResource13;

    public static final Z7.p_2 voiceResource14;

    public static final Z7.p_2 voiceResource15;

    public static final Z7.p_2 voiceResource16;

    public static final Z7.p_2 voiceResource18;

    public static final Z7.p_2 voiceResource19;

    public static final Z7.p_2 voiceResource20;

    public static final Z7.p_2 voiceResource21;

    public static final Z7.p_2 voiceResource22;

    public static final Z7.p_2 voiceResource24;

    public static final Z7.p_2 voiceResource25;

    public static final Z7.p_2 voiceResource26;

    public static final Z7.p_2 voiceResource27;

    public static final Z7.p_2 voiceResource28;

    public static final Z7.p_2 supplier5Resource0;

    public static final Z7.p_2 supplier5Resource1;

    public static final Z7.p_2 supplier5Resource2;

    public static final Z7.p_2 supplier5Resource3;

    public static final Z7.p_2 supplier5Resource5;

    public static final Z7.p_2 supplier5Resource6;

    public static final Z7.p_2 supplier5Resource7;

    public static final Z7.p_2 supplier5Resource8;

    public static final Z7.p_2 supplier5Resource9;

    public static final Z7.p_2 supplier5Resource10;

    public static final Z7.p_2 supplier5Resource12;

    public static final Z7.p_2 supplier5Resource13;

    public static final Z7.p_2 supplier5Resource14;

    public static final Z7.p_2 supplier5Resource16;

    public static final Z7.p_2 supplier5Resource17;

    public static final Z7.p_2 supplier5Resource18;

    public static final Z7.p_2 supplier5Resource19;

    public static final Z7.p_2 supplier5Resource20;

    public static final Z7.p_2 supplier5Resource21;

    public static final Z7.p_2 supplier5Resource22;

    public static final Z7.p_2 supplier5Resource24;

    public static final Z7.p_2 supplier5Resource25;

    public static final Z7.p_2 supplier5Resource27;

    public static final Z7.p_2 supplier5Resource28;

    public static final Z7.p_2 supplier5Resource29;

    /**
     * The six weeklyReportIxvaRex fields come from StringResourceProvider4 and map to its
     * weekly_report_feature_intro keys: body, cta, dismiss and points 1 to 3.
     */
    public static final Z7.p_2 weeklyReportIxvaRexBody;

    public static final Z7.p_2 weeklyReportIxvaRexCta;

    public static final Z7.p_2 weeklyReportIxvaRexDismiss;

    public static final Z7.p_2 weeklyReportIxvaRexPoint1;

    public static final Z7.p_2 weeklyReportIxvaRexPoint2;

    public static final Z7.p_2 weeklyReportIxvaRexPoint3;

    static {
        // Runs top to bottom once during class initialization. Each final field must be assigned
        // exactly once in this block or the class does not compile, and moving lines changes the
        // order in which the Z7.a_2.d calls run.
        supplier4Resource9 = Z7.a_2.d(new StringResourceSupplier4(9));
        supplier4Resource11 = Z7.a_2.d(new StringResourceSupplier4(11));
        supplier4Resource23 = Z7.a_2.d(new StringResourceSupplier4(23));
        voiceResource5 = Z7.a_2.d(new VoiceStringProvider(5));
        voiceResource17 = Z7.a_2.d(new VoiceStringProvider(17));
        voiceResource29 = Z7.a_2.d(new VoiceStringProvider(29));
        supplier5Resource11 = Z7.a_2.d(new StringResourceSupplier5(11));
        supplier5Resource23 = Z7.a_2.d(new StringResourceSupplier5(23));
        // Provider index and key are kept in step by hand: 5 and 8 select voice_discount_applied
        // and voice_discount_free in StringResourceProvider4.invoke. A wrong number still compiles
        // and silently yields another string, or cbt_trend_ai_intro for any number outside 0 to
        // 28.
        voiceDiscountApplied = Z7.a_2.d(new StringResourceProvider4(5));
        voiceDiscountFree = Z7.a_2.d(new StringResourceProvider4(8));
        supplier4Resource20 = Z7.a_2.d(new StringResourceSupplier4(20));
        voiceResource1 = Z7.a_2.d(new VoiceStringProvider(1));
        voiceResource12 = Z7.a_2.d(new VoiceStringProvider(12));
        voiceResource23 = Z7.a_2.d(new VoiceStringProvider(23));
        supplier5Resource4 = Z7.a_2.d(new StringResourceSupplier5(4));
        Z7.a_2.d(new StringResourceSupplier5(15));
        supplier5Resource26 = Z7.a_2.d(new StringResourceSupplier5(26));
        // Indices 7 and 9 select voice_hang_up and voice_home_active_session in
        // StringResourceProvider4.
        voiceHangUp = Z7.a_2.d(new StringResourceProvider4(7));
        voiceHomeActiveSession = Z7.a_2.d(new StringResourceProvider4(9));
        supplier4Resource10 = Z7.a_2.d(new StringResourceSupplier4(10));
        supplier4Resource12 = Z7.a_2.d(new StringResourceSupplier4(12));
        Z7.a_2.d(new StringResourceSupplier4(13));
        supplier4Resource14 = Z7.a_2.d(new StringResourceSupplier4(14));
        supplier4Resource15 = Z7.a_2.d(new StringResourceSupplier4(15));
        supplier4Resource16 = Z7.a_2.d(new StringResourceSupplier4(16));
        Z7.a_2.d(new StringResourceSupplier4(17));
        supplier4Resource18 = Z7.a_2.d(new StringResourceSupplier4(18));
        supplier4Resource19 = Z7.a_2.d(new StringResourceSupplier4(19));
        supplier4Resource21 = Z7.a_2.d(new StringResourceSupplier4(21));
        supplier4Resource22 = Z7.a_2.d(new StringResourceSupplier4(22));
        Z7.a_2.d(new StringResourceSupplier4(24));
        supplier4Resource25 = Z7.a_2.d(new StringResourceSupplier4(25));
        supplier4Resource26 = Z7.a_2.d(new StringResourceSupplier4(26));
        Z7.a_2.d(new StringResourceSupplier4(27));
        Z7.a_2.d(new StringResourceSupplier4(28));
        Z7.a_2.d(new StringResourceSupplier4(29));
        Z7.a_2.d(new VoiceStringProvider(0));
        Z7.a_2.d(new VoiceStringProvider(2));
        Z7.a_2.d(new VoiceStringProvider(3));
        Z7.a_2.d(new VoiceStringProvider(4));
        Z7.a_2.d(new VoiceStringProvider(6));
        Z7.a_2.d(new VoiceStringProvider(7));
        voiceResource8 = Z7.a_2.d(new VoiceStringProvider(8));
        Z7.a_2.d(new VoiceStringProvider(9));
        Z7.a_2.d(new VoiceStringProvider(10));
        Z7.a_2.d(new VoiceStringProvider(11));
        voiceResource13 = Z7.a_2.d(new VoiceStringProvider(13));
        voiceResource14 = Z7.a_2.d(new VoiceStringProvider(14));
        voiceResource15 = Z7.a_2.d(new VoiceStringProvider(15));
        voiceResource16 = Z7.a_2.d(new VoiceStringProvider(16));
        voiceResource18 = Z7.a_2.d(new VoiceStringProvider(18));
        voiceResource19 = Z7.a_2.d(new VoiceStringProvider(19));
        voiceResource20 = Z7.a_2.d(new VoiceStringProvider(20));
        voiceResource21 = Z7.a_2.d(new VoiceStringProvider(21));
        voiceResource22 = Z7.a_2.d(new VoiceStringProvider(22));
        voiceResource24 = Z7.a_2.d(new VoiceStringProvider(24));
        voiceResource25 = Z7.a_2.d(new VoiceStringProvider(25));
        voiceResource26 = Z7.a_2.d(new VoiceStringProvider(26));
        voiceResource27 = Z7.a_2.d(new VoiceStringProvider(27));
        voiceResource28 = Z7.a_2.d(new VoiceStringProvider(28));
        supplier5Resource0 = Z7.a_2.d(new StringResourceSupplier5(0));
        supplier5Resource1 = Z7.a_2.d(new StringResourceSupplier5(1));
        supplier5Resource2 = Z7.a_2.d(new StringResourceSupplier5(2));
        supplier5Resource3 = Z7.a_2.d(new StringResourceSupplier5(3));
        supplier5Resource5 = Z7.a_2.d(new StringResourceSupplier5(5));
        supplier5Resource6 = Z7.a_2.d(new StringResourceSupplier5(6));
        supplier5Resource7 = Z7.a_2.d(new StringResourceSupplier5(7));
        supplier5Resource8 = Z7.a_2.d(new StringResourceSupplier5(8));
        supplier5Resource9 = Z7.a_2.d(new StringResourceSupplier5(9));
        supplier5Resource10 = Z7.a_2.d(new StringResourceSupplier5(10));
        supplier5Resource12 = Z7.a_2.d(new StringResourceSupplier5(12));
        supplier5Resource13 = Z7.a_2.d(new StringResourceSupplier5(13));
        supplier5Resource14 = Z7.a_2.d(new StringResourceSupplier5(14));
        supplier5Resource16 = Z7.a_2.d(new StringResourceSupplier5(16));
        supplier5Resource17 = Z7.a_2.d(new StringResourceSupplier5(17));
        supplier5Resource18 = Z7.a_2.d(new StringResourceSupplier5(18));
        supplier5Resource19 = Z7.a_2.d(new StringResourceSupplier5(19));
        supplier5Resource20 = Z7.a_2.d(new StringResourceSupplier5(20));
        supplier5Resource21 = Z7.a_2.d(new StringResourceSupplier5(21));
        supplier5Resource22 = Z7.a_2.d(new StringResourceSupplier5(22));
        supplier5Resource24 = Z7.a_2.d(new StringResourceSupplier5(24));
        supplier5Resource25 = Z7.a_2.d(new StringResourceSupplier5(25));
        supplier5Resource27 = Z7.a_2.d(new StringResourceSupplier5(27));
        supplier5Resource28 = Z7.a_2.d(new StringResourceSupplier5(28));
        supplier5Resource29 = Z7.a_2.d(new StringResourceSupplier5(29));
        // The weekly report fields are set last, from StringResourceProvider4 indices 0 to 4 and
        // then 6, matching the cases for weekly_report_feature_intro_body through
        // weekly_report_feature_intro_point_3.
        weeklyReportIxvaRexBody = Z7.a_2.d(new StringResourceProvider4(0));
        weeklyReportIxvaRexCta = Z7.a_2.d(new StringResourceProvider4(1));
        weeklyReportIxvaRexDismiss = Z7.a_2.d(new StringResourceProvider4(2));
        weeklyReportIxvaRexPoint1 = Z7.a_2.d(new StringResourceProvider4(3));
        weeklyReportIxvaRexPoint2 = Z7.a_2.d(new StringResourceProvider4(4));
        // Uses index 6, not 5: case 5 in StringResourceProvider4 builds voice_discount_applied, so
        // the third weekly point sits one index further on.
        weeklyReportIxvaRexPoint3 = Z7.a_2.d(new StringResourceProvider4(6));
    }
}
