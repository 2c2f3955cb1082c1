/*
 * Holds one static field per string entry. Each field is set to the value Z7.a_2.d returns for a
 * fresh provider instance tagged with an index. The providers are JournalingStringEntries and
 * StringResourceProvider2, 4, 5 and 6; StringResourceProvider6, for one, builds a StringResource
 * from its index. Six static getters pass the getValue result of a provider5 field through
 * resources.StringResourceKt.toStringResource. Field initializers run top to bottom and then the
 * static block assigns the remaining final fields, so the first access to any field or getter
 * constructs every provider instance listed here at once.
 */
package app.resources.strings;

import org.jetbrains.compose.resources.StringResource;

/**
 * Being abstract and holding only static members, the class cannot be instantiated directly and is
 * reached only through its fields and getters.
 */
public abstract class StringResources8 {
    /** JournalingStringEntries indices 9 to 18: the chart labels of an analysis (mood, stress, the emotions). */
    public static final Z7.p_2 textResource9 = Z7.a_2.d(new JournalingStringEntries(9));
    /**
     * Every field has the type Z7.p_2, so reading a field gives that value rather than a
     * StringResource. The getters at the end call getValue on it to reach the resource.
     */
    public static final Z7.p_2 textResource11 = Z7.a_2.d(new JournalingStringEntries(11));
    public static final Z7.p_2 textResource13 = Z7.a_2.d(new JournalingStringEntries(13));
    public static final Z7.p_2 textResource14 = Z7.a_2.d(new JournalingStringEntries(14));
    public static final Z7.p_2 textResource16 = Z7.a_2.d(new JournalingStringEntries(16));
    public static final Z7.p_2 textResource17 = Z7.a_2.d(new JournalingStringEntries(17));
    public static final Z7.p_2 textResource18 = Z7.a_2.d(new JournalingStringEntries(18));
    /**
     * Provider fields are named after their class and index; provider2Case20, for example, wraps
     * StringResourceProvider2(20). Only the constructor argument decides what a field resolves to,
     * so changing the index without the name makes them disagree.
     */
    public static final Z7.p_2 provider2Case20 = Z7.a_2.d(new StringResourceProvider2(20));
    public static final Z7.p_2 provider2Case22 = Z7.a_2.d(new StringResourceProvider2(22));
    public static final Z7.p_2 provider4Case4 = Z7.a_2.d(new StringResourceProvider4(4));
    public static final Z7.p_2 provider4Case16 = Z7.a_2.d(new StringResourceProvider4(16));
    public static final Z7.p_2 provider4Case28 = Z7.a_2.d(new StringResourceProvider4(28));
    public static final Z7.p_2 provider5Case10 = Z7.a_2.d(new StringResourceProvider5(10));
    public static final Z7.p_2 provider5Case22 = Z7.a_2.d(new StringResourceProvider5(22));
    /**
     * greetingNoon, habitChatCta and habitChatHint use StringResourceProvider6 indices 4, 16 and
     * 28. Those are the branches that build greeting_noon, habit_chat_cta and habit_chat_hint, so
     * the names match the keys only through these indices.
     */
    public static final Z7.p_2 greetingNoon = Z7.a_2.d(new StringResourceProvider6(4));
    public static final Z7.p_2 habitChatCta = Z7.a_2.d(new StringResourceProvider6(16));
    public static final Z7.p_2 habitChatHint = Z7.a_2.d(new StringResourceProvider6(28));
    public static final Z7.p_2 provider4Case1 = Z7.a_2.d(new StringResourceProvider4(1));
    public static final Z7.p_2 provider4Case12 = Z7.a_2.d(new StringResourceProvider4(12));
    public static final Z7.p_2 provider4Case23 = Z7.a_2.d(new StringResourceProvider4(23));
    public static final Z7.p_2 provider5Case4 = Z7.a_2.d(new StringResourceProvider5(4));
    public static final Z7.p_2 provider5Case15 = Z7.a_2.d(new StringResourceProvider5(15));
    public static final Z7.p_2 provider5Case26 = Z7.a_2.d(new StringResourceProvider5(26));
    /**
     * Indices 7 and 18 are the StringResourceProvider6 branches for habits_custom_placeholder and
     * habits_custom_remove.
     */
    public static final Z7.p_2 habitsCustomPlaceholder = Z7.a_2.d(new StringResourceProvider6(7));
    public static final Z7.p_2 habitsCustomRemove = Z7.a_2.d(new StringResourceProvider6(18));
    /**
     * Index 29 has no case of its own in StringResourceProvider6. It reaches the default branch,
     * which builds habits_custom_section, so changing that default branch changes what this field
     * resolves to.
     */
    public static final Z7.p_2 habitsCustomSection = Z7.a_2.d(new StringResourceProvider6(29));
    public static final Z7.p_2 provider2Case21 = Z7.a_2.d(new StringResourceProvider2(21));
    public static final Z7.p_2 provider2Case23 = Z7.a_2.d(new StringResourceProvider2(23));
    public static final Z7.p_2 provider2Case24 = Z7.a_2.d(new StringResourceProvider2(24));
    public static final Z7.p_2 provider2Case25 = Z7.a_2.d(new StringResourceProvider2(25));
    public static final Z7.p_2 provider2Case26 = Z7.a_2.d(new StringResourceProvider2(26));
    public static final Z7.p_2 provider2Case27 = Z7.a_2.d(new StringResourceProvider2(27));
    public static final Z7.p_2 provider2Case28 = Z7.a_2.d(new StringResourceProvider2(28));
    public static final Z7.p_2 provider2Case29 = Z7.a_2.d(new StringResourceProvider2(29));
    public static final Z7.p_2 provider4Case0 = Z7.a_2.d(new StringResourceProvider4(0));
    public static final Z7.p_2 provider4Case2 = Z7.a_2.d(new StringResourceProvider4(2));
    public static final Z7.p_2 provider4Case3 = Z7.a_2.d(new StringResourceProvider4(3));
    public static final Z7.p_2 provider4Case5 = Z7.a_2.d(new StringResourceProvider4(5));
    public static final Z7.p_2 provider4Case6 = Z7.a_2.d(new StringResourceProvider4(6));
    public static final Z7.p_2 provider4Case7 = Z7.a_2.d(new StringResourceProvider4(7));
    public static final Z7.p_2 provider4Case8 = Z7.a_2.d(new StringResourceProvider4(8));
    public static final Z7.p_2 provider4Case9 = Z7.a_2.d(new StringResourceProvider4(9));
    public static final Z7.p_2 provider4Case10 = Z7.a_2.d(new StringResourceProvider4(10));
    public static final Z7.p_2 provider4Case11 = Z7.a_2.d(new StringResourceProvider4(11));
    public static final Z7.p_2 provider4Case13 = Z7.a_2.d(new StringResourceProvider4(13));
    public static final Z7.p_2 provider4Case14 = Z7.a_2.d(new StringResourceProvider4(14));
    public static final Z7.p_2 provider4Case15 = Z7.a_2.d(new StringResourceProvider4(15));
    public static final Z7.p_2 provider4Case17 = Z7.a_2.d(new StringResourceProvider4(17));
    public static final Z7.p_2 provider4Case18 = Z7.a_2.d(new StringResourceProvider4(18));
    /**
     * These fields are final and have no initializer, so each must be assigned exactly once in the
     * static block below. The compiler's definite-assignment check rejects the class if one is
     * missed or set twice.
     */
    public static final Z7.p_2 provider4Case24;
    public static final Z7.p_2 provider4Case25;
    public static final Z7.p_2 provider4Case26;
    public static final Z7.p_2 provider4Case27;
    public static final Z7.p_2 provider4Case29;
    public static final Z7.p_2 provider5Case0;
    public static final Z7.p_2 provider5Case3;
    public static final Z7.p_2 provider5Case5;
    public static final Z7.p_2 provider5Case8;
    public static final Z7.p_2 provider5Case9;
    public static final Z7.p_2 provider5Case11;
    public static final Z7.p_2 provider5Case12;
    public static final Z7.p_2 provider5Case13;
    public static final Z7.p_2 provider5Case14;
    public static final Z7.p_2 provider5Case16;
    public static final Z7.p_2 provider5Case17;
    public static final Z7.p_2 provider5Case18;
    public static final Z7.p_2 provider5Case19;
    public static final Z7.p_2 provider5Case20;
    public static final Z7.p_2 provider5Case21;
    public static final Z7.p_2 provider5Case23;
    public static final Z7.p_2 provider5Case24;
    public static final Z7.p_2 provider5Case25;
    public static final Z7.p_2 provider5Case27;
    public static final Z7.p_2 provider5Case28;
    public static final Z7.p_2 provider5Case29;
    /**
     * The journaling fields use StringResourceProvider6 indices 0 to 27 except 4, 7, 16 and 18.
     * Together with the six provider6 fields above, each of that class's 30 branches, 0 to 29, has
     * exactly one field here.
     */
    public static final Z7.p_2 journalingFreePreviewThisOne;
    public static final Z7.p_2 journalingFreePreviewUsed;
    public static final Z7.p_2 journalingHistoryTitle;
    public static final Z7.p_2 journalingHistoryUntitled;
    public static final Z7.p_2 journalingHistoryView;
    public static final Z7.p_2 journalingHubHeading;
    public static final Z7.p_2 journalingHubPoint1;
    public static final Z7.p_2 journalingHubPoint2;
    public static final Z7.p_2 journalingHubPoint3;
    public static final Z7.p_2 journalingHubSubtitle;
    public static final Z7.p_2 journalingLockedBody;
    public static final Z7.p_2 journalingLockedCta;
    public static final Z7.p_2 journalingLockedPlaceholder;
    public static final Z7.p_2 journalingLockedTitle;
    public static final Z7.p_2 journalingMicDenied;
    public static final Z7.p_2 journalingMood;
    public static final Z7.p_2 journalingOptionVoice;
    public static final Z7.p_2 journalingOptionWrite;
    public static final Z7.p_2 journalingPackagePromptTitle;
    public static final Z7.p_2 journalingReportEmotions;
    public static final Z7.p_2 journalingReportStatus;
    public static final Z7.p_2 journalingResultGreeting;
    public static final Z7.p_2 journalingResultSuggestion;
    public static final Z7.p_2 journalingSend;

    static {
        // These lazy values are created but not kept.
        Z7.a_2.d(new StringResourceProvider4(19));
        Z7.a_2.d(new StringResourceProvider4(20));
        Z7.a_2.d(new StringResourceProvider4(21));
        Z7.a_2.d(new StringResourceProvider4(22));
        // Runs after every field initializer above, because static field initializers and static
        // blocks execute in textual order. provider4Case24 is therefore built after
        // provider4Case18.
        provider4Case24 = Z7.a_2.d(new StringResourceProvider4(24));
        provider4Case25 = Z7.a_2.d(new StringResourceProvider4(25));
        provider4Case26 = Z7.a_2.d(new StringResourceProvider4(26));
        provider4Case27 = Z7.a_2.d(new StringResourceProvider4(27));
        provider4Case29 = Z7.a_2.d(new StringResourceProvider4(29));
        // The provider5 fields are assigned in ascending index order. The getters at the end of
        // the class read six of them: 21, 23, 24, 25, 27 and 28.
        provider5Case0 = Z7.a_2.d(new StringResourceProvider5(0));
        Z7.a_2.d(new StringResourceProvider5(1));
        Z7.a_2.d(new StringResourceProvider5(2));
        provider5Case3 = Z7.a_2.d(new StringResourceProvider5(3));
        provider5Case5 = Z7.a_2.d(new StringResourceProvider5(5));
        Z7.a_2.d(new StringResourceProvider5(6));
        Z7.a_2.d(new StringResourceProvider5(7));
        provider5Case8 = Z7.a_2.d(new StringResourceProvider5(8));
        provider5Case9 = Z7.a_2.d(new StringResourceProvider5(9));
        provider5Case11 = Z7.a_2.d(new StringResourceProvider5(11));
        provider5Case12 = Z7.a_2.d(new StringResourceProvider5(12));
        provider5Case13 = Z7.a_2.d(new StringResourceProvider5(13));
        provider5Case14 = Z7.a_2.d(new StringResourceProvider5(14));
        provider5Case16 = Z7.a_2.d(new StringResourceProvider5(16));
        provider5Case17 = Z7.a_2.d(new StringResourceProvider5(17));
        provider5Case18 = Z7.a_2.d(new StringResourceProvider5(18));
        provider5Case19 = Z7.a_2.d(new StringResourceProvider5(19));
        provider5Case20 = Z7.a_2.d(new StringResourceProvider5(20));
        // provider5Case21 and the fields from provider5Case23 onward back the getters. They are
        // set before any getter can run, because calling a static method first completes class
        // initialization.
        provider5Case21 = Z7.a_2.d(new StringResourceProvider5(21));
        provider5Case23 = Z7.a_2.d(new StringResourceProvider5(23));
        provider5Case24 = Z7.a_2.d(new StringResourceProvider5(24));
        provider5Case25 = Z7.a_2.d(new StringResourceProvider5(25));
        provider5Case27 = Z7.a_2.d(new StringResourceProvider5(27));
        provider5Case28 = Z7.a_2.d(new StringResourceProvider5(28));
        provider5Case29 = Z7.a_2.d(new StringResourceProvider5(29));
        // Index 0 yields journaling_free_preview_this_one, a key with only a default-file entry,
        // so it resolves to the same item in every locale.
        journalingFreePreviewThisOne = Z7.a_2.d(new StringResourceProvider6(0));
        journalingFreePreviewUsed = Z7.a_2.d(new StringResourceProvider6(1));
        // Index 2 yields journaling_history_title, one of the keys that also has a values-en
        // entry.
        journalingHistoryTitle = Z7.a_2.d(new StringResourceProvider6(2));
        journalingHistoryUntitled = Z7.a_2.d(new StringResourceProvider6(3));
        journalingHistoryView = Z7.a_2.d(new StringResourceProvider6(5));
        journalingHubHeading = Z7.a_2.d(new StringResourceProvider6(6));
        journalingHubPoint1 = Z7.a_2.d(new StringResourceProvider6(8));
        journalingHubPoint2 = Z7.a_2.d(new StringResourceProvider6(9));
        journalingHubPoint3 = Z7.a_2.d(new StringResourceProvider6(10));
        journalingHubSubtitle = Z7.a_2.d(new StringResourceProvider6(11));
        // Indices 12 to 15 each have only a default entry in StringResourceProvider6, unlike most
        // neighbouring journaling keys.
        journalingLockedBody = Z7.a_2.d(new StringResourceProvider6(12));
        journalingLockedCta = Z7.a_2.d(new StringResourceProvider6(13));
        journalingLockedPlaceholder = Z7.a_2.d(new StringResourceProvider6(14));
        journalingLockedTitle = Z7.a_2.d(new StringResourceProvider6(15));
        journalingMicDenied = Z7.a_2.d(new StringResourceProvider6(17));
        journalingMood = Z7.a_2.d(new StringResourceProvider6(19));
        journalingOptionVoice = Z7.a_2.d(new StringResourceProvider6(20));
        journalingOptionWrite = Z7.a_2.d(new StringResourceProvider6(21));
        journalingPackagePromptTitle = Z7.a_2.d(new StringResourceProvider6(22));
        journalingReportEmotions = Z7.a_2.d(new StringResourceProvider6(23));
        journalingReportStatus = Z7.a_2.d(new StringResourceProvider6(24));
        journalingResultGreeting = Z7.a_2.d(new StringResourceProvider6(25));
        journalingResultSuggestion = Z7.a_2.d(new StringResourceProvider6(26));
        // Index 27 is the last journaling branch. Storing it ends the static block and completes
        // class initialization.
        journalingSend = Z7.a_2.d(new StringResourceProvider6(27));
    }

    /**
     * Casts whatever provider5Case21 yields to org.jetbrains.compose.resources.StringResource. If the value is of another type, this
     * getter throws ClassCastException, not the code that built the value. Only these six
     * provider5 fields have getters; the other fields are read through their public declarations.
     */
    public static final StringResource getProvider5Case21() {
        // Reads provider5Case21 through getValue on every call, and this class keeps no copy of
        // the result. The StringResource returned is whatever toStringResource produces from that
        // value.
        return resources.StringResourceKt.toStringResource(provider5Case21.getValue());
    }

    public static final StringResource getProvider5Case23() {
        return resources.StringResourceKt.toStringResource(provider5Case23.getValue());
    }

    public static final StringResource getProvider5Case24() {
        return resources.StringResourceKt.toStringResource(provider5Case24.getValue());
    }

    public static final StringResource getProvider5Case25() {
        return resources.StringResourceKt.toStringResource(provider5Case25.getValue());
    }

    public static final StringResource getProvider5Case27() {
        return resources.StringResourceKt.toStringResource(provider5Case27.getValue());
    }

    public static final StringResource getProvider5Case28() {
        // Has the same shape as the other five getters: field, then getValue, then
        // toStringResource. A getter for another provider5 field would follow this pattern.
        return resources.StringResourceKt.toStringResource(provider5Case28.getValue());
    }
}
