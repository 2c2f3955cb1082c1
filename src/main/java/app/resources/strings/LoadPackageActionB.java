/*
 * Works like LoadPackageAction, with a different set of package_cancel and journaling_trend_ai
 * keys. The selector is fixed at construction, and each invoke runs one switch that builds a new
 * StringResource whose id is the key prefixed with "string:". Keys present in both files get two
 * ResourceItem entries, values-en and default, handed to m_2.z0 as an array, while package_cancel
 * keys get one default-file entry passed to x_2.T. Every ResourceItem gives a .cvr path and a byte
 * offset and length.
 */
package app.resources.strings;

import Z3.x_2;
import a8.m_2;
import a8.u_2;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/** Builds the string resource selected by {@code index}. */
public final class LoadPackageActionB implements kotlin.jvm.functions.Function0 {
    /**
     * 0 to 28 select named keys; any other int reaches default and returns
     * package_cancel_text_required.
     */
    public final int index;

    /**
     * No validation is done here; the switch default absorbs out-of-range values.
     */
    public LoadPackageActionB(int index) {
        this.index = index;
    }

    /**
     * No-argument entry point of Function0; it builds a new descriptor on every call.
     */
    @Override
    public final Object invoke() {
        // Index 0 is an ordinary case here, so every index from 0 to 28 has its own branch inside
        // one switch.
        switch (this.index) {
            case 0:
                // Its default-file range starts at 36299, one byte past LoadPackageAction's
                // default branch (36235 + 63 + 1 = 36299), so package_cancel offsets keep climbing
                // across both classes.
                return new StringResource("string:package_cancel_done_next", "package_cancel_done_next", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 36299L, 96L)));
            case 1:
                return new StringResource("string:package_cancel_final_confirm", "package_cancel_final_confirm", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 36396L, 64L)));
            case 2:
                // Journaling keys are interleaved with package_cancel ones, but their offsets sit
                // lower in both files: 41 bytes at 14203 in English and 61 bytes at 29894 in the
                // default file.
                return new StringResource("string:journaling_trend_ai_faded", "journaling_trend_ai_faded", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 14203L, 41L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29894L, 61L)}));
            case 3:
                // At 228 bytes, this is the widest range in this class; it starts at 36396 + 64 +
                // 1 = 36461.
                return new StringResource("string:package_cancel_final_description", "package_cancel_final_description", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 36461L, 228L)));
            case 4:
                return new StringResource("string:package_cancel_final_dismiss", "package_cancel_final_dismiss", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 36690L, 60L)));
            case 5:
                return new StringResource("string:package_cancel_habit_done_days", "package_cancel_habit_done_days", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 36751L, 82L)));
            case 6:
                return new StringResource("string:journaling_trend_ai_regenerate", "journaling_trend_ai_regenerate", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15062L, 62L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 31241L, 86L)}));
            case 7:
                return new StringResource("string:package_cancel_habits_heading", "package_cancel_habits_heading", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 36834L, 101L)));
            case 8:
                return new StringResource("string:package_cancel_habits_intro", "package_cancel_habits_intro", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 36936L, 211L)));
            case 9:
                return new StringResource("string:package_cancel_home", "package_cancel_home", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 37148L, 59L)));
            case 10:
                return new StringResource("string:package_cancel_keep_going", "package_cancel_keep_going", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 37208L, 65L)));
            case 11:
                // The package_cancel ranges continue in sequence: 37208 + 65 + 1 = 37274, then 162
                // bytes from there.
                return new StringResource("string:package_cancel_loss_access", "package_cancel_loss_access", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 37274L, 162L)));
            case 12:
                return new StringResource("string:package_cancel_loss_restart", "package_cancel_loss_restart", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 37437L, 195L)));
            case 13:
                return new StringResource("string:package_cancel_next", "package_cancel_next", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 37633L, 43L)));
            case 14:
                // The English and default copies differ in length, 78 versus 114 bytes here, so
                // neither range can be derived from the other.
                return new StringResource("string:journaling_trend_ai_footer", "journaling_trend_ai_footer", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 14245L, 78L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29956L, 114L)}));
            case 15:
                return new StringResource("string:package_cancel_no_refund", "package_cancel_no_refund", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 37677L, 112L)));
            case 16:
                return new StringResource("string:package_cancel_points", "package_cancel_points", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 37790L, 81L)));
            case 17:
                return new StringResource("string:journaling_trend_ai_strengths", "journaling_trend_ai_strengths", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15125L, 73L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 31328L, 93L)}));
            case 18:
                // Follows case 16: 37790 + 81 + 1 = 37872, reading 177 bytes.
                return new StringResource("string:package_cancel_queued", "package_cancel_queued", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 37872L, 177L)));
            case 19:
                return new StringResource("string:package_cancel_reason_heading", "package_cancel_reason_heading", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 38050L, 109L)));
            case 20:
                return new StringResource("string:package_cancel_reason_intro", "package_cancel_reason_intro", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 38160L, 131L)));
            case 21:
                return new StringResource("string:package_cancel_reason_placeholder", "package_cancel_reason_placeholder", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 38292L, 81L)));
            case 22:
                return new StringResource("string:package_cancel_streak", "package_cancel_streak", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 38374L, 73L)));
            case 23:
                return new StringResource("string:package_cancel_submit", "package_cancel_submit", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 38448L, 49L)));
            case 24:
                return new StringResource("string:package_cancel_support_body", "package_cancel_support_body", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 38498L, 199L)));
            case 25:
                return new StringResource("string:package_cancel_support_cta", "package_cancel_support_cta", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 38698L, 70L)));
            case 26:
                return new StringResource("string:journaling_trend_ai_generate", "journaling_trend_ai_generate", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 14324L, 56L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 30071L, 64L)}));
            case 27:
                return new StringResource("string:package_cancel_support_title", "package_cancel_support_title", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 38769L, 64L)));
            case 28:
                // The last two-item key in this class; its English range follows case 17's, as
                // 15125 + 73 + 1 = 15199.
                return new StringResource("string:journaling_trend_ai_subscribe", "journaling_trend_ai_subscribe", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15199L, 65L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 31422L, 81L)}));
            // Catches 29 and every other value outside 0 to 28, negatives included.
            default:
                // Starts at 38769 + 64 + 1 = 38834, right after case 27's range, and reads 88
                // bytes.
                return new StringResource("string:package_cancel_text_required", "package_cancel_text_required", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 38834L, 88L)));
        }
    }
}
