/*
 * Builds Compose Multiplatform string resource descriptors for habit, home-screen, greeting and
 * favorites keys, one descriptor per call. Each instance stores an index, and invoke() switches on
 * it to create a StringResource holding the resource id, the key and the ResourceItems that point
 * into compiled .cvr string files. Most keys have one unqualified item from values/, while a few
 * also have an en-qualified item from values-en/, which lets the resource library pick text by
 * locale. No state is shared between instances, and nothing is cached, so each invoke() allocates
 * a fresh descriptor.
 */
package app.resources.strings;

import a8.m_2;
import a8.u_2;
import android.support.v4.media.session.a_2;
import app.audio.StatusChecks;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implements Kotlin's Function0 so an instance can be handed to any API that takes a no-argument
 * producer, deferring creation of the StringResource until invoke() runs.
 */
public final class HabitStringEntries implements kotlin.jvm.functions.Function0 {
    /**
     * Selects which key invoke() builds: 0 through 28 map to explicit cases, and any other value,
     * including negatives and 29, reaches the default branch.
     */
    public final int index;

    /**
     * The index is not range-checked here, so an unexpected value silently yields the default key
     * rather than failing.
     */
    public HabitStringEntries(int i) {
        this.index = i;
    }

    /**
     * Returns Object to match Function0's erased signature, but every branch returns a
     * StringResource.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case order is not alphabetical and does not follow file offsets; for example, case 1
        // (habit_done, offset 19946) comes after case 0 (offset 21131). Callers must therefore
        // pass the exact index paired with each key, and reordering cases changes which string a
        // given index returns.
        switch (this.index) {
            case 0:
                // The two longs are the entry's byte offset and byte length inside the .cvr file:
                // here 52 bytes starting at 21131, ending at byte 21182, one byte before the next
                // key's offset of 21184 in case 2.
                return new StringResource("string:habits_package_badge", "habits_package_badge", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 21131L, 52L)));
            case 1:
                return new StringResource("string:habit_done", "habit_done", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 19946L, 46L)));
            case 2:
                return new StringResource("string:habits_progress_days", "habits_progress_days", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 21184L, 56L)));
            case 3:
                return new StringResource("string:habits_recommended_section", "habits_recommended_section", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 21241L, 82L)));
            case 4:
                // Has two items: the values-en one (offset 11378, length 47) is tagged with an
                // "en" qualifier, while the values one is the unqualified default. The library
                // therefore serves the English bytes for an en locale and falls back to the
                // default file otherwise.
                return new StringResource("string:favorites_empty_cta", "favorites_empty_cta", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11378L, 47L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 19382L, 63L)}));
            case 5:
                return new StringResource("string:habits_remove_confirm_continue", "habits_remove_confirm_continue", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 21324L, 78L)));
            case 6:
                return new StringResource("string:habits_remove_confirm_delete", "habits_remove_confirm_delete", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 21403L, 56L)));
            case 7:
                // The longest entry in this file at 437 bytes; if the .cvr file is regenerated and
                // its layout shifts, offsets and lengths like these must be updated together, or
                // reads will return truncated or neighbouring text.
                return new StringResource("string:habits_remove_confirm_description", "habits_remove_confirm_description", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 21460L, 437L)));
            case 8:
                return new StringResource("string:habits_remove_confirm_title", "habits_remove_confirm_title", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 21898L, 75L)));
            case 9:
                return new StringResource("string:habits_report_link", "habits_report_link", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 21974L, 62L)));
            case 10:
                return new StringResource("string:habits_reward_1", "habits_reward_1", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22037L, 43L)));
            case 11:
                return new StringResource("string:habits_reward_2", "habits_reward_2", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22081L, 79L)));
            case 12:
                return new StringResource("string:habit_later", "habit_later", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 19993L, 63L)));
            case 13:
                return new StringResource("string:habits_reward_3", "habits_reward_3", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22161L, 71L)));
            case 14:
                return new StringResource("string:habits_reward_4", "habits_reward_4", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22233L, 43L)));
            case 15:
                return new StringResource("string:habits_section_title", "habits_section_title", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22277L, 60L)));
            case 16:
                // Like case 4, the offsets in the two files are independent: 11426 in values-en
                // versus 19446 in values, so each pair must be kept in step with its own file.
                return new StringResource("string:favorites_empty_title", "favorites_empty_title", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11426L, 77L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 19446L, 89L)}));
            case 17:
                return new StringResource("string:habits_status_done", "habits_status_done", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22338L, 66L)));
            case 18:
                return new StringResource("string:habits_status_pending", "habits_status_pending", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22405L, 81L)));
            case 19:
                // From this case through case 22, the home_action keys all carry both an en and a
                // default item, unlike the neighbouring habits keys, which only have the default.
                return new StringResource("string:home_action_bot", "home_action_bot", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11504L, 43L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22487L, 55L)}));
            case 20:
                return new StringResource("string:home_action_cbt", "home_action_cbt", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11548L, 35L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22543L, 67L)}));
            case 21:
                return new StringResource("string:home_action_contents", "home_action_contents", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11584L, 48L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22611L, 64L)}));
            case 22:
                return new StringResource("string:home_action_tests", "home_action_tests", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11633L, 33L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22676L, 49L)}));
            case 23:
                // Index 23 sits among the home keys but points back to offset 20057 near the
                // habit_ entries, another case where index order and file order differ.
                return new StringResource("string:habit_or", "habit_or", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 20057L, 24L)));
            case 24:
                return new StringResource("string:home_btn_cbt", "home_btn_cbt", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22726L, 36L)));
            case 25:
                return new StringResource("string:home_btn_journaling", "home_btn_journaling", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22763L, 51L)));
            case 26:
                return new StringResource("string:home_btn_meditation", "home_btn_meditation", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22815L, 47L)));
            case 27:
                return new StringResource("string:home_btn_podcast", "home_btn_podcast", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22863L, 40L)));
            case 28:
                return new StringResource("string:greeting_afternoon", "greeting_afternoon", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 19536L, 54L)));
            // Catches index 29 and every other value outside 0–28, so home_btn_report (offset
            // 22904, length 39) is also what a mistaken index returns.
            default:
                return new StringResource("string:home_btn_report", "home_btn_report", StatusChecks.setOf(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 22904L, 39L)));
        }
    }
}
