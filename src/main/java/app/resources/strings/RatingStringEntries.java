/*
 * Same index-driven factory pattern for a second group of thirty keys: a fixed integer chosen at
 * construction selects one branch in invoke, which builds a new StringResource from an id, a key
 * and slices of the packed .cvr strings files. Keys with an English variant get two ResourceItem
 * entries merged by ResourceUtils.combine; the rest get one DefaultLocale.locale item through
 * StatusChecks.wrap. Indices 0 to 28 are explicit and anything else returns renewal_body_prefix.
 * The class keeps no state beyond the index and caches nothing, so each call allocates anew.
 */
package app.resources.strings;

import android.support.v4.media.session.a_2;
import org.jetbrains.compose.resources.ResourceItem;
import app.audio.StatusChecks;
import app.resources.util.DefaultLocale;
import app.resources.util.ResourceUtils;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;

/**
 * Like its sibling class, the meaning of each index is fixed by the switch below. Callers holding
 * an index rely on that mapping staying the same, not on alphabetical key order.
 */
public final class RatingStringEntries implements Function0 {
    /**
     * The only state. It is final, so an instance always resolves the same key; there is no
     * validation of its range.
     */
    public final int index;

    /**
     * Accepts any int. Invalid values are not refused here and later resolve to the default
     * branch.
     */
    public RatingStringEntries(int i) {
        this.index = i;
    }

    /**
     * Every branch returns a new StringResource; the declared Object return type comes from the
     * raw Function0.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The numbering mixes prefixes: profile, payment, packages, rating, regulations and
        // renewal keys interleave. Locating a key means searching the case labels, not counting.
        switch (this.index) {
            // Two-entry example: the English slice at 19927, size 49, and the default slice at
            // 60888, size 49. Sizes can match across files, but offsets are independent because
            // each file is packed separately.
            case 0:
                return new StringResource("string:profile_menu_subscription", "profile_menu_subscription", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19927L, 49L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 60888L, 49L)}));
            case 1:
                return new StringResource("string:profile_notifications", "profile_notifications", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19977L, 49L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 60938L, 53L)}));
            case 2:
                return new StringResource("string:profile_report_bug", "profile_report_bug", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 20497L, 62L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 61570L, 62L)}));
            case 3:
                return new StringResource("string:payment_verify_error", "payment_verify_error", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19069L, 68L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 58343L, 76L)}));
            // Per-locale slices can differ in size for the same key: 166 bytes in values-en versus
            // 230 in the default file. Both numbers must be kept in step with their own files.
            case 4:
                return new StringResource("string:profile_report_bug_caption", "profile_report_bug_caption", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 20027L, 166L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 60992L, 230L)}));
            case 5:
                return new StringResource("string:profile_report_bug_category_label", "profile_report_bug_category_label", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 20194L, 53L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 61223L, 69L)}));
            case 6:
                return new StringResource("string:profile_report_bug_description_label", "profile_report_bug_description_label", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 20248L, 60L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 61293L, 64L)}));
            case 7:
                return new StringResource("string:profile_report_bug_heading", "profile_report_bug_heading", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 20309L, 78L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 61358L, 86L)}));
            // Default-only key, so only one item is wrapped. Resolution for other qualifiers
            // depends on how StringResource matches against this single entry.
            case 8:
                return new StringResource("string:packages_title", "packages_title", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 57875L, 42L)));
            case 9:
                return new StringResource("string:profile_report_bug_submit", "profile_report_bug_submit", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 20388L, 53L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 61445L, 57L)}));
            case 10:
                return new StringResource("string:profile_report_bug_title_label", "profile_report_bug_title_label", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 20442L, 54L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 61503L, 66L)}));
            case 11:
                return new StringResource("string:profile_save", "profile_save", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 20610L, 28L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 61703L, 36L)}));
            case 12:
                return new StringResource("string:profile_saved", "profile_saved", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 20560L, 49L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 61633L, 69L)}));
            case 13:
                return new StringResource("string:profile_subscription_active", "profile_subscription_active", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 61740L, 79L)));
            case 14:
                return new StringResource("string:payment_verify_title", "payment_verify_title", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19138L, 48L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 58420L, 60L)}));
            case 15:
                return new StringResource("string:profile_subscription_inactive", "profile_subscription_inactive", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 61820L, 57L)));
            case 16:
                return new StringResource("string:profile_subscription_status", "profile_subscription_status", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 61878L, 67L)));
            case 17:
                return new StringResource("string:profile_title", "profile_title", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 20639L, 33L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 61946L, 41L)}));
            // Example of the adjacent layout in the default file: 61988 plus 299 ends at 62286,
            // and rating_cta_decline starts at 62288 in case 19.
            case 18:
                return new StringResource("string:rating_body", "rating_body", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 20673L, 179L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 61988L, 299L)}));
            case 19:
                return new StringResource("string:rating_cta_decline", "rating_cta_decline", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 20853L, 58L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 62288L, 70L)}));
            case 20:
                return new StringResource("string:payment_back_home", "payment_back_home", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 18764L, 41L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 57918L, 73L)}));
            case 21:
                return new StringResource("string:rating_cta_rate", "rating_cta_rate", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 20912L, 51L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 62359L, 87L)}));
            case 22:
                return new StringResource("string:rating_store_bazaar", "rating_store_bazaar", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 20964L, 35L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 62447L, 43L)}));
            case 23:
                return new StringResource("string:rating_store_myket", "rating_store_myket", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 21000L, 34L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 62491L, 42L)}));
            case 24:
                return new StringResource("string:rating_title", "rating_title", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 21035L, 40L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 62534L, 64L)}));
            case 25:
                return new StringResource("string:payment_verify_view_reservation", "payment_verify_view_reservation", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19187L, 63L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 58481L, 67L)}));
            // The largest slice in this class is 3336 bytes at 62599, ending at 65934.
            // regulations_title in case 27 then starts at 65936, so resizing this text shifts
            // every later default-file offset.
            case 26:
                return new StringResource("string:regulations_body", "regulations_body", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 62599L, 3336L)));
            case 27:
                return new StringResource("string:regulations_title", "regulations_title", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 21076L, 69L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 65936L, 101L)}));
            case 28:
                return new StringResource("string:renewal_body_discount", "renewal_body_discount", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 21146L, 53L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 66038L, 53L)}));
            // Reached for any index other than 0 to 28, negatives included, so misuse returns
            // renewal_body_prefix without an error.
            default:
                return new StringResource("string:renewal_body_prefix", "renewal_body_prefix", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 21200L, 63L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 66092L, 55L)}));
        }
    }
}
