/*
 * Builds Compose Multiplatform StringResource descriptors on demand, one per invoke() call, with
 * the int passed to the constructor choosing which of thirty keys is described. Each descriptor
 * carries an id of the form "string:" plus the key, the bare key, and resource items that locate
 * the string's bytes by path, offset and length inside packed .cvr string files. Most keys carry
 * two items, one for the values-en file and one for the values file; case 4 carries only the
 * values-file item. Nothing is cached, so each invoke() returns a fresh object, and a caller that
 * wants one shared instance must keep it.
 */
package app.resources.strings;

import Z3.x_2;
import a8.m_2;
import a8.u_2;
import android.support.v4.media.session.a_2;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implements Kotlin's zero-argument function interface, so an instance can be passed to any API
 * that takes a Function0; invoke() is declared to return Object because that is the erased
 * signature of the interface method.
 */
public final class StringResourceSupplier5 implements kotlin.jvm.functions.Function0 {
    // Selects which string resource invoke() builds.
    public final int index;

    /**
     * No range check is done, so any int is accepted; values outside 0 through 28 are not rejected
     * but fall through to the default branch of invoke().
     */
    public StringResourceSupplier5(int i) {
        this.index = i;
    }

    /**
     * Each ResourceItem is given a qualifier argument, the path of a .cvr file under
     * composeResources, a byte offset and a byte length, and the library reads that byte range of
     * the file when the string is resolved. The two items of a key differ in qualifier argument,
     * path, offset and length.
     */
    @Override
    public final Object invoke() {
        // Callers depend on a fixed number-to-key mapping, so inserting, removing or renumbering a
        // case silently changes which string every existing supplier with that index produces.
        switch (this.index) {
            // For voice_settings_gender_male, the values-en range covers offsets 45067 through
            // 45108 (45067 + 42 - 1), and case 1's range starts at 45110, leaving one byte between
            // neighbouring entries.
            case 0:
                return new StringResource("string:voice_settings_gender_male", "voice_settings_gender_male", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45067L, 42L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 101228L, 42L)}));
            // Offsets run in sequence across neighbouring keys in both files: the values-en range
            // here ends at 45110 + 120 - 1 = 45229 and case 2 starts at 45231, while in the values
            // file 101271 + 148 - 1 = 101418 and case 2 starts at 101420. Because every offset and
            // length is a literal, a wrong length would read into, or stop short of, the
            // neighbouring entry instead of shifting the others.
            case 1:
                return new StringResource("string:voice_settings_next_turn", "voice_settings_next_turn", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45110L, 120L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 101271L, 148L)}));
            // The values-file length is often larger than the values-en length for the same key,
            // here 76 against 52 bytes, so neither of the two lengths can be derived from the
            // other and both must match their own file.
            case 2:
                return new StringResource("string:voice_settings_no_sample", "voice_settings_no_sample", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45231L, 52L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 101420L, 76L)}));
            case 3:
                return new StringResource("string:voice_settings_open", "voice_settings_open", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45284L, 47L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 101497L, 63L)}));
            case 4:
                // This is the only key with no values-en item, and it is built with x_2.T on one
                // item instead of m_2.z0 on an array. Its single values-file range starts at
                // 97502, well before the voice_settings ranges that start at 101228, so case
                // numbers do not follow the byte order of the files.
                return new StringResource("string:voice_emergency_granted", "voice_emergency_granted", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 97502L, 139L)));
            case 5:
                return new StringResource("string:voice_settings_play_sample", "voice_settings_play_sample", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45332L, 62L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 101561L, 86L)}));
            case 6:
                return new StringResource("string:voice_settings_retry", "voice_settings_retry", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45395L, 40L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 101648L, 56L)}));
            case 7:
                return new StringResource("string:voice_settings_speed", "voice_settings_speed", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45436L, 48L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 101705L, 56L)}));
            case 8:
                return new StringResource("string:voice_settings_stop_sample", "voice_settings_stop_sample", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45485L, 54L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 101762L, 74L)}));
            case 9:
                return new StringResource("string:voice_settings_title", "voice_settings_title", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45540L, 48L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 101837L, 64L)}));
            case 10:
                return new StringResource("string:voice_settings_voice", "voice_settings_voice", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45589L, 48L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 101902L, 56L)}));
            case 11:
                // The values-en offset 41890 lies before every voice_settings entry, which start
                // at 45067, and case 23 picks up right after this range at 41953 = 41890 + 62 + 1;
                // in the values file, 97003 + 94 + 1 = 97098 is likewise where case 23 begins.
                return new StringResource("string:voice_connection_lost_reconnecting", "voice_connection_lost_reconnecting", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 41890L, 62L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 97003L, 94L)}));
            case 12:
                return new StringResource("string:voice_start_conversation", "voice_start_conversation", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45638L, 52L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 101959L, 60L)}));
            case 13:
                return new StringResource("string:voice_state_connecting", "voice_state_connecting", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45691L, 50L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 102020L, 66L)}));
            case 14:
                return new StringResource("string:voice_state_listening", "voice_state_listening", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45742L, 41L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 102087L, 57L)}));
            case 15:
                // This range is followed directly by case 26, at 42285 + 72 + 1 = 42358 in
                // values-en and at 97642 + 108 + 1 = 97751 in the values file, so these two keys
                // are adjacent in both files even though their case numbers are eleven apart.
                return new StringResource("string:voice_entry_subtitle", "voice_entry_subtitle", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42285L, 72L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 97642L, 108L)}));
            case 16:
                return new StringResource("string:voice_state_muted", "voice_state_muted", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45784L, 49L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 102145L, 77L)}));
            case 17:
                // The values-file length is 116 bytes against 80 for values-en; both ranges still
                // end one byte before case 18 begins, at 45834 + 80 + 1 = 45915 and 102223 + 116 +
                // 1 = 102340.
                return new StringResource("string:voice_state_reconnecting", "voice_state_reconnecting", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45834L, 80L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 102223L, 116L)}));
            case 18:
                return new StringResource("string:voice_state_speaking", "voice_state_speaking", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45915L, 76L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 102340L, 128L)}));
            case 19:
                return new StringResource("string:voice_state_thinking", "voice_state_thinking", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45992L, 40L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 102469L, 68L)}));
            case 20:
                return new StringResource("string:voice_trial_badge", "voice_trial_badge", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 46033L, 61L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 102538L, 89L)}));
            case 21:
                // voice_unmute has the shortest ranges in this switch, 28 bytes in values-en and
                // 36 in the values file.
                return new StringResource("string:voice_unmute", "voice_unmute", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 46095L, 28L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 102628L, 36L)}));
            case 22:
                return new StringResource("string:voice_warning_minutes", "voice_warning_minutes", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 46124L, 73L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 102665L, 121L)}));
            case 23:
                return new StringResource("string:voice_connection_lost_title", "voice_connection_lost_title", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 41953L, 55L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 97098L, 67L)}));
            case 24:
                // The vpn_gate keys continue the same values-en sequence as the voice keys: case
                // 22's range ends at 46124 + 73 - 1 = 46196, and this one starts at 46198.
                return new StringResource("string:vpn_gate_dismiss", "vpn_gate_dismiss", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 46198L, 32L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 102787L, 48L)}));
            case 25:
                return new StringResource("string:vpn_gate_message_action", "vpn_gate_message_action", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 46231L, 83L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 102836L, 147L)}));
            case 26:
                return new StringResource("string:voice_entry_title", "voice_entry_title", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42358L, 41L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 97751L, 53L)}));
            case 27:
                // vpn_gate_message_servers has the longest ranges in this switch, 172 bytes in
                // values-en and 316 in the values file, and case 28 starts right after them at
                // 46315 + 172 + 1 = 46488 and 102984 + 316 + 1 = 103301.
                return new StringResource("string:vpn_gate_message_servers", "vpn_gate_message_servers", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 46315L, 172L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 102984L, 316L)}));
            case 28:
                return new StringResource("string:vpn_gate_recheck", "vpn_gate_recheck", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 46488L, 40L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 103301L, 52L)}));
            // Handles 29 and every other value outside 0 to 28, negatives included, so an
            // out-of-range index yields vpn_gate_title instead of an exception. Its values-en
            // range starts at 46529 = 46488 + 40 + 1, right after case 28's range.
            default:
                return new StringResource("string:vpn_gate_title", "vpn_gate_title", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 46529L, 38L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 103354L, 50L)}));
        }
    }
}
