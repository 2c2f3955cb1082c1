/*
 * Builds one Compose Multiplatform StringResource on demand, chosen by an integer fixed at
 * construction, so a single Function0 class can stand in for thirty separate string accessors.
 * Each call to invoke switches on that integer and returns a freshly built resource holding its id
 * ("string:" plus the key), its key, and one or more ResourceItem entries. Each entry points at a
 * slice of a packed .cvr strings file by offset and size. Some keys carry only a
 * DefaultLocale.locale entry, while others also carry an entry from the values-en file, merged
 * through ResourceUtils.combine. Nothing is cached or shared between calls, so each invoke
 * allocates new objects.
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
 * Callers pick the string by index, so the number-to-key mapping in invoke is part of the
 * contract. Renumbering or reordering cases changes which text every existing instance returns,
 * even though the key names themselves stay the same.
 */
public final class ProfileStringEntries implements Function0 {
    /**
     * Read only inside invoke. It is final and set once, so an instance always yields the same
     * key; any value outside 0 to 28 falls through to the default branch.
     */
    public final int index;

    /**
     * No range check here. A bad index is not rejected; it silently maps to the last key in
     * invoke.
     */
    public ProfileStringEntries(int i) {
        this.index = i;
    }

    /**
     * Takes no arguments and returns Object because Function0 is raw here; every branch returns a
     * StringResource. Building happens on each call, so two invokes on one instance give two
     * distinct but equal-content objects.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case order is not alphabetical, for example index 14 is packages_state_active between
        // profile_faq and profile_favorites, so the index cannot be derived from the key name.
        switch (this.index) {
            // Single-entry form: only the DefaultLocale.locale item from
            // values/strings.commonMain.cvr, passed through StatusChecks.wrap. Here offset 57626
            // and size 60 cover bytes 57626 to 57685, and case 2 starts at 57687, leaving one byte
            // between neighbouring slices.
            case 0:
                return new StringResource("string:packages_section_all", "packages_section_all", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 57626L, 60L)));
            case 1:
                return new StringResource("string:profile_copyright", "profile_copyright", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 58779L, 169L)));
            case 2:
                return new StringResource("string:packages_section_history", "packages_section_history", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 57687L, 68L)));
            case 3:
                return new StringResource("string:profile_delete_account", "profile_delete_account", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 59720L, 70L)));
            case 4:
                return new StringResource("string:profile_delete_account_cancel", "profile_delete_account_cancel", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 58949L, 53L)));
            // Offsets and sizes must match the packed file exactly. For example 59003 plus 179
            // ends at 59182, and case 6 begins at 59183. A wrong number here would read part of
            // another string rather than fail.
            case 5:
                return new StringResource("string:profile_delete_account_code_description", "profile_delete_account_code_description", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 59003L, 179L)));
            case 6:
                return new StringResource("string:profile_delete_account_code_title", "profile_delete_account_code_title", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 59183L, 85L)));
            case 7:
                return new StringResource("string:profile_delete_account_confirm", "profile_delete_account_confirm", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 59269L, 58L)));
            case 8:
                return new StringResource("string:profile_delete_account_description", "profile_delete_account_description", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 59328L, 222L)));
            case 9:
                return new StringResource("string:profile_delete_account_done", "profile_delete_account_done", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 59551L, 91L)));
            case 10:
                return new StringResource("string:profile_delete_account_title", "profile_delete_account_title", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 59643L, 76L)));
            // Two-entry form: an item keyed by a_2.r("en") in values-en at offset 18976, size 47,
            // and a DefaultLocale.locale item at 58226, size 51. Both go through
            // ResourceUtils.combine, so one key can resolve to different bytes depending on the
            // qualifier matched.
            case 11:
                return new StringResource("string:payment_success", "payment_success", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 18976L, 47L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 58226L, 51L)}));
            case 12:
                return new StringResource("string:profile_edit", "profile_edit", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19386L, 36L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 59791L, 56L)}));
            case 13:
                return new StringResource("string:profile_faq", "profile_faq", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19423L, 23L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 59848L, 55L)}));
            case 14:
                return new StringResource("string:packages_state_active", "packages_state_active", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 57756L, 61L)));
            case 15:
                return new StringResource("string:profile_favorites", "profile_favorites", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19447L, 37L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 59904L, 65L)}));
            case 16:
                return new StringResource("string:profile_logout", "profile_logout", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19485L, 54L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 60278L, 70L)}));
            // Offsets do not follow index order. profile_logout_confirm sits at 60235 with size
            // 42, ending at 60276, just before profile_logout at 60278 in case 16, although its
            // index is higher.
            case 17:
                return new StringResource("string:profile_logout_confirm", "profile_logout_confirm", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 60235L, 42L)));
            case 18:
                return new StringResource("string:profile_logout_confirm_desc", "profile_logout_confirm_desc", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 59970L, 179L)));
            case 19:
                return new StringResource("string:profile_logout_confirm_title", "profile_logout_confirm_title", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 60150L, 84L)));
            case 20:
                return new StringResource("string:profile_menu_about_us", "profile_menu_about_us", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19540L, 41L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 60349L, 53L)}));
            case 21:
                return new StringResource("string:profile_menu_contact_us", "profile_menu_contact_us", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19582L, 51L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 60403L, 63L)}));
            case 22:
                return new StringResource("string:payment_track_id", "payment_track_id", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19024L, 44L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 58278L, 64L)}));
            case 23:
                return new StringResource("string:profile_menu_favorites", "profile_menu_favorites", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19634L, 42L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 60467L, 70L)}));
            case 24:
                return new StringResource("string:profile_menu_messages", "profile_menu_messages", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19677L, 41L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 60538L, 53L)}));
            case 25:
                return new StringResource("string:profile_menu_regulations", "profile_menu_regulations", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19719L, 56L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 60592L, 72L)}));
            case 26:
                return new StringResource("string:packages_state_completed", "packages_state_completed", StatusChecks.wrap(new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 57818L, 56L)));
            case 27:
                return new StringResource("string:profile_menu_reserves", "profile_menu_reserves", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19776L, 53L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 60665L, 69L)}));
            case 28:
                return new StringResource("string:profile_menu_scoring", "profile_menu_scoring", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19830L, 36L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 60735L, 56L)}));
            // Catch-all for every index not listed, including negatives and values above 28, so an
            // out-of-range index yields profile_menu_shared_reports rather than an exception.
            default:
                return new StringResource("string:profile_menu_shared_reports", "profile_menu_shared_reports", ResourceUtils.combine(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19867L, 59L), new ResourceItem(DefaultLocale.locale, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 60792L, 95L)}));
        }
    }
}
