/*
 * Builds Compose Multiplatform StringResource descriptors for thirty entries of the packed
 * strings.commonMain.cvr file. Each instance carries one fixed index. invoke switches on that
 * index to choose a key and a byte range, puts the range into a single ResourceItem tagged with
 * DefaultLocale.QUALIFIERS, passes the item through StatusChecks.itemsOf, and returns a new
 * StringResource built from the id, the key and that result. Indices 0 to 28 have their own cases,
 * and every other value lands on the default entry. PackageStrings3 creates instances with chosen
 * indices and hands each one to a_2.d.
 */
package app.resources.strings;

import org.jetbrains.compose.resources.ResourceItem;
import app.audio.StatusChecks;
import app.util.DefaultLocale;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implements Kotlin's no-argument Function0, so invoke is declared to return Object, and code that
 * reads the value, such as getRecommendedBannerTitle in PackageStrings3, casts it back to
 * StringResource.
 */
public final class PackageStringSupplierA implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the entry that invoke returns and is fixed at construction. Nothing checks its range,
     * so 29, 30 or -1 all reach the default branch and yield package_streak_days instead of
     * failing.
     */
    public final int index;

    public PackageStringSupplierA(int index) {
        this.index = index;
    }

    // Each case points at the byte offset and length of one entry in the packed strings file.
    @Override
    public final Object invoke() {
        // In every case the id is the key with a string: prefix, and the path and qualifier set
        // are the same, so only the key, offset and length vary. A new entry must follow that
        // pattern and keep its id and key in step.
        switch (index) {
            // Worked example: case 0 has offset 53676 and length 55, so offset plus length is
            // 53731, and case 1 begins one byte past that at 53732. Case 2 follows the same way at
            // 53732 plus 60 plus one, which is 53793.
            case 0:
                // Nothing is cached here, and each invoke builds a fresh I_2 and ResourceItem.
                return new StringResource("string:package_item_replay", "package_item_replay", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 53676L, 55L)));
            case 1:
                return new StringResource("string:package_item_rewrite", "package_item_rewrite", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 53732L, 60L)));
            case 2:
                return new StringResource("string:package_item_type_cbt", "package_item_type_cbt", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 53793L, 45L)));
            case 3:
                return new StringResource("string:package_item_type_content", "package_item_type_content", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 53839L, 73L)));
            case 4:
                // Case 4 lies at 50226, well before case 0's 53676, so case numbers do not follow
                // file order. Cases 4, 15 and 26 form an earlier run: 50226 plus 45 plus one gives
                // case 15's 50272, and 50272 plus 129 plus one gives case 26's 50402.
                return new StringResource("string:package_habits_core_badge", "package_habits_core_badge", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 50226L, 45L)));
            case 5:
                return new StringResource("string:package_item_type_journaling", "package_item_type_journaling", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 53913L, 52L)));
            case 6:
                return new StringResource("string:package_item_type_test", "package_item_type_test", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 53966L, 38L)));
            case 7:
                return new StringResource("string:package_item_type_tracker", "package_item_type_tracker", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 54005L, 45L)));
            case 8:
                return new StringResource("string:package_jump_today", "package_jump_today", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 54051L, 58L)));
            case 9:
                return new StringResource("string:package_path_result", "package_path_result", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 54110L, 55L)));
            case 10:
                // Case 10 has the lowest offset in this switch, 49473. Offset plus length is
                // 49646, and case 22 starts one byte later at 49647.
                return new StringResource("string:package_gate_intake_chat_body", "package_gate_intake_chat_body", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 49473L, 173L)));
            case 11:
                return new StringResource("string:package_path_title", "package_path_title", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 54166L, 50L)));
            // Case 12 comes after case 13 in the file: case 13 starts at 54217, and 54217 plus 43
            // is 54260, so case 12 opens at 54261.
            case 12:
                return new StringResource("string:package_points", "package_points", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 54261L, 46L)));
            case 13:
                return new StringResource("string:package_points_unit", "package_points_unit", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 54217L, 43L)));
            case 14:
                return new StringResource("string:package_recommended_banner_title", "package_recommended_banner_title", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 54308L, 76L)));
            case 15:
                return new StringResource("string:package_habits_core_toast", "package_habits_core_toast", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 50272L, 129L)));
            case 16:
                return new StringResource("string:package_recommended_later", "package_recommended_later", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 54385L, 49L)));
            case 17:
                return new StringResource("string:package_recommended_modal_title", "package_recommended_modal_title", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 54435L, 95L)));
            case 18:
                return new StringResource("string:package_recommended_view", "package_recommended_view", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 54531L, 60L)));
            case 19:
                return new StringResource("string:package_reminder_off", "package_reminder_off", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 54592L, 64L)));
            case 20:
                return new StringResource("string:package_reminder_setup_heading", "package_reminder_setup_heading", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 54657L, 82L)));
            // At 251 bytes this is the longest range among these cases. Offset plus length gives
            // 54991, and case 23 begins at 54992.
            case 21:
                return new StringResource("string:package_reminder_setup_hint", "package_reminder_setup_hint", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 54740L, 251L)));
            case 22:
                return new StringResource("string:package_gate_intake_chat_cta", "package_gate_intake_chat_cta", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 49647L, 84L)));
            case 23:
                return new StringResource("string:package_reminder_setup_start", "package_reminder_setup_start", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 54992L, 68L)));
            case 24:
                return new StringResource("string:package_reminder_setup_title", "package_reminder_setup_title", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 55061L, 64L)));
            case 25:
                return new StringResource("string:package_reminder_subtitle", "package_reminder_subtitle", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 55126L, 165L)));
            case 26:
                return new StringResource("string:package_habits_counter", "package_habits_counter", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 50402L, 62L)));
            case 27:
                return new StringResource("string:package_reminder_time_label", "package_reminder_time_label", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 55292L, 67L)));
            case 28:
                return new StringResource("string:package_reminder_title", "package_reminder_title", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 55360L, 66L)));
            // The default covers index 29, which PackageStrings3 passes, and any value outside 0
            // to 28. Its offset plus length is 55427 plus 59, which is 55486, and
            // PackageStringSupplierB case 1 continues at 55487, so the two classes share one run
            // of the file.
            default:
                return new StringResource("string:package_streak_days", "package_streak_days", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 55427L, 59L)));
        }
    }
}
