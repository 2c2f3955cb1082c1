/*
 * Maps a small integer to one Compose Multiplatform string resource, built fresh on each call. An
 * instance is created with an index and later invoked with no arguments, so the resource is built
 * only when invoke runs. Each resource is described by its id ("string:" plus the key), its key,
 * and one or two ResourceItem entries. Each entry names the packed strings file for a language
 * qualifier plus the byte offset and length of the value in that file. Nothing is cached here:
 * every invoke builds a new StringResource with new ResourceItem objects.
 */
package app.resources.strings;

import static Z3.x_2.T;
import static a8.m_2.z0;
import static android.support.v4.media.session.a_2.r;

import a8.u_2;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implementing Kotlin's Function0 lets an instance be passed wherever a no-argument Kotlin
 * function is expected. invoke is its only behaviour, and the stored index alone decides which
 * string it yields.
 */
public final class StringResourceProvider3 implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the switch case in invoke. It is public and final, so it is fixed at construction.
     * Values 0 to 28 select their own case, and every other int, negatives included, falls through
     * to the default entry.
     */
    public final int index;

    /**
     * Accepts any int without a check, so an out-of-range index is not an error; it quietly yields
     * the default string when invoked.
     */
    public StringResourceProvider3(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The field is copied to a local before the switch; the result is the same as switching on
        // the field directly, because the field is final.
        int index = this.index;
        switch (index) {
            case 0:
                // For the en-qualified item the two longs are the offset and byte length in
                // values-en, and for the item built from u_2.a they are the offset and length in
                // the values file. For auth_terms_suffix the en value spans 29 bytes from 4052,
                // ending at byte 4080. The default file's value spans 37 bytes from 8212, ending
                // at 8248. The next en entry, case 1, starts at 4082.
                return new StringResource("string:auth_terms_suffix", "auth_terms_suffix", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4052L, 29L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 8212L, 37L)}));
            case 1:
                // Each entry's offset and length must match the bytes in the named .cvr file. In
                // values-en, 4082 + 39 ends at 4120, and case 3 starts at 4122, so consecutive
                // cases here line up one byte past the previous end.
                return new StringResource("string:auth_username_label", "auth_username_label", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4082L, 39L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 8250L, 55L)}));
            case 2:
                // Case numbers do not follow file position. access_gate_dismiss sits at offset 422
                // in values-en, well before the auth_ entries at 4052 onward. Renumbering cases
                // must therefore leave every offset and length untouched.
                return new StringResource("string:access_gate_dismiss", "access_gate_dismiss", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 422L, 35L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 2552L, 43L)}));
            case 3:
                return new StringResource("string:auth_username_placeholder", "auth_username_placeholder", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4122L, 85L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 8306L, 109L)}));
            case 4:
                return new StringResource("string:auth_username_required", "auth_username_required", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4208L, 58L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 8416L, 90L)}));
            case 5:
                return new StringResource("string:advisory_history", "advisory_history", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 1181L, 40L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 3818L, 64L)}));
            case 6:
                return new StringResource("string:auth_verify", "auth_verify", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4267L, 31L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 8507L, 31L)}));
            case 7:
                return new StringResource("string:auth_welcome", "auth_welcome", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4299L, 44L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 8539L, 60L)}));
            case 8:
                // Unlike the neighbouring cases, banner_view is built from T with a single item
                // from the values file and no values-en item. Whatever locale is requested, only
                // the values-file bytes at 8600, 35 long, are available for this key.
                return new StringResource("string:banner_view", "banner_view", T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 8600L, 35L)));
            case 9:
                return new StringResource("string:bot_actions_close", "bot_actions_close", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4344L, 33L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 8636L, 37L)}));
            case 10:
                return new StringResource("string:bot_actions_copied", "bot_actions_copied", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4378L, 34L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 8674L, 42L)}));
            case 11:
                // bot_actions_copy (en offset 4477) comes after bot_actions_copy_failed (4413 to
                // 4475) in the file, though its case number is lower. This is another place where
                // case order and byte order differ.
                return new StringResource("string:bot_actions_copy", "bot_actions_copy", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4477L, 32L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 8801L, 32L)}));
            case 12:
                return new StringResource("string:bot_actions_copy_failed", "bot_actions_copy_failed", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4413L, 63L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 8717L, 83L)}));
            case 13:
                return new StringResource("string:bot_actions_dislike", "bot_actions_dislike", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4867L, 39L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 9271L, 51L)}));
            case 14:
                // access_gate_title is placed among the bot_actions cases by index. Its offsets
                // (458 in values-en, 2596 in values) belong to the front of each file, so the
                // lookup by index is unrelated to the key's position.
                return new StringResource("string:access_gate_title", "access_gate_title", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 458L, 53L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 2596L, 53L)}));
            case 15:
                return new StringResource("string:bot_actions_dislike_comment", "bot_actions_dislike_comment", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4510L, 67L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 8834L, 87L)}));
            case 16:
                return new StringResource("string:advisory_input_placeholder", "advisory_input_placeholder", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 1222L, 62L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 3883L, 86L)}));
            case 17:
                return new StringResource("string:bot_actions_dislike_submit", "bot_actions_dislike_submit", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4578L, 54L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 8922L, 62L)}));
            case 18:
                // bot_actions_dislike_subtitle has the longest values here: 108 bytes in values-en
                // and 128 in values. Its en value spans 4633 to 4740, and case 19 resumes at 4742.
                return new StringResource("string:bot_actions_dislike_subtitle", "bot_actions_dislike_subtitle", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4633L, 108L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 8985L, 128L)}));
            case 19:
                return new StringResource("string:bot_actions_dislike_thanks", "bot_actions_dislike_thanks", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4742L, 66L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 9114L, 78L)}));
            case 20:
                return new StringResource("string:bot_actions_dislike_title", "bot_actions_dislike_title", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4809L, 57L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 9193L, 77L)}));
            case 21:
                return new StringResource("string:bot_actions_like", "bot_actions_like", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4907L, 32L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 9323L, 44L)}));
            case 22:
                return new StringResource("string:bot_actions_next_version", "bot_actions_next_version", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4940L, 48L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 9368L, 56L)}));
            case 23:
                return new StringResource("string:bot_actions_previous_version", "bot_actions_previous_version", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 4989L, 56L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 9425L, 60L)}));
            case 24:
                return new StringResource("string:bot_actions_regenerate", "bot_actions_regenerate", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5046L, 50L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 9486L, 54L)}));
            case 25:
                return new StringResource("string:bot_actions_regenerating", "bot_actions_regenerating", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5097L, 64L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 9541L, 92L)}));
            case 26:
                // Like case 8, advisory_archive is passed to T with only the values-file item: 52
                // bytes from offset 2650. It has no en-qualified entry.
                return new StringResource("string:advisory_archive", "advisory_archive", T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 2650L, 52L)));
            case 27:
                // advisory_pick_prompt also carries only the values-file item, 112 bytes from
                // 3970. Its en and default counterparts around it (cases 5 and 16) have both
                // items.
                return new StringResource("string:advisory_pick_prompt", "advisory_pick_prompt", T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 3970L, 112L)));
            case 28:
                // bot_chat_closed is the last explicitly numbered case. Its en value spans 5162 to
                // 5224, and the default entry below starts its en value at 5226.
                return new StringResource("string:bot_chat_closed", "bot_chat_closed", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5162L, 63L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 9634L, 87L)}));
            // Index 29 is the intended way to reach bot_history_close, yet any index outside 0 to
            // 28 also reaches this branch. A new string added as case 29 would therefore change
            // what every out-of-range index returns unless this default is moved to its own case.
            default:
                return new StringResource("string:bot_history_close", "bot_history_close", z0(new ResourceItem[]{new ResourceItem(r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5226L, 33L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 9722L, 37L)}));
        }
    }
}
