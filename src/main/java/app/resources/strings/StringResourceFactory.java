/*
 * Turns an integer fixed at construction into one Compose Multiplatform StringResource, so each
 * instance acts as a no-argument supplier of a single string. invoke switches on the stored index
 * and returns a StringResource whose id is the key prefixed with "string:", together with resource
 * items that point into the compiled strings.commonMain.cvr files. Every case except index 9
 * supplies two items, one for the values-en file and one for the values file, each with its own
 * offset and size; index 9 supplies only the values item. In this document the factory is handed
 * to a_2.d in StringResources2 with indices 0 through 9.
 */
package app.resources.strings;

import Z3.x_2;
import a8.m_2;
import a8.u_2;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implementing Kotlin's Function0 lets an instance be passed wherever a no-argument lambda
 * returning a value is expected; one instance yields one key, so each string needs its own
 * instance and index.
 */
public final class StringResourceFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the switch case in invoke and cannot change after construction; any value outside 0
     * to 28, negatives included, falls through to the default branch and yields
     * scoring_gift_total_label.
     */
    public final int index;

    /**
     * Accepts any int without a range check, so a mistyped index is not rejected here and only
     * shows up later as the wrong string.
     */
    public StringResourceFactory(int i) {
        this.index = i;
    }

    // Builds the string resource for this index from its English and default resource file entries.
    @Override
    public final Object invoke() {
        // Nothing is cached: each call allocates a new StringResource and new ResourceItem
        // objects, so sharing one instance has to happen in whatever calls this method.
        switch (this.index) {
            // The two long arguments of ResourceItem are the entry's offset and size within the
            // named file: the English text spans 22420 to 22456 (37 bytes) and the default text
            // 67930 to 67978 (49 bytes).
            case 0:
                return new StringResource("string:report_section_habits", "report_section_habits",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22420L, 37L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        67930L, 49L)}));
            // Entries lie back to back in key order with one byte between them: case 0 ends at
            // 22420 + 37 = 22457 and this English entry starts at 22458, and 67930 + 49 = 67979 in
            // the default file leads to 67980, so changing an offset or size on its own would make
            // the read overlap or skip part of a neighbouring entry.
            case 1:
                return new StringResource("string:report_section_issues", "report_section_issues",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22458L, 37L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        67980L, 45L)}));
            // Sizes belong to each file, not to the key: here English is 42 bytes and the default
            // 50, while case 4 shows the default can be the shorter one (42 against 38).
            case 2:
                return new StringResource("string:report_section_schemas", "report_section_schemas",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22496L, 42L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        68026L, 50L)}));
            case 3:
                return new StringResource("string:report_tab_habits", "report_tab_habits",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22539L, 33L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        68077L, 45L)}));
            case 4:
                return new StringResource("string:report_tab_tracker", "report_tab_tracker",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22573L, 42L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        68123L, 38L)}));
            // The chain continues through the report_tab_ keys: case 4 ends at 22573 + 42 = 22615
            // and this entry starts at 22616, with 68123 + 38 = 68161 before 68162 in the default
            // file.
            case 5:
                return new StringResource("string:report_tab_weekly", "report_tab_weekly",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22616L, 57L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        68162L, 53L)}));
            case 6:
                return new StringResource("string:report_title", "report_title",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22674L, 28L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        68216L, 36L)}));
            // File order follows the keys alphabetically, not the case numbers: this entry ends at
            // 22703 + 80 = 22783 and the next one, report_tracker_ai_insufficient in case 10,
            // starts at 22784.
            case 7:
                return new StringResource("string:report_tracker_ai_failed", "report_tracker_ai_failed",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22703L, 80L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        68253L, 84L)}));
            // payment_retry lies well before the report_ keys in both files (18942 and 58180),
            // another sign that case numbers say nothing about where an entry sits.
            case 8:
                return new StringResource("string:payment_retry", "payment_retry",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 18942L, 33L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        58180L, 45L)}));
            // profile_cancel has no values-en entry, so its one ResourceItem is the values entry
            // at 58740 (38 bytes), passed to x_2.T rather than built into the array given to
            // m_2.z0 as in every other case.
            case 9:
                return new StringResource("string:profile_cancel", "profile_cancel",
                        x_2.T(new ResourceItem(u_2.a,
                        "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 58740L, 38L)));
            // Continues from case 7 and leads to case 12: 22784 + 170 = 22954 precedes 22955, and
            // 68338 + 222 = 68560 precedes 68561 in the default file.
            case 10:
                return new StringResource("string:report_tracker_ai_insufficient", "report_tracker_ai_insufficient",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22784L, 170L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        68338L, 222L)}));
            // report_weekly_period comes after report_weekly_cooldown (case 21, whose English
            // entry ends at 23506 + 134 = 23640) only after a stretch this switch never
            // references, and starts at 24478.
            case 11:
                return new StringResource("string:report_weekly_period", "report_weekly_period",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 24478L, 184L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        70540L, 256L)}));
            // Ends at 22955 + 108 = 23063, one byte before report_tracker_ai_retry in case 24 at
            // 23064; the default side likewise runs to 68561 + 160 = 68721, before 68722.
            case 12:
                return new StringResource("string:report_tracker_ai_locked", "report_tracker_ai_locked",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22955L, 108L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        68561L, 160L)}));
            // Sits directly after report_weekly_period: 24478 + 184 = 24662 and 70540 + 256 =
            // 70796, one byte before this case's 24663 and 70797.
            case 13:
                return new StringResource("string:reservation_detail_title", "reservation_detail_title",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 24663L, 64L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        70797L, 76L)}));
            // At 21 bytes this is the shortest English entry in the switch; it starts at 24728,
            // right after case 13 ends at 24663 + 64 = 24727.
            case 14:
                return new StringResource("string:retry", "retry",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 24728L, 21L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        70874L, 37L)}));
            case 15:
                return new StringResource("string:scoring_code_dialog_body", "scoring_code_dialog_body",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 24750L, 88L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        70912L, 120L)}));
            case 16:
                return new StringResource("string:scoring_code_dialog_close", "scoring_code_dialog_close",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 24839L, 41L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        71033L, 45L)}));
            case 17:
                return new StringResource("string:scoring_code_dialog_copy", "scoring_code_dialog_copy",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 24881L, 56L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        71079L, 64L)}));
            // From case 15 through case 20 the switch order and file order agree, each case
            // starting one byte past the previous one's offset plus size, for example 24881 + 56 =
            // 24937 before 24938.
            case 18:
                return new StringResource("string:scoring_code_dialog_title", "scoring_code_dialog_title",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 24938L, 57L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        71144L, 65L)}));
            case 19:
                return new StringResource("string:scoring_copy_code", "scoring_copy_code",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 24996L, 37L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        71210L, 41L)}));
            // The next entry in file order is case 22, not case 21: 25034 + 60 = 25094 precedes
            // scoring_copy_success at 25095, and 71252 + 80 = 71332 precedes 71333.
            case 20:
                return new StringResource("string:scoring_copy_failure", "scoring_copy_failure",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 25034L, 60L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        71252L, 80L)}));
            // Though numbered among the scoring_ cases, report_weekly_cooldown sits with the
            // report_ keys in both files, at 23506 in English and 69264 in the default file.
            case 21:
                return new StringResource("string:report_weekly_cooldown", "report_weekly_cooldown",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 23506L, 134L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        69264L, 178L)}));
            case 22:
                return new StringResource("string:scoring_copy_success", "scoring_copy_success",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 25095L, 68L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        71333L, 80L)}));
            // The default entry, at 133 bytes, is much longer than the 77-byte English one, and
            // ends at 71414 + 133 = 71547, right before case 25 at 71548.
            case 23:
                return new StringResource("string:scoring_error", "scoring_error",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 25164L, 77L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        71414L, 133L)}));
            // The last report_tracker_ai_ key: its entries end at 23064 + 43 = 23107 and 68722 +
            // 59 = 68781, well before report_weekly_cooldown at 23506 and 69264.
            case 24:
                return new StringResource("string:report_tracker_ai_retry", "report_tracker_ai_retry",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 23064L, 43L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        68722L, 59L)}));
            case 25:
                return new StringResource("string:scoring_gift_not_enough_points", "scoring_gift_not_enough_points",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 25242L, 102L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        71548L, 138L)}));
            // Cases 25 through 28 run in file order again, 25242 + 102 = 25344 leading to 25345
            // here and 25345 + 85 = 25430 leading to 25431 in case 27.
            case 26:
                return new StringResource("string:scoring_gift_out_of_stock", "scoring_gift_out_of_stock",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 25345L, 85L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        71687L, 113L)}));
            case 27:
                return new StringResource("string:scoring_gift_redeem", "scoring_gift_redeem",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 25431L, 55L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        71801L, 67L)}));
            case 28:
                return new StringResource("string:scoring_gift_stock", "scoring_gift_stock",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 25487L, 50L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        71869L, 58L)}));
            // Catches index 29 and every other unmatched index, so scoring_gift_total_label is
            // also what an out-of-range index yields; its entries begin one byte after case 28's
            // 25487 + 50 = 25537 and 71869 + 58 = 71927.
            default:
                return new StringResource("string:scoring_gift_total_label", "scoring_gift_total_label",
                        m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"),
                        "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 25538L, 64L),
                        new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr",
                        71928L, 100L)}));
        }
    }
}
