/*
 * Collects, as public static final fields, the values a_2.d returns for Function0 factories from
 * ProfileStringEntries, RatingStringEntries, StringResources and StringResourceFactory, each built
 * with an index. Every assignment happens during class initialization, which the JVM runs once
 * under its initialization lock, so the first read of any field runs every a_2.d call in the
 * class. For StringResourceFactory the index picks a case of its switch: reportTitle passes 6,
 * whose factory builds string:report_title, and paymentRetry passes 8 for payment_retry. The class
 * is abstract and has no instance members, so it is used only through its static fields.
 */
package app.resources.strings;

import Z7.a_2;
import Z7.p_2;

// Lazily created string resources; some are created without being kept.
public abstract class StringResources2 {
    /**
     * These initializers, written on the declarations down to ratingString3, execute before the
     * static block because Java runs static field initializers and static blocks in source order;
     * moving one of them into the block or below it changes when its a_2.d call happens.
     */
    public static final p_2 profileString0 = a_2.d(new ProfileStringEntries(0));
    public static final p_2 profileString2 = a_2.d(new ProfileStringEntries(2));
    public static final p_2 profileString14 = a_2.d(new ProfileStringEntries(14));
    public static final p_2 profileString26 = a_2.d(new ProfileStringEntries(26));
    public static final p_2 ratingString8 = a_2.d(new RatingStringEntries(8));
    public static final p_2 ratingString20 = a_2.d(new RatingStringEntries(20));
    public static final p_2 resourceString2 = a_2.d(new StringResources(2));
    public static final p_2 resourceString14 = a_2.d(new StringResources(14));
    public static final p_2 resourceString26 = a_2.d(new StringResources(26));
    /**
     * Index 8 is the payment_retry case of StringResourceFactory, which supplies both a values-en
     * and a values item.
     */
    public static final p_2 paymentRetry = a_2.d(new StringResourceFactory(8));
    public static final p_2 profileString11 = a_2.d(new ProfileStringEntries(11));
    public static final p_2 profileString22 = a_2.d(new ProfileStringEntries(22));
    public static final p_2 ratingString3 = a_2.d(new RatingStringEntries(3));
    /**
     * Declared without an initializer, so each of these finals has to be assigned exactly once in
     * the static block; the compiler rejects a missing or repeated assignment.
     */
    public static final p_2 ratingString25;
    public static final p_2 resourceString6;
    public static final p_2 resourceString17;
    public static final p_2 resourceString28;
    /**
     * Filled from StringResourceFactory(9), the one case of that switch that supplies only the
     * values item.
     */
    public static final p_2 profileCancel;
    public static final p_2 profileString1;
    public static final p_2 profileString3;
    public static final p_2 profileString4;
    public static final p_2 profileString5;
    public static final p_2 profileString6;
    public static final p_2 profileString7;
    public static final p_2 profileString8;
    public static final p_2 profileString10;
    public static final p_2 profileString12;
    public static final p_2 profileString13;
    public static final p_2 profileString15;
    public static final p_2 profileString16;
    public static final p_2 profileString17;
    public static final p_2 profileString18;
    public static final p_2 profileString19;
    public static final p_2 profileString20;
    public static final p_2 profileString21;
    public static final p_2 profileString23;
    public static final p_2 profileString24;
    public static final p_2 profileString25;
    public static final p_2 profileString27;
    public static final p_2 profileString28;
    public static final p_2 profileString29;
    public static final p_2 ratingString0;
    public static final p_2 ratingString1;
    public static final p_2 ratingString2;
    public static final p_2 ratingString4;
    public static final p_2 ratingString5;
    public static final p_2 ratingString6;
    public static final p_2 ratingString7;
    public static final p_2 ratingString9;
    public static final p_2 ratingString10;
    public static final p_2 ratingString11;
    public static final p_2 ratingString12;
    public static final p_2 ratingString13;
    public static final p_2 ratingString15;
    public static final p_2 ratingString16;
    public static final p_2 ratingString17;
    public static final p_2 ratingString26;
    public static final p_2 ratingString27;
    public static final p_2 ratingString28;
    public static final p_2 ratingString29;
    public static final p_2 resourceString0;
    public static final p_2 resourceString1;
    public static final p_2 resourceString3;
    public static final p_2 resourceString4;
    public static final p_2 resourceString5;
    public static final p_2 resourceString7;
    public static final p_2 resourceString8;
    public static final p_2 resourceString9;
    public static final p_2 resourceString10;
    public static final p_2 resourceString11;
    public static final p_2 resourceString12;
    public static final p_2 resourceString13;
    public static final p_2 resourceString15;
    public static final p_2 resourceString16;
    public static final p_2 resourceString18;
    public static final p_2 resourceString19;
    public static final p_2 resourceString20;
    public static final p_2 resourceString21;
    public static final p_2 resourceString22;
    public static final p_2 resourceString23;
    public static final p_2 resourceString24;
    public static final p_2 resourceString25;
    public static final p_2 resourceString27;
    public static final p_2 resourceString29;
    public static final p_2 reportSectionHabits;
    public static final p_2 reportSectionIssues;
    public static final p_2 reportSectionSchemas;
    public static final p_2 reportTabHabits;
    public static final p_2 reportTabTracker;
    public static final p_2 reportTabWeekly;
    public static final p_2 reportTitle;
    public static final p_2 reportTrackerAiFailed;

    static {
        // The value returned for RatingStringEntries(14) is discarded while the call itself still
        // runs at this point, which is why no ratingString14 field exists.
        a_2.d(new RatingStringEntries(14));
        ratingString25 = a_2.d(new RatingStringEntries(25));
        resourceString6 = a_2.d(new StringResources(6));
        resourceString17 = a_2.d(new StringResources(17));
        resourceString28 = a_2.d(new StringResources(28));
        profileCancel = a_2.d(new StringResourceFactory(9));
        profileString1 = a_2.d(new ProfileStringEntries(1));
        profileString3 = a_2.d(new ProfileStringEntries(3));
        profileString4 = a_2.d(new ProfileStringEntries(4));
        profileString5 = a_2.d(new ProfileStringEntries(5));
        profileString6 = a_2.d(new ProfileStringEntries(6));
        profileString7 = a_2.d(new ProfileStringEntries(7));
        profileString8 = a_2.d(new ProfileStringEntries(8));
        // ProfileStringEntries(9) is treated the same way, so the profile fields skip index 9.
        a_2.d(new ProfileStringEntries(9));
        profileString10 = a_2.d(new ProfileStringEntries(10));
        profileString12 = a_2.d(new ProfileStringEntries(12));
        profileString13 = a_2.d(new ProfileStringEntries(13));
        profileString15 = a_2.d(new ProfileStringEntries(15));
        profileString16 = a_2.d(new ProfileStringEntries(16));
        profileString17 = a_2.d(new ProfileStringEntries(17));
        profileString18 = a_2.d(new ProfileStringEntries(18));
        profileString19 = a_2.d(new ProfileStringEntries(19));
        profileString20 = a_2.d(new ProfileStringEntries(20));
        profileString21 = a_2.d(new ProfileStringEntries(21));
        profileString23 = a_2.d(new ProfileStringEntries(23));
        profileString24 = a_2.d(new ProfileStringEntries(24));
        profileString25 = a_2.d(new ProfileStringEntries(25));
        profileString27 = a_2.d(new ProfileStringEntries(27));
        profileString28 = a_2.d(new ProfileStringEntries(28));
        profileString29 = a_2.d(new ProfileStringEntries(29));
        // Counting ratingString3, 8, 20 and 25 from the declarations and the discarded calls,
        // RatingStringEntries is called for every index from 0 to 29, but only the stored results
        // can be read from this class.
        ratingString0 = a_2.d(new RatingStringEntries(0));
        ratingString1 = a_2.d(new RatingStringEntries(1));
        ratingString2 = a_2.d(new RatingStringEntries(2));
        ratingString4 = a_2.d(new RatingStringEntries(4));
        ratingString5 = a_2.d(new RatingStringEntries(5));
        ratingString6 = a_2.d(new RatingStringEntries(6));
        ratingString7 = a_2.d(new RatingStringEntries(7));
        ratingString9 = a_2.d(new RatingStringEntries(9));
        ratingString10 = a_2.d(new RatingStringEntries(10));
        ratingString11 = a_2.d(new RatingStringEntries(11));
        ratingString12 = a_2.d(new RatingStringEntries(12));
        ratingString13 = a_2.d(new RatingStringEntries(13));
        ratingString15 = a_2.d(new RatingStringEntries(15));
        ratingString16 = a_2.d(new RatingStringEntries(16));
        ratingString17 = a_2.d(new RatingStringEntries(17));
        // Rating indices 18, 19 and 21 through 24 also run without a field to hold their result,
        // so nothing else in this class can reach those values.
        a_2.d(new RatingStringEntries(18));
        a_2.d(new RatingStringEntries(19));
        a_2.d(new RatingStringEntries(21));
        a_2.d(new RatingStringEntries(22));
        a_2.d(new RatingStringEntries(23));
        a_2.d(new RatingStringEntries(24));
        ratingString26 = a_2.d(new RatingStringEntries(26));
        ratingString27 = a_2.d(new RatingStringEntries(27));
        ratingString28 = a_2.d(new RatingStringEntries(28));
        ratingString29 = a_2.d(new RatingStringEntries(29));
        // StringResources likewise receives every index from 0 to 29 across the declarations and
        // this block, and none of its results is discarded.
        resourceString0 = a_2.d(new StringResources(0));
        resourceString1 = a_2.d(new StringResources(1));
        resourceString3 = a_2.d(new StringResources(3));
        resourceString4 = a_2.d(new StringResources(4));
        resourceString5 = a_2.d(new StringResources(5));
        resourceString7 = a_2.d(new StringResources(7));
        resourceString8 = a_2.d(new StringResources(8));
        resourceString9 = a_2.d(new StringResources(9));
        resourceString10 = a_2.d(new StringResources(10));
        resourceString11 = a_2.d(new StringResources(11));
        resourceString12 = a_2.d(new StringResources(12));
        resourceString13 = a_2.d(new StringResources(13));
        resourceString15 = a_2.d(new StringResources(15));
        resourceString16 = a_2.d(new StringResources(16));
        resourceString18 = a_2.d(new StringResources(18));
        resourceString19 = a_2.d(new StringResources(19));
        resourceString20 = a_2.d(new StringResources(20));
        resourceString21 = a_2.d(new StringResources(21));
        resourceString22 = a_2.d(new StringResources(22));
        resourceString23 = a_2.d(new StringResources(23));
        resourceString24 = a_2.d(new StringResources(24));
        resourceString25 = a_2.d(new StringResources(25));
        resourceString27 = a_2.d(new StringResources(27));
        resourceString29 = a_2.d(new StringResources(29));
        // StringResourceFactory receives only indices 0 to 9 in this class, 8 and 9 assigned
        // earlier and 0 to 7 here in case order, so its cases from 10 up and its default branch
        // are not requested by any of these fields.
        reportSectionHabits = a_2.d(new StringResourceFactory(0));
        reportSectionIssues = a_2.d(new StringResourceFactory(1));
        reportSectionSchemas = a_2.d(new StringResourceFactory(2));
        reportTabHabits = a_2.d(new StringResourceFactory(3));
        reportTabTracker = a_2.d(new StringResourceFactory(4));
        reportTabWeekly = a_2.d(new StringResourceFactory(5));
        reportTitle = a_2.d(new StringResourceFactory(6));
        // Last assignment of initialization; if any factory constructor or a_2.d call above
        // throws, the JVM wraps it in ExceptionInInitializerError, and every later use of the
        // class fails with NoClassDefFoundError.
        reportTrackerAiFailed = a_2.d(new StringResourceFactory(7));
    }
}
