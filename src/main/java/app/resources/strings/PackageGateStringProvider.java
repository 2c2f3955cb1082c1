/*
 * Maps a fixed integer index to one string-resource descriptor. The texts cover the end of the
 * emergency flow (previous, skip, step counter, unsent-note texts), the gate screens, habit toasts
 * and limits, and a few completion entries. The constructor stores the index, and invoke()
 * switches on it to build a fresh StringResource per call, with "string:" plus the key as the id.
 * All cases but one carry a single item in the default commonMain strings .cvr file. Case 15
 * carries two items, and the resource library chooses between them by qualifier when the string is
 * resolved.
 */
package app.resources.strings;

import Z3.x_2;
import a8.m_2;
import a8.u_2;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Fits wherever a no-argument Kotlin function is accepted. Because the interface is raw, the
 * returned StringResource is typed as Object.
 */
public final class PackageGateStringProvider implements Function0 {
    // Selects which string resource invoke() builds.
    public final int index;

    /**
     * No range check is made. 0 to 28 select named cases, and any other value, negative or larger,
     * reaches the default branch.
     */
    public PackageGateStringProvider(int index) {
        this.index = index;
    }

    /**
     * A new descriptor is built on every call with nothing cached, so repeated calls give separate
     * objects with identical id, key and byte ranges.
     */
    @Override
    public final Object invoke() {
        // The case numbers are what creators of these instances depend on. They follow neither key
        // order nor offset order, so inserting or moving a case changes the text behind existing
        // indices.
        switch (this.index) {
            case 0:
                // Worked range: 46 bytes from 47272 cover bytes 47272 through 47317, and the skip
                // entry at case 1 starts at 47319. Every offset and length must match the
                // generated .cvr file.
                return new StringResource(
                    "string:package_emergency_previous", "package_emergency_previous", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 47272L, 46L)));
            case 1:
                return new StringResource(
                    "string:package_emergency_skip", "package_emergency_skip", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 47319L, 46L)));
            case 2:
                return new StringResource(
                    "string:package_emergency_step_of", "package_emergency_step_of", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 47366L, 61L)));
            case 3:
                return new StringResource(
                    "string:package_emergency_unsent_error", "package_emergency_unsent_error", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 47428L, 106L)));
            case 4:
                return new StringResource(
                    "string:package_emergency_unsent_placeholder", "package_emergency_unsent_placeholder", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 47535L, 96L)));
            case 5:
                return new StringResource(
                    "string:package_emergency_unsent_privacy", "package_emergency_unsent_privacy", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 47632L, 180L)));
            case 6:
                return new StringResource(
                    "string:package_completion_analysis_not_ready", "package_completion_analysis_not_ready", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 40682L, 141L)));
            // The unsent entries are not in file order. save, at index 7, reads from 47968, while
            // saved, at index 9, reads 154 bytes from 47813 that end at 47966. A completion entry
            // sits between them at index 8.
            case 7:
                return new StringResource(
                    "string:package_emergency_unsent_save", "package_emergency_unsent_save", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 47968L, 89L)));
            case 8:
                return new StringResource(
                    "string:package_completion_card_title", "package_completion_card_title", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 41517L, 81L)));
            case 9:
                return new StringResource(
                    "string:package_emergency_unsent_saved", "package_emergency_unsent_saved", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 47813L, 154L)));
            case 10:
                return new StringResource(
                    "string:package_emergency_unsent_write_more", "package_emergency_unsent_write_more", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 48058L, 75L)));
            case 11:
                return new StringResource(
                    "string:package_fullscreen", "package_fullscreen", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 48134L, 66L)));
            case 12:
                return new StringResource(
                    "string:package_gate_companion_choice_body", "package_gate_companion_choice_body", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 48201L, 182L)));
            case 13:
                return new StringResource(
                    "string:package_gate_companion_choice_cta", "package_gate_companion_choice_cta", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 48384L, 73L)));
            case 14:
                return new StringResource(
                    "string:package_gate_companion_choice_title", "package_gate_companion_choice_title", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 48458L, 91L)));
            // This case passes two items through m_2.z0 as an array, not one item through x_2.T.
            // The first item is qualified by a_2.r("en") and reads 44 bytes at 18360 of the
            // values-en file. The second is the usual item, reading 56 bytes at 48550 of the
            // default file. Each range must match its own generated file.
            case 15:
                // The only entry here with an English ("en") variant besides the default one.
                return new StringResource(
                    "string:package_gate_cta", "package_gate_cta", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 18360L, 44L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 48550L, 56L)}));
            case 16:
                return new StringResource(
                    "string:package_gate_explanation_cta", "package_gate_explanation_cta", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 48607L, 64L)));
            case 17:
                return new StringResource(
                    "string:package_gate_explanation_title", "package_gate_explanation_title", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 48672L, 110L)));
            case 18:
                return new StringResource(
                    "string:package_completion_analysis_pending", "package_completion_analysis_pending", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 40824L, 147L)));
            case 19:
                return new StringResource(
                    "string:package_completion_comparison_title", "package_completion_comparison_title", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 41599L, 83L)));
            case 20:
                return new StringResource(
                    "string:package_gate_habits_body", "package_gate_habits_body", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 48783L, 156L)));
            // habits_limit_toast at 51030 sits between gate_habits_body at index 20 and
            // gate_habits_cta at index 22. Index order interleaves the gate and habits groups.
            case 21:
                return new StringResource(
                    "string:package_habits_limit_toast", "package_habits_limit_toast", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 51030L, 142L)));
            case 22:
                return new StringResource(
                    "string:package_gate_habits_cta", "package_gate_habits_cta", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 48940L, 71L)));
            case 23:
                return new StringResource(
                    "string:package_habits_locked_toast", "package_habits_locked_toast", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 51173L, 91L)));
            case 24:
                return new StringResource(
                    "string:package_habits_locked_until", "package_habits_locked_until", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 51265L, 67L)));
            case 25:
                return new StringResource(
                    "string:package_habits_min_toast", "package_habits_min_toast", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 51333L, 96L)));
            case 26:
                return new StringResource(
                    "string:package_habits_next_increase", "package_habits_next_increase", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 51430L, 132L)));
            case 27:
                return new StringResource(
                    "string:package_habits_save", "package_habits_save", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 51563L, 67L)));
            case 28:
                return new StringResource(
                    "string:package_habits_start", "package_habits_start", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 51631L, 76L)));
            // Index 29 and every other unmatched value, for example -1 or 99, return the 215-byte
            // habits_suggested_ai entry at 51708. An out-of-range index therefore shows this text
            // without any error.
            default:
                return new StringResource(
                    "string:package_habits_suggested_ai", "package_habits_suggested_ai", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 51708L, 215L)));
        }
    }
}
