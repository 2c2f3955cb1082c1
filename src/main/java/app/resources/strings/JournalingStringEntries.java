/*
 * Builds Compose Multiplatform string resource descriptors, chosen by an integer index, for
 * home-screen, greeting, habit-catalog and journaling keys. An instance keeps the index it was
 * built with, and invoke() switches on it to create a StringResource whose ResourceItems give the
 * path, byte offset and byte length of the text in compiled .cvr files. Keys that exist in both
 * values-en/ and values/ get two items so the resource library can pick by locale, and the rest
 * get only the unqualified default. Every call allocates a new descriptor, and instances share no
 * state.
 */
package app.resources.strings;

import a8.m_2;
import a8.u_2;
import android.support.v4.media.session.a_2;
import app.audio.StatusChecks;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implements Kotlin's Function0, so an instance can stand in wherever a no-argument producer of a
 * value is expected; the work happens only when invoke() is called.
 */
public final class JournalingStringEntries implements kotlin.jvm.functions.Function0 {
    /**
     * Any index outside 0–28 falls through to the default branch, so a wrong index produces a real
     * but unrelated string instead of an error.
     */
    public final int index;

    /**
     * Stores the index unchecked; the mapping from index to key lives entirely in the switch
     * below.
     */
    public JournalingStringEntries(int i) {
        this.index = i;
    }

    /**
     * Declared to return Object because of Function0's erased generic signature; every branch
     * actually returns a StringResource.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases follow a fixed index contract, not key or offset order: case 4
        // (habits_catalog_section, offset 20082) and case 10 (greeting_evening, offset 19591) sit
        // among home and journaling keys that live above offset 22900.
        switch (this.index) {
            case 0:
                // Single default item: 30 bytes starting at offset 22944, so it ends at 22973, one
                // byte before case 1's default entry at 22975.
                return new StringResource("string:home_btn_tests", "home_btn_tests", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22944L, 30L)));
            case 1:
                // Two items: the "en"-qualified entry in values-en (11667, 47 bytes) and the
                // unqualified default in values (22975, 59 bytes). The resource library picks the
                // en entry for an en locale and falls back to the default otherwise.
                return new StringResource("string:home_daily_progress", "home_daily_progress", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11667L, 47L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22975L, 59L)}));
            case 2:
                return new StringResource("string:home_greeting", "home_greeting", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11715L, 33L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 23035L, 49L)}));
            case 3:
                // Offsets among the talk_to keys are not in index order: case 3 is at 23085, case
                // 6 at 23148 and case 5 at 23212, so each case must keep its own numbers rather
                // than being derived from its neighbours.
                return new StringResource("string:home_talk_to_companion", "home_talk_to_companion", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 23085L, 62L)));
            case 4:
                return new StringResource("string:habits_catalog_section", "habits_catalog_section", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 20082L, 70L)));
            case 5:
                return new StringResource("string:home_talk_to_me", "home_talk_to_me", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 23212L, 55L)));
            case 6:
                // From this case through case 20, every key has both an en and a default item, and
                // each file's offsets increase from case to case independently of the other file.
                return new StringResource("string:home_talk_to_me_sub", "home_talk_to_me_sub", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 23148L, 63L)));
            case 7:
                return new StringResource("string:home_trackers_title", "home_trackers_title", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11749L, 63L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 23268L, 71L)}));
            case 8:
                return new StringResource("string:journaling_archive_link", "journaling_archive_link", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11813L, 51L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 23340L, 71L)}));
            case 9:
                return new StringResource("string:journaling_chart_mood", "journaling_chart_mood", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11865L, 37L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 23412L, 57L)}));
            case 10:
                return new StringResource("string:greeting_evening", "greeting_evening", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 19591L, 48L)));
            case 11:
                return new StringResource("string:journaling_chart_stress", "journaling_chart_stress", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11903L, 39L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 23470L, 47L)}));
            case 12:
                // The two localisations differ in size, 110 bytes in values-en versus 154 in
                // values, so the length must be read per file and never copied from the other
                // item.
                return new StringResource("string:journaling_daily_limit", "journaling_daily_limit", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11943L, 110L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 23518L, 154L)}));
            case 13:
                return new StringResource("string:journaling_emotion_anger", "journaling_emotion_anger", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 12054L, 40L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 23673L, 40L)}));
            case 14:
                return new StringResource("string:journaling_emotion_fear", "journaling_emotion_fear", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 12095L, 39L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 23714L, 39L)}));
            case 15:
                return new StringResource("string:habits_catalog_title", "habits_catalog_title", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 20153L, 48L)));
            case 16:
                return new StringResource("string:journaling_emotion_joy", "journaling_emotion_joy", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 12135L, 34L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 23754L, 42L)}));
            case 17:
                return new StringResource("string:journaling_emotion_neutral", "journaling_emotion_neutral", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 12170L, 46L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 23797L, 46L)}));
            case 18:
                return new StringResource("string:journaling_emotion_sadness", "journaling_emotion_sadness", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 12217L, 46L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 23844L, 42L)}));
            case 19:
                // The largest entry here: 383 bytes in values-en and 579 in values; at 23887 + 579
                // = 24466, the default entry ends one byte before case 20's default at 24467.
                return new StringResource("string:journaling_example_body", "journaling_example_body", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 12264L, 383L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 23887L, 579L)}));
            case 20:
                return new StringResource("string:journaling_example_title", "journaling_example_title", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 12648L, 52L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 24467L, 64L)}));
            case 21:
                // From here through the default branch, the journaling feature-intro and preview
                // keys have only the unqualified default item, so every locale gets the same text.
                return new StringResource("string:journaling_feature_intro_body", "journaling_feature_intro_body", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 24532L, 269L)));
            case 22:
                return new StringResource("string:greeting_morning", "greeting_morning", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 19640L, 52L)));
            case 23:
                return new StringResource("string:journaling_feature_intro_cta", "journaling_feature_intro_cta", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 24802L, 92L)));
            case 24:
                // At 104 bytes starting at 24895, this entry ends at 24998, one byte before
                // point_1 in case 25 begins at 25000.
                return new StringResource("string:journaling_feature_intro_dismiss", "journaling_feature_intro_dismiss", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 24895L, 104L)));
            case 25:
                return new StringResource("string:journaling_feature_intro_point_1", "journaling_feature_intro_point_1", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 25000L, 188L)));
            case 26:
                return new StringResource("string:habits_custom_add", "habits_custom_add", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 20202L, 41L)));
            case 27:
                return new StringResource("string:journaling_feature_intro_point_2", "journaling_feature_intro_point_2", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 25189L, 204L)));
            case 28:
                // The last explicit case: point_3 covers 25394 to 25565, and the default branch's
                // entry starts at 25567.
                return new StringResource("string:journaling_feature_intro_point_3", "journaling_feature_intro_point_3", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 25394L, 172L)));
            // Reached by index 29 and by every index outside 0–28; it returns the 281-byte entry
            // at offset 25567, the highest offset built in this file.
            default:
                return new StringResource("string:journaling_free_preview_available", "journaling_free_preview_available", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 25567L, 281L)));
        }
    }
}
