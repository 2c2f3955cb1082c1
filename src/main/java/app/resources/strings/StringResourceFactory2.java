/*
 * Maps a small integer chosen at construction to one Compose Multiplatform StringResource, built
 * anew on each invoke call. Each resource pairs an id, "string:" plus its key, with two
 * ResourceItem entries, one pointing into the values-en strings file and one into the values file,
 * each given as a byte offset and a length. Because the class is a Function0, StringResources3
 * hands instances to LazyKt.lazy, so each switch result is built on the first read of its lazy
 * field and cached there. Instances share no state; index is the only field and never changes.
 */
package app.resources.strings;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Function0.invoke takes no arguments, so the choice of resource has to travel in the constructor
 * argument rather than in the call.
 */
public final class StringResourceFactory2 implements Function0 {
    /**
     * Selects the switch branch in invoke: 0 through 28 hit a named case, and every other int,
     * negative ones included, falls to the default branch. Because it is final, repeated invoke
     * calls on one instance build resources with the same id, key and items.
     */
    public final int index;

    /**
     * Stores the selector with no range check, so an out-of-range value is not rejected here and
     * only shows up later as the default resource.
     */
    public StringResourceFactory2(int i) {
        this.index = i;
    }

    // Builds the string resource selected by index, with its English and default entries
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch allocates a new StringResource and two new ResourceItem objects, so two
        // invoke calls return two distinct objects and caching is left to the Lazy wrapper. In
        // every branch the first constructor argument is the second one prefixed with "string:".
        switch (this.index) {
            case 0:
                // The two longs in each ResourceItem are a byte offset and a length inside the
                // named .cvr file. Here the English text covers 50 bytes from 29078, ending at
                // 29127, and case 1 starts at 29129, leaving one byte between entries. The default
                // entry ends at 77148 + 54 - 1 = 77201, and case 1 resumes at 77203.
                return new StringResource("string:shared_reports_status_rejected", "shared_reports_status_rejected", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 29078L, 50L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 77148L, 54L)}));
            case 1:
                // Every branch uses the same two file paths and differs only in offsets and
                // lengths, so editing a .cvr file shifts every entry after the edit point, and
                // each of those offsets here would need the same shift.
                return new StringResource("string:shared_reports_status_revoked", "shared_reports_status_revoked", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 29129L, 49L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 77203L, 57L)}));
            case 2:
                // In every branch the default-file length is larger than the English one (88
                // against 52 here), so the two items cannot share one size value.
                return new StringResource("string:shared_reports_title", "shared_reports_title", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 29179L, 52L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 77261L, 88L)}));
            case 3:
                return new StringResource("string:shared_reports_weekday", "shared_reports_weekday", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 29232L, 62L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 77350L, 70L)}));
            case 4:
                return new StringResource("string:start_action_home", "start_action_home", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 29295L, 57L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 77421L, 85L)}));
            case 5:
                return new StringResource("string:start_action_recommendation", "start_action_recommendation", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 29353L, 67L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 77507L, 91L)}));
            case 6:
                // These offsets (23403 and 69153) lie well before those of cases 0 to 5, so the
                // case numbers follow no file order and the index only picks a branch. The English
                // text ends at 23403 + 52 - 1 = 23454, and case 18 starts at 23456, which makes
                // cases 6 and 18 neighbours in the file.
                return new StringResource("string:report_week_previous", "report_week_previous", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 23403L, 52L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 69153L, 56L)}));
            case 7:
                return new StringResource("string:start_action_talk", "start_action_talk", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 29421L, 45L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 77599L, 69L)}));
            case 8:
                // The English entry ends at 24299 + 107 - 1 = 24405, and case 19 starts at 24407;
                // the default entry ends at 70329 + 123 - 1 = 70451, and case 19 resumes at 70453.
                // Cases 8 and 19 are therefore adjacent in both files.
                return new StringResource("string:report_weekly_no_credit", "report_weekly_no_credit", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 24299L, 107L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 70329L, 123L)}));
            case 9:
                return new StringResource("string:start_assistant_alt", "start_assistant_alt", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 29467L, 47L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 77669L, 55L)}));
            case 10:
                return new StringResource("string:start_bot_loading", "start_bot_loading", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 29515L, 45L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 77725L, 65L)}));
            case 11:
                return new StringResource("string:start_greeting", "start_greeting", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 29561L, 54L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 77791L, 94L)}));
            case 12:
                return new StringResource("string:subscription_activate_free", "subscription_activate_free", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 29616L, 58L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 77886L, 78L)}));
            case 13:
                return new StringResource("string:subscription_applied_code_label", "subscription_applied_code_label", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 29675L, 59L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 77965L, 63L)}));
            case 14:
                return new StringResource("string:subscription_apply_discount", "subscription_apply_discount", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 29735L, 43L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 78029L, 51L)}));
            case 15:
                // The English text ends at 29779 + 162 - 1 = 29940, and case 16 on the next branch
                // starts at 29942, so cases 15 to 17 follow one another in the file.
                return new StringResource("string:subscription_awaiting_verification", "subscription_awaiting_verification", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 29779L, 162L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 78081L, 202L)}));
            case 16:
                return new StringResource("string:subscription_bazaar_manages_renewal", "subscription_bazaar_manages_renewal", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 29942L, 131L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 78284L, 183L)}));
            case 17:
                // These are the longest entries in this switch, 205 English bytes and 325 default
                // bytes; the English text ends at 30278, and case 20 starts at 30280.
                return new StringResource("string:subscription_bazaar_outdated_body", "subscription_bazaar_outdated_body", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 30074L, 205L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 78468L, 325L)}));
            case 18:
                return new StringResource("string:report_weekly_buy", "report_weekly_buy", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 23456L, 49L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 69210L, 53L)}));
            case 19:
                return new StringResource("string:report_weekly_open", "report_weekly_open", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 24407L, 70L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 70453L, 86L)}));
            case 20:
                return new StringResource("string:subscription_bazaar_outdated_title", "subscription_bazaar_outdated_title", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 30280L, 62L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 78794L, 90L)}));
            case 21:
                // The English text ends at 31791 + 130 - 1 = 31920, and case 23 starts at 31922,
                // so this entry sits directly before case 23 even though case 22 lies far earlier
                // at 30343.
                return new StringResource("string:subscription_myket_minimum", "subscription_myket_minimum", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 31791L, 130L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 80829L, 206L)}));
            case 22:
                return new StringResource("string:subscription_buy_subtitle", "subscription_buy_subtitle", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 30343L, 93L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 78885L, 169L)}));
            case 23:
                // These are the shortest entries here: 28 English bytes and 40 default bytes, with
                // case 24 starting at 31951 and 81077, right after them.
                return new StringResource("string:subscription_pay", "subscription_pay", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 31922L, 28L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81036L, 40L)}));
            case 24:
                return new StringResource("string:subscription_purchase_date", "subscription_purchase_date", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 31951L, 50L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81077L, 62L)}));
            case 25:
                return new StringResource("string:subscription_recommended", "subscription_recommended", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32002L, 48L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81140L, 60L)}));
            case 26:
                return new StringResource("string:subscription_remaining", "subscription_remaining", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32051L, 46L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81201L, 58L)}));
            case 27:
                return new StringResource("string:subscription_remove_code", "subscription_remove_code", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32098L, 40L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81260L, 48L)}));
            case 28:
                return new StringResource("string:subscription_renewal_applied", "subscription_renewal_applied", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32139L, 112L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81309L, 124L)}));
            // Reached for index 29 and for every value that no case lists, such as 30, -1 or
            // Integer.MAX_VALUE, so an index outside 0 to 28 returns this
            // subscription_restore_purchases resource rather than throwing.
            default:
                return new StringResource("string:subscription_restore_purchases", "subscription_restore_purchases", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32252L, 62L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81434L, 70L)}));
        }
    }
}
