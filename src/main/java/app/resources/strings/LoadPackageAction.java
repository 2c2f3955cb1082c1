/*
 * Maps a small integer to one Compose Multiplatform StringResource, so a caller holding only an
 * int can get a resource descriptor by invoking this object as a no-argument function. The index
 * is fixed at construction and read on every invoke, and nothing else is stored, so no call order
 * is needed. Each branch creates a new StringResource whose id is the key prefixed with "string:",
 * together with ResourceItem entries that each give a .cvr file path plus a byte offset and length
 * inside that file. Keys with a values-en entry carry two items, while the package_cancel keys
 * carry only an entry from the default values file.
 */
package app.resources.strings;

import Z3.x_2;
import a8.m_2;
import a8.u_2;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/** Builds the string resource selected by {@code index}. */
public final class LoadPackageAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selector read by invoke: 0 through 28 pick a specific key, and any other value, negative or
     * too large, falls through to the default branch, so an out-of-range index never throws here.
     */
    public final int index;

    /**
     * Stores the selector without checking it; all range handling happens in invoke.
     */
    public LoadPackageAction(int index) {
        this.index = index;
    }

    /**
     * Called through the Function0 interface with no arguments; every call allocates a fresh
     * StringResource instead of returning a cached one.
     */
    @Override
    public final Object invoke() {
        // Because the field is final, the if and the switch below always test the same value.
        int index = this.index;
        // Index 0 is handled here before the switch, so the switch starts at case 1 and never sees
        // 0.
        if (index == 0) {
            // Two items: the first passes "en" through a_2.r for its qualifiers and points at the
            // values-en file, and the second uses u_2.a and points at the default values file.
            // Each item names a byte range, here 164 bytes from offset 17042 in the English file
            // and 276 bytes from 33885 in the default one, so the two copies of one key differ in
            // both position and length.
            return new StringResource("string:journaling_write_instruction", "journaling_write_instruction", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 17042L, 164L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33885L, 276L)}));
        }
        // Cases 1 to 28 map one-to-one to keys, but the key order does not follow the offset
        // order; for example, case 3 points back to 14835 while its neighbours sit above 17000.
        switch (index) {
            case 1:
                // The offsets chain: case 0's English range gives 17042 + 164 = 17206, and this
                // one starts at 17207; its default range follows in the same way, 33885 + 276 + 1
                // = 34162. The numbers therefore have to stay in step with the file they index.
                return new StringResource("string:journaling_write_placeholder", "journaling_write_placeholder", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 17207L, 52L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 34162L, 64L)}));
            case 2:
                return new StringResource("string:nav_advisory", "nav_advisory", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 17260L, 36L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 34227L, 56L)}));
            case 3:
                return new StringResource("string:journaling_trend_ai_new", "journaling_trend_ai_new", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 14835L, 51L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 30906L, 63L)}));
            case 4:
                return new StringResource("string:nav_home", "nav_home", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 17297L, 24L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 34284L, 28L)}));
            case 5:
                return new StringResource("string:nav_therapists", "nav_therapists", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 17322L, 38L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 34313L, 46L)}));
            case 6:
                return new StringResource("string:notification_action_default", "notification_action_default", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 17361L, 43L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 34360L, 51L)}));
            case 7:
                return new StringResource("string:notification_prompt_accept", "notification_prompt_accept", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 17405L, 54L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 34412L, 74L)}));
            case 8:
                return new StringResource("string:journaling_title", "journaling_title", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 14090L, 56L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29745L, 68L)}));
            case 9:
                return new StringResource("string:notification_prompt_decline", "notification_prompt_decline", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 17460L, 47L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 34487L, 55L)}));
            case 10:
                // Longer text gets a wider range, 101 bytes in English and 133 in the default
                // file, starting one byte past case 9's ranges: 17460 + 47 + 1 = 17508 and 34487 +
                // 55 + 1 = 34543.
                return new StringResource("string:notification_prompt_point_checkin", "notification_prompt_point_checkin", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 17508L, 101L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 34543L, 133L)}));
            case 11:
                return new StringResource("string:notification_prompt_point_report", "notification_prompt_point_report", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 17610L, 100L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 34677L, 108L)}));
            case 12:
                return new StringResource("string:notification_prompt_point_sessions", "notification_prompt_point_sessions", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 17711L, 94L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 34786L, 102L)}));
            case 13:
                // At 171 bytes in English and 255 in the default file, this is among the widest
                // ranges here, second only to case 0.
                return new StringResource("string:notification_prompt_privacy", "notification_prompt_privacy", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 17806L, 171L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 34889L, 255L)}));
            case 14:
                return new StringResource("string:journaling_trend_ai_outdated", "journaling_trend_ai_outdated", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 14887L, 116L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 30970L, 196L)}));
            case 15:
                return new StringResource("string:notification_prompt_title", "notification_prompt_title", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 17978L, 65L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 35145L, 89L)}));
            case 16:
                return new StringResource("string:notification_tag_achievement", "notification_tag_achievement", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 18044L, 52L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 35235L, 56L)}));
            case 17:
                return new StringResource("string:notification_tag_feature", "notification_tag_feature", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 18097L, 48L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 35292L, 60L)}));
            case 18:
                return new StringResource("string:notification_tag_info", "notification_tag_info", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 18146L, 45L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 35353L, 61L)}));
            case 19:
                return new StringResource("string:notification_tag_reminder", "notification_tag_reminder", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 18192L, 45L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 35415L, 53L)}));
            case 20:
                // Another journaling key that jumps back in both files, to 14147 and 29814, well
                // below the notification keys around it.
                return new StringResource("string:journaling_trend_ai_changed", "journaling_trend_ai_changed", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 14147L, 55L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29814L, 79L)}));
            case 21:
                return new StringResource("string:notification_tag_subscription", "notification_tag_subscription", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 18238L, 53L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 35469L, 53L)}));
            case 22:
                return new StringResource("string:notifications_empty", "notifications_empty", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 18292L, 67L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 35523L, 83L)}));
            case 23:
                // From here on, the package_cancel keys have no values-en item. The single
                // default-file entry is passed to x_2.T instead of an array to m_2.z0, so the key
                // has just one range to read.
                return new StringResource("string:package_cancel_confirm_heading", "package_cancel_confirm_heading", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 35607L, 118L)));
            case 24:
                // Directly follows case 23: 35607 + 118 + 1 = 35726, and this range covers 144
                // bytes.
                return new StringResource("string:package_cancel_confirm_intro", "package_cancel_confirm_intro", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 35726L, 144L)));
            case 25:
                return new StringResource("string:journaling_trend_ai_recurring", "journaling_trend_ai_recurring", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15004L, 57L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 31167L, 73L)}));
            case 26:
                return new StringResource("string:package_cancel_day_of", "package_cancel_day_of", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 35871L, 109L)));
            case 27:
                return new StringResource("string:package_cancel_days_done", "package_cancel_days_done", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 35981L, 76L)));
            case 28:
                return new StringResource("string:package_cancel_done_body", "package_cancel_done_body", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 36058L, 176L)));
            // Reached for 29 and for every other value outside 0 to 28, including negatives, so
            // such an index yields package_cancel_done_heading rather than an error.
            default:
                // This range, 63 bytes from 36235, comes right after case 28's, since 36058 + 176
                // + 1 = 36235.
                return new StringResource("string:package_cancel_done_heading", "package_cancel_done_heading", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 36235L, 63L)));
        }
    }
}
