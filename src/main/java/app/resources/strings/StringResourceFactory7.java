/*
 * Maps a small integer to one Compose string resource description, built only when invoke is
 * called. Each instance stores its index once, and each invoke call switches on it to construct a
 * new StringResource from an id of the form "string:" plus the key, the bare key, and its resource
 * items. An item records a qualifier value, a path to a compiled strings file, and a byte offset
 * and length within that file. Most indexes give two items: one qualified with "en" that reads the
 * values-en file, and one using u_2.a that reads the values file. Indexes 13 and 24 give only the
 * values-file item.
 */
package app.resources.strings;

import Z3.x_2;
import a8.m_2;
import a8.u_2;
import android.support.v4.media.session.a_2;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implements the raw Function0 so an instance can be passed wherever a no-argument producer is
 * expected; no resource object exists until invoke runs.
 */
public final class StringResourceFactory7 implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the case in invoke. It is final and set only in the constructor, so one instance
     * always yields the same key. Values 0 to 28 pick their own case, while 29 and every other
     * int, including negatives, fall to the default branch.
     */
    public final int index;

    /**
     * Accepts any int without checking it; an out-of-range value is not rejected here but maps to
     * auth_terms_prefix once invoke runs.
     */
    public StringResourceFactory7(int i) {
        this.index = i;
    }

    // Builds the string resource picked by index, with its English and default entries.
    @Override
    public final Object invoke() {
        // Holds the result of whichever branch runs; every branch, default included, assigns it
        // before break, so it is always set when returned.
        StringResource resource;
        // The index-to-key mapping is positional, not alphabetical, so reordering or inserting
        // cases changes which string an existing index yields; every caller that relies on a
        // number must change together with this switch.
        switch (this.index) {
            // Example: index 0 gives key auth_employee_login_submit. Its "en" item covers 46 bytes
            // starting at offset 2601 of the values-en file, through byte 2646, and its
            // values-file item covers 46 bytes starting at 6253.
            case 0:
                resource = new StringResource("string:auth_employee_login_submit", "auth_employee_login_submit", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 2601L, 46L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 6253L, 46L)}));
                break;
            case 1:
                // The two items of one key need not share a length: here the values-en entry is 98
                // bytes at 2648 and the values entry is 142 bytes at 6300, so each offset and size
                // must match its own file.
                resource = new StringResource("string:auth_employee_subtitle", "auth_employee_subtitle", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 2648L, 98L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 6300L, 142L)}));
                break;
            case 2:
                resource = new StringResource("string:advisory_bot_sub", "advisory_bot_sub", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 1108L, 72L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 3511L, 124L)}));
                break;
            case 3:
                resource = new StringResource("string:auth_login_with_email", "auth_login_with_email", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 2747L, 53L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 6443L, 61L)}));
                break;
            case 4:
                resource = new StringResource("string:auth_login_with_mobile", "auth_login_with_mobile", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 2801L, 58L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 6505L, 82L)}));
                break;
            case 5:
                // Example: index 5 yields auth_mobile_invalid, read as 91 bytes from offset 2860
                // in values-en, or as 127 bytes from offset 6588 in values.
                resource = new StringResource("string:auth_mobile_invalid", "auth_mobile_invalid", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 2860L, 91L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 6588L, 127L)}));
                break;
            case 6:
                resource = new StringResource("string:auth_mobile_label", "auth_mobile_label", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 2952L, 45L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 6716L, 57L)}));
                break;
            case 7:
                resource = new StringResource("string:auth_mobile_placeholder", "auth_mobile_placeholder", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 2998L, 71L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 6774L, 107L)}));
                break;
            case 8:
                // Offsets follow the files' layout, not the case order: index 8 points at 213 in
                // values-en, well before the 2601 used by index 0, so moving a case to another
                // index never requires changing its numbers.
                resource = new StringResource("string:access_gate_body", "access_gate_body", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 213L, 156L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 2223L, 260L)}));
                break;
            case 9:
                resource = new StringResource("string:auth_mobile_subtitle", "auth_mobile_subtitle", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3070L, 72L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 6882L, 80L)}));
                break;
            case 10:
                resource = new StringResource("string:auth_name_label", "auth_name_label", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3143L, 35L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 6963L, 43L)}));
                break;
            case 11:
                resource = new StringResource("string:auth_name_placeholder", "auth_name_placeholder", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3179L, 57L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 7007L, 81L)}));
                break;
            case 12:
                resource = new StringResource("string:auth_name_required", "auth_name_required", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3237L, 50L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 7089L, 74L)}));
                break;
            case 13:
                // Unlike most branches, this one passes a single values-file item through x_2.T
                // instead of an array through m_2.z0, so advisory_footer_sub has no "en"-qualified
                // entry.
                resource = new StringResource("string:advisory_footer_sub", "advisory_footer_sub", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 3636L, 123L)));
                break;
            case 14:
                resource = new StringResource("string:auth_new_password_label", "auth_new_password_label", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3288L, 47L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 7164L, 63L)}));
                break;
            case 15:
                resource = new StringResource("string:auth_new_password_same", "auth_new_password_same", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3336L, 98L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 7228L, 146L)}));
                break;
            case 16:
                resource = new StringResource("string:auth_password_hide", "auth_password_hide", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3435L, 34L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 7375L, 42L)}));
                break;
            case 17:
                resource = new StringResource("string:auth_password_label", "auth_password_label", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3470L, 39L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 7418L, 47L)}));
                break;
            case 18:
                resource = new StringResource("string:auth_password_min_length", "auth_password_min_length", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3510L, 84L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 7466L, 116L)}));
                break;
            case 19:
                resource = new StringResource("string:auth_password_placeholder", "auth_password_placeholder", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3595L, 45L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 7583L, 97L)}));
                break;
            case 20:
                resource = new StringResource("string:access_gate_cta", "access_gate_cta", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 370L, 51L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 2484L, 67L)}));
                break;
            case 21:
                resource = new StringResource("string:auth_password_show", "auth_password_show", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3641L, 34L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 7681L, 42L)}));
                break;
            case 22:
                resource = new StringResource("string:auth_register_submit", "auth_register_submit", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3676L, 40L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 7724L, 40L)}));
                break;
            case 23:
                resource = new StringResource("string:auth_register_subtitle", "auth_register_subtitle", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3717L, 62L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 7765L, 82L)}));
                break;
            case 24:
                // Like index 13, advisory_footer_title gets only the values-file item, 57 bytes at
                // offset 3760, built through x_2.T.
                resource = new StringResource("string:advisory_footer_title", "advisory_footer_title", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 3760L, 57L)));
                break;
            case 25:
                resource = new StringResource("string:auth_resend", "auth_resend", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3835L, 27L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 7919L, 47L)}));
                break;
            case 26:
                // Index 26 is auth_resend_in and index 25 is auth_resend, although auth_resend_in
                // has the lower offsets (3780 before 3835 in values-en); offsets belong to the
                // key, not to the index.
                resource = new StringResource("string:auth_resend_in", "auth_resend_in", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3780L, 54L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 7848L, 70L)}));
                break;
            case 27:
                resource = new StringResource("string:auth_send_code", "auth_send_code", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3863L, 34L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 7967L, 46L)}));
                break;
            case 28:
                resource = new StringResource("string:auth_terms_link", "auth_terms_link", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3898L, 63L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 8014L, 87L)}));
                break;
            // Catches index 29 and also any value outside 0 to 28, so a wrong index still returns
            // a resource, auth_terms_prefix, instead of throwing.
            default:
                // For auth_terms_prefix, the values-en item spans 89 bytes from offset 3962 and
                // the values item spans 109 bytes from offset 8102.
                resource = new StringResource("string:auth_terms_prefix", "auth_terms_prefix", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 3962L, 89L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 8102L, 109L)}));
                break;
        }
        // A fresh StringResource is returned on each call, and nothing in this class keeps it. The
        // return type is Object because the raw Function0 is implemented, so the StringResource
        // type is not visible to callers at this boundary.
        return resource;
    }
}
