/*
 * Maps an integer index to one Compose Multiplatform StringResource, built anew on each call to
 * invoke(). The constructor fixes the index, and invoke() switches on it to pick a key and the
 * ResourceItem entries that locate that key's text in compiled .cvr string files. Eighteen of the
 * thirty branches give two items, one for the values-en file and one for the default values file.
 * The other twelve give only the default values item. The index never changes after construction,
 * so a given instance keeps describing the same key.
 */
package app.resources.strings;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implements Kotlin's no-argument Function0 as a raw type, so invoke() returns Object and callers
 * get the resource by calling it with no arguments.
 */
public final class StringResourceSupplier3 implements kotlin.jvm.functions.Function0 {
    // Selects which string resource invoke() builds.
    public final int index;

    /**
     * Stores i without checking it. Any int is accepted, and values outside 0 to 28 are not
     * rejected here but fall to the default branch of invoke().
     */
    public StringResourceSupplier3(int i) {
        this.index = i;
    }

    /**
     * Each call allocates a new StringResource and new ResourceItem objects, and nothing is
     * cached. Repeated calls therefore give separate objects for the same key.
     */
    @Override
    public final Object invoke() {
        // The case numbers do not follow key order, since subscription_ keys sit at 4, 10, 15, 22
        // and 26 among the tests_ keys. The mapping from number to key can only be read from this
        // switch, and renumbering a case changes what every caller passing that index receives.
        switch (this.index) {
            case 0:
                // Each StringResource gets an id of "string:" plus its key, and the key itself.
                // Each ResourceItem pairs qualifiers with a .cvr path, a byte offset and a byte
                // size. Here the values-en text spans offsets 33741 to 33798 (58 bytes), and the
                // default values text spans 83490 to 83579 (90 bytes).
                return new StringResource("string:tests_error_detail", "tests_error_detail", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33741L, 58L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83490L, 90L)}));
            case 1:
                // Neighbouring entries leave one byte between them: case 0's en text ends at 33741
                // + 58 - 1 = 33798, and case 1 starts at 33800. These offsets and sizes are fixed
                // numbers, so they must stay in step with the .cvr files if those files change.
                return new StringResource("string:tests_error_list", "tests_error_list", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33800L, 64L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83581L, 88L)}));
            case 2:
                return new StringResource("string:tests_error_questions", "tests_error_questions", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33865L, 77L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83670L, 89L)}));
            case 3:
                return new StringResource("string:tests_error_submit", "tests_error_submit", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33943L, 66L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83760L, 86L)}));
            case 4:
                return new StringResource("string:subscription_discount_reserved_seconds", "subscription_discount_reserved_seconds", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 31431L, 94L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 80337L, 126L)}));
            case 5:
                return new StringResource("string:tests_estimated_minutes", "tests_estimated_minutes", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34010L, 63L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83847L, 103L)}));
            case 6:
                // From here on, single-item cases appear. No values-en item is listed for this
                // key, so the one item built with a8.u_2.a qualifiers is passed to Z3.x_2.T,
                // instead of the two-element array passed to a8.m_2.z0 elsewhere.
                return new StringResource("string:tests_feature_intro_body", "tests_feature_intro_body", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83951L, 244L)));
            case 7:
                return new StringResource("string:tests_feature_intro_cta", "tests_feature_intro_cta", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 84196L, 95L)));
            case 8:
                return new StringResource("string:tests_feature_intro_dismiss", "tests_feature_intro_dismiss", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 84292L, 99L)));
            case 9:
                return new StringResource("string:tests_feature_intro_point_1", "tests_feature_intro_point_1", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 84392L, 207L)));
            case 10:
                // Case 10 has en offset 30492 and default offset 79114, both below the
                // neighbouring tests_ offsets. Nothing in the switch keeps offsets rising with the
                // case number.
                return new StringResource("string:subscription_cancel_renewal_confirm_action", "subscription_cancel_renewal_confirm_action", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 30492L, 70L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 79114L, 74L)}));
            case 11:
                return new StringResource("string:tests_feature_intro_point_2", "tests_feature_intro_point_2", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 84600L, 167L)));
            case 12:
                return new StringResource("string:tests_feature_intro_point_3", "tests_feature_intro_point_3", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 84768L, 183L)));
            case 13:
                return new StringResource("string:tests_filter_apply", "tests_filter_apply", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 84952L, 54L)));
            case 14:
                return new StringResource("string:tests_filter_button", "tests_filter_button", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 85007L, 43L)));
            case 15:
                return new StringResource("string:subscription_empty", "subscription_empty", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 31526L, 70L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 80464L, 118L)}));
            case 16:
                return new StringResource("string:tests_filter_clear", "tests_filter_clear", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 85051L, 50L)));
            case 17:
                return new StringResource("string:tests_filter_title", "tests_filter_title", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 85102L, 42L)));
            case 18:
                return new StringResource("string:tests_filter_topics_title", "tests_filter_topics_title", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 85145L, 53L)));
            case 19:
                // Case 19 returns to two items after the run of single-item filter keys at 13, 14,
                // 16, 17 and 18. Its en size is 56 bytes against 80 for the default text, since
                // each size belongs to its own file and the two need not match.
                return new StringResource("string:tests_finish", "tests_finish", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34074L, 56L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 85199L, 80L)}));
            case 20:
                return new StringResource("string:tests_invalid_result_id", "tests_invalid_result_id", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34131L, 55L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 85280L, 91L)}));
            case 21:
                return new StringResource("string:tests_invalid_slug", "tests_invalid_slug", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34187L, 46L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 85372L, 78L)}));
            case 22:
                return new StringResource("string:subscription_continue_full_price", "subscription_continue_full_price", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 30855L, 76L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 79585L, 80L)}));
            case 23:
                // tests_list_empty has a single item of 112 bytes from offset 85451 in the default
                // file. That text ends at 85562, just before case 24's default offset of 85564.
                return new StringResource("string:tests_list_empty", "tests_list_empty", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 85451L, 112L)));
            case 24:
                return new StringResource("string:tests_next_question", "tests_next_question", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34234L, 47L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 85564L, 51L)}));
            case 25:
                return new StringResource("string:tests_prev_question", "tests_prev_question", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34282L, 51L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 85616L, 51L)}));
            case 26:
                return new StringResource("string:subscription_ended", "subscription_ended", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 31597L, 34L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 80583L, 54L)}));
            case 27:
                return new StringResource("string:tests_question_progress", "tests_question_progress", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34334L, 59L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 85668L, 63L)}));
            case 28:
                return new StringResource("string:tests_result_bot_cta", "tests_result_bot_cta", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34394L, 84L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 85732L, 124L)}));
            // This branch is reached by 29 and by every other value, including negatives and
            // numbers above 29. An out-of-range index therefore quietly yields
            // tests_result_fallback_name rather than an error.
            default:
                // The en item covers 42 bytes from 34479, and the default item covers 50 bytes
                // from 85857. Since 34394 + 84 = 34478, this en entry starts one byte after the
                // end of case 28's.
                return new StringResource("string:tests_result_fallback_name", "tests_result_fallback_name", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34479L, 42L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 85857L, 50L)}));
        }
    }
}
