/*
 * Maps a fixed integer index to one string-resource descriptor in the shared commonMain strings
 * .cvr file. The texts cover day states, streak hints, package completion, companion, package
 * detail and emergency breathing. The index is set once in the constructor and is the only state,
 * so one instance always yields the same key. invoke() takes no arguments and switches on the
 * index. Each call constructs a StringResource whose id is "string:" followed by its key, and
 * whose single item names the .cvr path plus a byte offset and length. No text is read here; the
 * resource library reads that byte range later.
 */
package app.resources.strings;

import Z3.x_2;
import a8.u_2;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implements Kotlin's no-argument Function0, so an instance can be passed wherever such a supplier
 * is accepted. Because the interface is used raw, the StringResource comes back typed as Object.
 */
public final class PackageDayStringProvider implements Function0 {
    // Selects which string resource invoke() builds.
    public final int index;

    /**
     * The index is not range-checked. Values 0 to 28 select a named case, and every other value,
     * negative or larger, falls to the default branch.
     */
    public PackageDayStringProvider(int index) {
        this.index = index;
    }

    /**
     * A new descriptor is allocated on every call instead of being cached. Repeated calls
     * therefore return distinct objects carrying the same id, key and byte range.
     */
    @Override
    public final Object invoke() {
        // The case numbers are the contract with whoever creates these instances. They follow
        // neither key order nor file-offset order, so renumbering or inserting a case silently
        // changes which text an existing index selects.
        switch (this.index) {
            // Worked range: offset 43339 with length 50 covers bytes 43339 through 43388, and the
            // frozen entry at case 3 starts at 43390. Offsets and lengths must match the generated
            // .cvr file, so changing a text means updating these numbers with it.
            case 0:
                return new StringResource(
                    "string:package_day_state_done", "package_day_state_done", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 43339L, 50L)));
            case 1:
                return new StringResource(
                    "string:package_day_state_done_late", "package_day_state_done_late", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 43259L, 79L)));
            // This entry sits at 41135, well before the day-state entries around it in the switch,
            // which shows that neighbouring indices can point to distant parts of the file.
            case 2:
                return new StringResource(
                    "string:package_completion_back", "package_completion_back", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 41135L, 47L)));
            case 3:
                return new StringResource(
                    "string:package_day_state_frozen", "package_day_state_frozen", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 43390L, 52L)));
            case 4:
                return new StringResource(
                    "string:package_day_state_locked", "package_day_state_locked", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 43443L, 40L)));
            case 5:
                return new StringResource(
                    "string:package_day_state_missed", "package_day_state_missed", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 43484L, 56L)));
            case 6:
                return new StringResource(
                    "string:package_companion_skip", "package_companion_skip", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 40251L, 90L)));
            case 7:
                return new StringResource(
                    "string:package_day_state_streak_kept", "package_day_state_streak_kept", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 43541L, 89L)));
            case 8:
                return new StringResource(
                    "string:package_day_state_today", "package_day_state_today", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 43631L, 47L)));
            // The longest entry in this provider: 244 bytes from 43679 end at byte 43922, just
            // before the title at case 10, which starts at 43924.
            case 9:
                return new StringResource(
                    "string:package_day_streak_kept_hint", "package_day_streak_kept_hint", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 43679L, 244L)));
            case 10:
                return new StringResource(
                    "string:package_day_title", "package_day_title", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 43924L, 41L)));
            // Cases 11 and 12 run against file order. days_done at 44036 follows
            // days_done_caption, whose 69 bytes from 43966 end at 44034.
            case 11:
                return new StringResource(
                    "string:package_days_done", "package_days_done", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 44036L, 53L)));
            case 12:
                return new StringResource(
                    "string:package_days_done_caption", "package_days_done_caption", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 43966L, 69L)));
            case 13:
                return new StringResource(
                    "string:package_completion_back_home", "package_completion_back_home", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 41066L, 68L)));
            case 14:
                return new StringResource(
                    "string:package_detail_already_active", "package_detail_already_active", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 44090L, 233L)));
            case 15:
                return new StringResource(
                    "string:package_detail_buy", "package_detail_buy", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 44396L, 66L)));
            case 16:
                return new StringResource(
                    "string:package_detail_buy_free", "package_detail_buy_free", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 44324L, 71L)));
            case 17:
                return new StringResource(
                    "string:package_detail_completed_before", "package_detail_completed_before", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 44463L, 191L)));
            case 18:
                return new StringResource(
                    "string:package_companion_title", "package_companion_title", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 40342L, 59L)));
            case 19:
                return new StringResource(
                    "string:package_detail_contents_title", "package_detail_contents_title", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 44655L, 105L)));
            case 20:
                return new StringResource(
                    "string:package_detail_discount_applied", "package_detail_discount_applied", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 44761L, 75L)));
            case 21:
                return new StringResource(
                    "string:package_detail_discount_have_code", "package_detail_discount_have_code", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 44837L, 81L)));
            case 22:
                return new StringResource(
                    "string:package_detail_discount_remove", "package_detail_discount_remove", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 44919L, 54L)));
            case 23:
                return new StringResource(
                    "string:package_detail_price_label", "package_detail_price_label", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 44974L, 58L)));
            case 24:
                return new StringResource(
                    "string:package_completion_before", "package_completion_before", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 41183L, 45L)));
            case 25:
                return new StringResource(
                    "string:package_detail_week_n", "package_detail_week_n", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 45033L, 49L)));
            case 26:
                return new StringResource(
                    "string:package_detail_weeks_title", "package_detail_weeks_title", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 45083L, 74L)));
            case 27:
                return new StringResource(
                    "string:package_detail_you_pay", "package_detail_you_pay", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 45158L, 70L)));
            case 28:
                return new StringResource(
                    "string:package_emergency_breathing_again", "package_emergency_breathing_again", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 45229L, 69L)));
            // Index 29 reaches this branch, and so does any unmatched value such as -1 or 100. All
            // of them return the breathing_cycle entry instead of failing, so a wrong index shows
            // this text with no error.
            default:
                return new StringResource(
                    "string:package_emergency_breathing_cycle", "package_emergency_breathing_cycle", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 45299L, 69L)));
        }
    }
}
