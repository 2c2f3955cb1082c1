/*
 * Maps an integer index to a Compose Multiplatform StringResource whose entries locate one
 * string's bytes inside packed .cvr files. A caller holding a StringResourceProvider4 gets that
 * resource by calling invoke with no arguments. The index is fixed when the object is built, and
 * the class reads it only inside invoke, which constructs a new StringResource on every call. Each
 * resource carries an id of the form "string:" plus its key, the key itself, and one or two
 * ResourceItem entries, each giving a file path, a byte offset and a byte length.
 */
package app.resources.strings;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Builds the string resource picked by {@code index}; each resource points at its
 * byte range inside the packed compose resource files.
 */
public final class StringResourceProvider4 implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch that invoke takes, and being final it stays fixed for this object's
     * lifetime. Values 0 to 28 pick a named case, and every other int, negatives included, falls
     * to the default branch.
     */
    public final int index;

    /**
     * Stores the index without checking its range, so an out-of-range value is never rejected
     * here; it only surfaces later as the default resource when invoke runs.
     */
    public StringResourceProvider4(int index) {
        this.index = index;
    }

    /**
     * Implements the no-argument Kotlin function interface, so the declared return type is Object
     * and callers working through that interface see Object rather than StringResource.
     */
    @Override
    public final Object invoke() {
        // Case numbers are not in key order: case 5 builds voice_discount_applied between the
        // weekly report points at 4 and 6, and case 11 builds cbt_feature_intro_body between the
        // bot_history keys at 10 and 12. StringResources6 passes these numbers directly, so
        // renumbering a case changes which string those fields return.
        switch (this.index) {
            case 0:
                // Single-entry resource that lists only the default values file and gives no
                // values-en entry. Offset 103405 with length 212 covers bytes 103405 to 103616,
                // and case 1 starts at 103618, so neighbouring keys lie back to back one byte
                // apart. If the .cvr content shifts, these numbers point at the wrong bytes.
                return new StringResource("string:weekly_report_feature_intro_body", "weekly_report_feature_intro_body", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 103405L, 212L)));
            case 1:
                return new StringResource("string:weekly_report_feature_intro_cta", "weekly_report_feature_intro_cta", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 103618L, 91L)));
            case 2:
                return new StringResource("string:weekly_report_feature_intro_dismiss", "weekly_report_feature_intro_dismiss", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 103710L, 107L)));
            case 3:
                return new StringResource("string:weekly_report_feature_intro_point_1", "weekly_report_feature_intro_point_1", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 103818L, 695L)));
            case 4:
                return new StringResource("string:weekly_report_feature_intro_point_2", "weekly_report_feature_intro_point_2", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 104514L, 239L)));
            case 5:
                // Two-entry resource. The first ResourceItem takes its qualifiers from a_2.r("en")
                // and points into values-en, and the second uses the same a8.u_2.a qualifiers as
                // the single-entry cases and points into the default values file. The two files
                // keep separate offsets, 42009 with length 62 in values-en against 97166 with
                // length 70 in values, so each range must be kept in step with its own file.
                return new StringResource("string:voice_discount_applied", "voice_discount_applied", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42009L, 62L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 97166L, 70L)}));
            case 6:
                return new StringResource("string:weekly_report_feature_intro_point_3", "weekly_report_feature_intro_point_3", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 104754L, 231L)));
            case 7:
                return new StringResource("string:voice_hang_up", "voice_hang_up", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42400L, 33L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 97805L, 49L)}));
            case 8:
                // Sits directly after case 5 in both files: 42009 + 62 = 42071 and this entry
                // starts at 42072 in values-en, while 97166 + 70 = 97236 and it starts at 97237 in
                // values.
                return new StringResource("string:voice_discount_free", "voice_discount_free", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42072L, 35L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 97237L, 43L)}));
            case 9:
                return new StringResource("string:voice_home_active_session", "voice_home_active_session", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42434L, 53L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 97855L, 57L)}));
            case 10:
                return new StringResource("string:bot_history_open_bot", "bot_history_open_bot", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5604L, 48L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10184L, 68L)}));
            case 11:
                // The cbt_feature_intro keys (cases 11 and 13 to 17) are single-entry like the
                // weekly report intro ones, while every other cbt, bot and voice key in this
                // switch carries both a values-en and a values entry.
                return new StringResource("string:cbt_feature_intro_body", "cbt_feature_intro_body", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 11349L, 230L)));
            case 12:
                return new StringResource("string:bot_history_title", "bot_history_title", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5694L, 33L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10318L, 45L)}));
            case 13:
                return new StringResource("string:cbt_feature_intro_cta", "cbt_feature_intro_cta", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 11580L, 101L)));
            case 14:
                return new StringResource("string:cbt_feature_intro_dismiss", "cbt_feature_intro_dismiss", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 11682L, 97L)));
            case 15:
                return new StringResource("string:cbt_feature_intro_point_1", "cbt_feature_intro_point_1", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 11780L, 173L)));
            case 16:
                return new StringResource("string:cbt_feature_intro_point_2", "cbt_feature_intro_point_2", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 11954L, 209L)));
            case 17:
                return new StringResource("string:cbt_feature_intro_point_3", "cbt_feature_intro_point_3", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 12164L, 197L)));
            case 18:
                return new StringResource("string:cbt_history_title", "cbt_history_title", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6553L, 49L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 12362L, 65L)}));
            case 19:
                return new StringResource("string:cbt_no_answers", "cbt_no_answers", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6603L, 58L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 12428L, 70L)}));
            case 20:
                return new StringResource("string:cbt_page_title", "cbt_page_title", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6662L, 34L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 12499L, 38L)}));
            case 21:
                return new StringResource("string:bot_recommendation_action", "bot_recommendation_action", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6055L, 61L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10775L, 69L)}));
            case 22:
                return new StringResource("string:cbt_start_error", "cbt_start_error", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6697L, 87L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 12538L, 111L)}));
            case 23:
                return new StringResource("string:cbt_title", "cbt_title", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6785L, 29L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 12650L, 61L)}));
            case 24:
                return new StringResource("string:bot_module_advisor", "bot_module_advisor", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5728L, 42L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10364L, 62L)}));
            case 25:
                return new StringResource("string:cbt_trend_ai_changes", "cbt_trend_ai_changes", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6815L, 48L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 12712L, 72L)}));
            case 26:
                return new StringResource("string:cbt_trend_ai_footer", "cbt_trend_ai_footer", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6864L, 87L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 12785L, 123L)}));
            case 27:
                return new StringResource("string:cbt_trend_ai_generate", "cbt_trend_ai_generate", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6952L, 49L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 12909L, 65L)}));
            case 28:
                // Offsets among the cbt_trend_ai keys run in key order: in values-en 7002 + 189
                // ends at byte 7190 and the default branch starts at 7192, and in values 12975 +
                // 329 ends at byte 13303 and the default starts at 13305.
                return new StringResource("string:cbt_trend_ai_insufficient", "cbt_trend_ai_insufficient", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 7002L, 189L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 12975L, 329L)}));
            // Catches every index other than 0 to 28, so 29, -1 and 1000 all yield
            // cbt_trend_ai_intro instead of an exception. A new key therefore needs its own case
            // above this branch, or its index will quietly return this resource.
            default:
                return new StringResource("string:cbt_trend_ai_intro", "cbt_trend_ai_intro", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 7192L, 210L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 13305L, 342L)}));
        }
    }
}
