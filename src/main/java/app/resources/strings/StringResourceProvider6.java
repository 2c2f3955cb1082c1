/*
 * Maps an integer index to one Compose Multiplatform StringResource that says where a localized
 * string sits inside the packed .cvr string files. The constructor stores the index, and each
 * invoke call switches on it. Each branch builds a resource whose id is the key prefixed with
 * "string:", plus a list of ResourceItem entries. Some keys carry only an entry in the default
 * values file; others carry an English entry from values-en followed by the default one. Every
 * index outside 0 to 28 reaches the default branch, so no index is rejected.
 */
package app.resources.strings;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import app.audio.StatusChecks;

/** Builds the string resource selected by {@code index} when invoked. */
public final class StringResourceProvider6 implements kotlin.jvm.functions.Function0 {
    /**
     * Set once by the constructor and only read afterwards, it decides which switch branch invoke
     * takes. Being final, it cannot be reassigned, so one instance always yields the same key.
     */
    public final int index;

    /**
     * Accepts any int without a range check. Values 0 to 28 select named keys, and every other
     * value, for example 29 or -1, falls to the default branch that builds habits_custom_section.
     */
    public StringResourceProvider6(int i) {
        this.index = i;
    }

    /**
     * Each call allocates a new org.jetbrains.compose.resources.StringResource and new entry objects. This class caches nothing between
     * calls.
     */
    @Override
    public final Object invoke() {
        // Each branch writes the key twice: once prefixed with "string:" as the id, and once bare
        // as the key, so a new branch must keep both spellings identical apart from the prefix.
        // Branches with one entry go through StatusChecks.singleSegment; branches with two pass an
        // array to a8.m_2.z0.
        switch (this.index) {
            case 0:
                // ResourceItem takes the qualifiers, the .cvr path, a byte offset and a byte
                // length, and the offset and length must match the built file. Offsets here follow
                // each other with one byte between entries: 25849 + 276 + 1 = 26126, the offset of
                // case 1, and 26126 + 228 + 1 = 26355, the default offset of case 2.
                return new StringResource("string:journaling_free_preview_this_one", "journaling_free_preview_this_one", StatusChecks.singleSegment(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 25849, 276)));
            case 1:
                return new StringResource("string:journaling_free_preview_used", "journaling_free_preview_used", StatusChecks.singleSegment(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 26126, 228)));
            case 2:
                // The first item gets a qualifier built from "en" and points into
                // values-en/strings.commonMain.cvr; the second uses a8.u_2.a and the default
                // values file. The two files have separate offset sequences, so 12701 and 26355
                // are unrelated. In values-en, 12701 + 48 + 1 = 12750, which starts case 3.
                return new StringResource("string:journaling_history_title", "journaling_history_title", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 12701, 48), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 26355, 60)}));
            case 3:
                return new StringResource("string:journaling_history_untitled", "journaling_history_untitled", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 12750, 47), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 26416, 63)}));
            case 4:
                // Case 4 reads from an earlier stretch of the default file that it shares with
                // cases 16 and 28: 19693 + 49 + 1 = 19743 for habit_chat_cta, and 19743 + 102 + 1
                // = 19846 for habit_chat_hint.
                return new StringResource("string:greeting_noon", "greeting_noon", StatusChecks.singleSegment(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 19693, 49)));
            case 5:
                return new StringResource("string:journaling_history_view", "journaling_history_view", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 12798, 39), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 26480, 47)}));
            case 6:
                return new StringResource("string:journaling_hub_heading", "journaling_hub_heading", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 12838, 58), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 26528, 70)}));
            case 7:
                // Cases 7 and 18 and the default branch likewise sit back to back: 20244 + 89 + 1
                // = 20334 for habits_custom_remove, then 20334 + 48 + 1 = 20383 for
                // habits_custom_section.
                return new StringResource("string:habits_custom_placeholder", "habits_custom_placeholder", StatusChecks.singleSegment(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 20244, 89)));
            case 8:
                // The default entry is 390 bytes here, against 222 in values-en. The two lengths
                // for one key differ, so each must be taken from its own file.
                return new StringResource("string:journaling_hub_point_1", "journaling_hub_point_1", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 12897, 222), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 26599, 390)}));
            case 9:
                return new StringResource("string:journaling_hub_point_2", "journaling_hub_point_2", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 13120, 194), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 26990, 314)}));
            case 10:
                return new StringResource("string:journaling_hub_point_3", "journaling_hub_point_3", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 13315, 138), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 27305, 178)}));
            case 11:
                return new StringResource("string:journaling_hub_subtitle", "journaling_hub_subtitle", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 13454, 79), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 27484, 135)}));
            case 12:
                // Cases 12 to 15 have no values-en entry, so the default item is the only
                // candidate the resource library can pick, whatever the locale.
                return new StringResource("string:journaling_locked_body", "journaling_locked_body", StatusChecks.singleSegment(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 27620, 378)));
            case 13:
                return new StringResource("string:journaling_locked_cta", "journaling_locked_cta", StatusChecks.singleSegment(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 27999, 69)));
            case 14:
                return new StringResource("string:journaling_locked_placeholder", "journaling_locked_placeholder", StatusChecks.singleSegment(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 28069, 477)));
            case 15:
                return new StringResource("string:journaling_locked_title", "journaling_locked_title", StatusChecks.singleSegment(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 28547, 91)));
            case 16:
                return new StringResource("string:habit_chat_cta", "habit_chat_cta", StatusChecks.singleSegment(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 19743, 102)));
            case 17:
                // This case keeps the English-then-default layout. Its 13534 continues values-en
                // from case 11, since 13454 + 79 + 1 = 13534.
                return new StringResource("string:journaling_mic_denied", "journaling_mic_denied", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 13534, 145), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 28639, 233)}));
            case 18:
                return new StringResource("string:habits_custom_remove", "habits_custom_remove", StatusChecks.singleSegment(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 20334, 48)));
            case 19:
                return new StringResource("string:journaling_mood", "journaling_mood", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 13680, 31), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 28873, 43)}));
            case 20:
                return new StringResource("string:journaling_option_voice", "journaling_option_voice", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 13712, 39), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 28917, 43)}));
            case 21:
                return new StringResource("string:journaling_option_write", "journaling_option_write", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 13752, 39), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 28961, 47)}));
            case 22:
                // A single default item again. Its offset follows case 21 in the default file,
                // 28961 + 47 + 1 = 29009, even though case 21 also has an English entry.
                return new StringResource("string:journaling_package_prompt_title", "journaling_package_prompt_title", StatusChecks.singleSegment(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29009, 79)));
            case 23:
                return new StringResource("string:journaling_report_emotions", "journaling_report_emotions", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 13792, 54), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29089, 70)}));
            case 24:
                return new StringResource("string:journaling_report_status", "journaling_report_status", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 13847, 52), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29160, 64)}));
            case 25:
                return new StringResource("string:journaling_result_greeting", "journaling_result_greeting", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 13900, 46), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29225, 50)}));
            case 26:
                return new StringResource("string:journaling_result_suggestion", "journaling_result_suggestion", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 13947, 68), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29276, 76)}));
            case 27:
                // This is the last journaling key. The values-en offsets run from 12701 in case 2
                // to 14016 here, where 13947 + 68 + 1 = 14016, and the default offsets run from
                // 25849 in case 0 to 29353.
                return new StringResource("string:journaling_send", "journaling_send", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 14016, 31), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29353, 39)}));
            case 28:
                return new StringResource("string:habit_chat_hint", "habit_chat_hint", StatusChecks.singleSegment(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 19846, 99)));
            // Reached by index 29 and by any other value outside 0 to 28, such as 30 or -5, all of
            // which yield habits_custom_section without any error.
            default:
                return new StringResource("string:habits_custom_section", "habits_custom_section", StatusChecks.singleSegment(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 20383, 93)));
        }
    }
}
