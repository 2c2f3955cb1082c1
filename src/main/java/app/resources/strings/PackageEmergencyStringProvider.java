/*
 * Maps a fixed integer index to one string-resource descriptor, mostly for the emergency flow.
 * That covers breathing steps, grounding, intensity ratings and the done screen, with some
 * package-completion and companion entries mixed in. The constructor stores the index, and
 * invoke() switches on it to build a new StringResource per call. Every case uses "string:" plus
 * the key as the id, and a single item pointing at a byte range of the same commonMain strings
 * .cvr file. No resource text is loaded here; the resource library reads it later from the given
 * offset and length.
 */
package app.resources.strings;

import Z3.x_2;
import a8.u_2;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Usable anywhere a no-argument Kotlin function is accepted. Because Function0 is used raw,
 * callers receive the StringResource typed as Object.
 */
public final class PackageEmergencyStringProvider implements Function0 {
    // Selects which string resource invoke() builds.
    public final int index;

    /**
     * The index is stored without validation. 0 to 28 hit named cases, and everything else,
     * including negatives, falls to the default branch.
     */
    public PackageEmergencyStringProvider(int index) {
        this.index = index;
    }

    /**
     * Each call allocates a fresh descriptor rather than reusing one, so results match in content
     * but are separate objects.
     */
    @Override
    public final Object invoke() {
        // Callers hold these case numbers, and the numbers follow neither key order nor offset
        // order. Moving or inserting a case changes the text behind every index after it.
        switch (this.index) {
            // Case 0 points back to offset 40402, far before the emergency entries that begin at
            // 45369. Neighbouring indices here can address distant parts of the file.
            case 0:
                return new StringResource(
                    "string:package_companion_today", "package_companion_today", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 40402L, 83L)));
            case 1:
                return new StringResource(
                    "string:package_emergency_breathing_done", "package_emergency_breathing_done", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 45369L, 136L)));
            case 2:
                return new StringResource(
                    "string:package_emergency_breathing_exhale", "package_emergency_breathing_exhale", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 45506L, 58L)));
            case 3:
                return new StringResource(
                    "string:package_emergency_breathing_hold", "package_emergency_breathing_hold", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 45565L, 60L)));
            case 4:
                return new StringResource(
                    "string:package_emergency_breathing_inhale", "package_emergency_breathing_inhale", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 45626L, 50L)));
            case 5:
                return new StringResource(
                    "string:package_completion_best_streak", "package_completion_best_streak", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 41229L, 74L)));
            case 6:
                return new StringResource(
                    "string:package_emergency_breathing_rest", "package_emergency_breathing_rest", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 45677L, 48L)));
            case 7:
                return new StringResource(
                    "string:package_emergency_breathing_start", "package_emergency_breathing_start", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 45726L, 53L)));
            case 8:
                return new StringResource(
                    "string:package_emergency_content_open", "package_emergency_content_open", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 45780L, 70L)));
            case 9:
                return new StringResource(
                    "string:package_emergency_done_another", "package_emergency_done_another", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 45851L, 74L)));
            // The longest entry here: 239 bytes from 45926 end at byte 46164, just before
            // done_home at 46166. These numbers must stay in step with the generated .cvr file.
            case 10:
                return new StringResource(
                    "string:package_emergency_done_body", "package_emergency_done_body", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 45926L, 239L)));
            case 11:
                return new StringResource(
                    "string:package_emergency_done_home", "package_emergency_done_home", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 46166L, 67L)));
            case 12:
                return new StringResource(
                    "string:package_completion_after", "package_completion_after", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 40486L, 44L)));
            case 13:
                return new StringResource(
                    "string:package_emergency_done_title", "package_emergency_done_title", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 46234L, 72L)));
            case 14:
                return new StringResource(
                    "string:package_emergency_finish", "package_emergency_finish", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 46307L, 52L)));
            case 15:
                return new StringResource(
                    "string:package_emergency_grounding_done", "package_emergency_grounding_done", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 46360L, 136L)));
            case 16:
                return new StringResource(
                    "string:package_completion_card_body", "package_completion_card_body", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 41304L, 144L)));
            case 17:
                return new StringResource(
                    "string:package_emergency_grounding_hint", "package_emergency_grounding_hint", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 46497L, 100L)));
            // Intensity levels 1 to 5 sit at indices 18 to 22, so level n is index n + 17. For
            // example, level 3 is index 20, which reads 53 bytes at 46694.
            case 18:
                return new StringResource(
                    "string:package_emergency_intensity_1", "package_emergency_intensity_1", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 46598L, 45L)));
            case 19:
                return new StringResource(
                    "string:package_emergency_intensity_2", "package_emergency_intensity_2", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 46644L, 49L)));
            case 20:
                return new StringResource(
                    "string:package_emergency_intensity_3", "package_emergency_intensity_3", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 46694L, 53L)));
            case 21:
                return new StringResource(
                    "string:package_emergency_intensity_4", "package_emergency_intensity_4", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 46748L, 49L)));
            case 22:
                return new StringResource(
                    "string:package_emergency_intensity_5", "package_emergency_intensity_5", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 46798L, 61L)));
            case 23:
                return new StringResource(
                    "string:package_emergency_intensity_after", "package_emergency_intensity_after", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 46860L, 101L)));
            // A completion entry at 40531 splits the intensity group: intensity_after is index 23,
            // and intensity_before is index 25, not 24. Index arithmetic across this group is
            // therefore wrong.
            case 24:
                return new StringResource(
                    "string:package_completion_analysis_failed", "package_completion_analysis_failed", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 40531L, 150L)));
            case 25:
                return new StringResource(
                    "string:package_emergency_intensity_before", "package_emergency_intensity_before", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 46962L, 82L)));
            case 26:
                return new StringResource(
                    "string:package_emergency_intensity_hint", "package_emergency_intensity_hint", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 47045L, 132L)));
            case 27:
                return new StringResource(
                    "string:package_completion_card_cta", "package_completion_card_cta", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 41449L, 67L)));
            case 28:
                return new StringResource(
                    "string:package_emergency_next", "package_emergency_next", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 47178L, 42L)));
            // Index 29 lands here, along with any unmatched value such as -1 or 50. Each returns
            // the emergency_open entry, so an invalid index produces this text instead of an
            // error.
            default:
                return new StringResource(
                    "string:package_emergency_open", "package_emergency_open", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 47221L, 50L)));
        }
    }
}
