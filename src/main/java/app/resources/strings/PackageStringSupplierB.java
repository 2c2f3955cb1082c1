/*
 * Builds StringResource descriptors for a further thirty entries of strings.commonMain.cvr,
 * following the same pattern as PackageStringSupplierA. An instance keeps one index. invoke maps
 * that index to a key and a byte range, wraps the range in one ResourceItem with
 * DefaultLocale.QUALIFIERS through StatusChecks.itemsOf, and returns a new StringResource. Cases 0
 * to 28 are explicit, and any other index gets the default entry. Its ranges interleave with
 * PackageStringSupplierA's, so the offsets of both classes have to be read together to see the
 * file's layout. PackageStrings3 passes instances to a_2.d and stores most results in fields.
 */
package app.resources.strings;

import org.jetbrains.compose.resources.ResourceItem;
import app.audio.StatusChecks;
import app.util.DefaultLocale;
import org.jetbrains.compose.resources.StringResource;

/**
 * Typed as a raw Function0, so callers see Object from invoke and must cast the result to
 * StringResource before using it.
 */
public final class PackageStringSupplierB implements kotlin.jvm.functions.Function0 {
    /**
     * Set once by the constructor and read only by the switch. An index of 29, which
     * PackageStrings3 passes for habitsIntro, or any other value outside 0 to 28 selects the
     * default package_habits_intro entry.
     */
    public final int index;

    public PackageStringSupplierB(int index) {
        this.index = index;
    }

    // Each case points at the byte offset and length of one entry in the packed strings file.
    @Override
    public final Object invoke() {
        // Each branch wraps exactly one ResourceItem, so every resource here has a single variant
        // under DefaultLocale.QUALIFIERS, and the id is always the key with a string: prefix.
        switch (index) {
            // Case 0 comes after case 1 in the file: case 1 starts at 55487, and 55487 plus 73 is
            // 55560, so case 0 opens at 55561. Case 2 then follows at 55561 plus 169 plus one,
            // which is 55731.
            case 0:
                return new StringResource("string:package_streak_frozen", "package_streak_frozen", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 55561L, 169L)));
            case 1:
                return new StringResource("string:package_streak_frozen_caption", "package_streak_frozen_caption", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 55487L, 73L)));
            case 2:
                return new StringResource("string:package_streak_unit", "package_streak_unit", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 55731L, 59L)));
            case 3:
                return new StringResource("string:package_today_all_done", "package_today_all_done", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 55791L, 98L)));
            // Case 4 continues a run that PackageStringSupplierA case 22 starts: 49647 plus 84 is
            // 49731, and this entry begins at 49732. Case 16 follows at 49732 plus 86 plus one,
            // which is 49819, and case 28 at 49819 plus 59 plus one, which is 49879.
            case 4:
                return new StringResource("string:package_gate_intake_chat_title", "package_gate_intake_chat_title", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 49732L, 86L)));
            case 5:
                return new StringResource("string:package_today_empty", "package_today_empty", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 55890L, 135L)));
            // Case 6 is 244 bytes long from 56026, so offset plus length is 56270, and case 8
            // picks up at 56271. Case 7 sits in a different, earlier run.
            case 6:
                return new StringResource("string:package_today_habit_hint", "package_today_habit_hint", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 56026L, 244L)));
            // Cases 7 and 18 extend the run that PackageStringSupplierA case 26 belongs to. 50402
            // plus 62 plus one gives this entry's 50465, and 50465 plus 96 plus one gives case
            // 18's 50562.
            case 7:
                return new StringResource("string:package_habits_final_cap", "package_habits_final_cap", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 50465L, 96L)));
            case 8:
                return new StringResource("string:package_today_hint", "package_today_hint", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 56271L, 178L)));
            case 9:
                return new StringResource("string:package_today_title", "package_today_title", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 56450L, 71L)));
            case 10:
                return new StringResource("string:package_verify_next", "package_verify_next", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 56522L, 171L)));
            case 11:
                return new StringResource("string:package_verify_success", "package_verify_success", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 56694L, 74L)));
            case 12:
                return new StringResource("string:package_week_header", "package_week_header", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 56769L, 47L)));
            case 13:
                return new StringResource("string:package_week_progress", "package_week_progress", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 56817L, 49L)));
            // From this case on, the keys start with packages_ rather than package_. Offsets keep
            // rising case by case up to case 27 at 57558, except for cases 16, 18 and 28, which
            // sit in the earlier runs.
            case 14:
                return new StringResource("string:packages_active_day_of", "packages_active_day_of", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 56867L, 58L)));
            case 15:
                return new StringResource("string:packages_cancel_cta", "packages_cancel_cta", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 56926L, 47L)));
            case 16:
                return new StringResource("string:package_gate_intake_cta", "package_gate_intake_cta", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 49819L, 59L)));
            case 17:
                return new StringResource("string:packages_duration_days", "packages_duration_days", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 56974L, 50L)));
            case 18:
                return new StringResource("string:package_habits_heading", "package_habits_heading", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 50562L, 102L)));
            case 19:
                return new StringResource("string:packages_empty", "packages_empty", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 57025L, 94L)));
            case 20:
                return new StringResource("string:packages_history_completed_on", "packages_history_completed_on", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 57120L, 61L)));
            case 21:
                return new StringResource("string:packages_history_view_path", "packages_history_view_path", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 57182L, 62L)));
            case 22:
                return new StringResource("string:packages_open_home", "packages_open_home", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 57245L, 78L)));
            case 23:
                return new StringResource("string:packages_price_free", "packages_price_free", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 57324L, 43L)));
            case 24:
                return new StringResource("string:packages_recommended_chip", "packages_recommended_chip", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 57368L, 61L)));
            case 25:
                return new StringResource("string:packages_run_status_cancelled", "packages_run_status_cancelled", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 57430L, 57L)));
            case 26:
                return new StringResource("string:packages_run_status_completed", "packages_run_status_completed", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 57488L, 69L)));
            case 27:
                return new StringResource("string:packages_section_active", "packages_section_active", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 57558L, 67L)));
            case 28:
                return new StringResource("string:package_gate_intake_title", "package_gate_intake_title", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 49879L, 89L)));
            // The default is the longest range in both supplier classes at 364 bytes. It starts at
            // 50665, which is case 18's 50562 plus 102 plus one, and its offset plus length is
            // 51029.
            default:
                return new StringResource("string:package_habits_intro", "package_habits_intro", StatusChecks.itemsOf(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 50665L, 364L)));
        }
    }
}
