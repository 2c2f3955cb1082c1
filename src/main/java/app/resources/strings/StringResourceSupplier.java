/*
 * Maps an integer index to one string resource description, built fresh each time invoke runs. The
 * index is fixed at construction, and invoke switches on it to pick a key such as
 * "string:scoring_title". It pairs that key with two segments: one tagged with the "en" language
 * tag that points into the values-en file, and one tagged with DefaultLocale.defaultQualifier that
 * points into the values file. Indices 0 to 28 each select their own key, and every other value
 * falls through to the default branch. Instances share nothing beyond the constant paths and the
 * imported default qualifier.
 */
package app.resources.strings;

import android.support.v4.media.session.LocaleFactory;
import function.Function0;
import resource.ResourceSegment;
import resource.StringResource;
import util.DefaultLocale;
import util.ResourceUtils;

// Builds the string resource selected by index, with its English and default segments.
public final class StringResourceSupplier implements Function0 {
    /**
     * Selector read only by invoke. It is public and final, so it is fixed once the constructor
     * returns, and callers can read which resource an instance yields. Any int is accepted,
     * including negative ones, because the switch below has a default branch.
     */
    public final int index;

    /**
     * Returns Object to satisfy Function0, but every branch yields a StringResource, so callers
     * may cast the result. A new StringResource and a new segment list are built on each call, so
     * two calls with the same index return objects that are distinct by reference.
     */
    @Override // function.Function0
    public final Object invoke() {
        // The index-to-key mapping does not follow alphabetical key order: 0 is
        // report_tracker_empty, 1 is scoring_tasks_empty and 5 is report_weekly_generate.
        // Renumbering or reordering cases changes which key an existing caller receives. A new key
        // given a fresh case number leaves the existing indices unchanged.
        switch (this.index) {
            case 0:
                // Every branch builds the same shape: the key string, then a two-element array
                // turned into a list by ResourceUtils.listOf, with the English segment first and
                // the default segment second. The two long arguments of a segment belong to that
                // path and key only. Here the English pair is 23224 and 80 and the default pair is
                // 68926 and 116, so the pairs cannot be swapped between the two segments.
                return new StringResource("string:report_tracker_empty", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 23224L, 80L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 68926L, 116L)}));
            case 1:
                return new StringResource("string:scoring_tasks_empty", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27289L, 87L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 74363L, 131L)}));
            case 2:
                return new StringResource("string:scoring_title", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27450L, 37L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 74580L, 41L)}));
            case 3:
                return new StringResource("string:scoring_title_override_app_visit", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27377L, 72L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 74495L, 84L)}));
            case 4:
                return new StringResource("string:scoring_today_section", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27488L, 57L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 74622L, 77L)}));
            case 5:
                // Index 5 traces to report_weekly_generate, while its sibling
                // report_weekly_generate_title sits at index 16. Related keys are spread across
                // the switch, so they have to be found by case number rather than by their
                // position among neighbouring keys.
                return new StringResource("string:report_weekly_generate", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 23989L, 66L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 69895L, 74L)}));
            case 6:
                return new StringResource("string:scoring_today_summary", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27546L, 77L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 74700L, 133L)}));
            case 7:
                return new StringResource("string:scoring_weekly_cta", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27624L, 62L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 74834L, 86L)}));
            case 8:
                // Index 8 gives scoring_weekly_next, which is a different key from
                // report_week_next at index 24. Because the names are close, the key string should
                // be checked when wiring an index to a screen.
                return new StringResource("string:scoring_weekly_next", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27687L, 43L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 74921L, 47L)}));
            case 9:
                return new StringResource("string:scoring_weekly_prev", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27731L, 47L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 74969L, 47L)}));
            case 10:
                return new StringResource("string:scoring_weekly_subtitle", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27779L, 67L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 75017L, 99L)}));
            case 11:
                return new StringResource("string:scoring_weekly_title", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27847L, 56L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 75117L, 76L)}));
            case 12:
                // Index 12 returns a report key between the scoring_weekly entries at 11 and 13.
                // This is another place where the numbering groups keys differently from their
                // names.
                return new StringResource("string:report_tracker_fallback_name", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 23305L, 52L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 69043L, 56L)}));
            case 13:
                return new StringResource("string:scoring_weekly_total", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27904L, 44L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 75194L, 52L)}));
            case 14:
                // The shared_reports accept key, its description and its title sit at 14, 15 and
                // 17. report_weekly_generate_title lies between them at 16.
                return new StringResource("string:shared_reports_accept", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 28296L, 37L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 76006L, 49L)}));
            case 15:
                // The long pairs of one key have to be updated together with the files they point
                // into. Here the English second value is 290 and the default one is 686, which
                // shows that the numbers are not shared between the two files.
                return new StringResource("string:shared_reports_accept_desc", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27949L, 290L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 75247L, 686L)}));
            case 16:
                return new StringResource("string:report_weekly_generate_title", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 23928L, 60L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 69814L, 80L)}));
            case 17:
                return new StringResource("string:shared_reports_accept_title", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 28240L, 55L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 75934L, 71L)}));
            case 18:
                return new StringResource("string:shared_reports_empty", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 28334L, 88L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 76056L, 128L)}));
            case 19:
                return new StringResource("string:shared_reports_reject", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 28638L, 37L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 76504L, 49L)}));
            case 20:
                return new StringResource("string:shared_reports_reject_desc", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 28423L, 158L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 76185L, 254L)}));
            case 21:
                return new StringResource("string:shared_reports_reject_title", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 28582L, 55L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 76440L, 63L)}));
            case 22:
                return new StringResource("string:shared_reports_revoke", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 28871L, 49L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 76901L, 57L)}));
            case 23:
                return new StringResource("string:shared_reports_revoke_desc", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 28676L, 138L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 76554L, 282L)}));
            case 24:
                return new StringResource("string:report_week_next", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 23358L, 44L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 69100L, 52L)}));
            case 25:
                return new StringResource("string:shared_reports_revoke_title", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 28815L, 55L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 76837L, 63L)}));
            case 26:
                return new StringResource("string:shared_reports_status_active", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 28921L, 44L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 76959L, 48L)}));
            case 27:
                // Like every other branch, this one repeats both file paths in full. Renaming a
                // resource file therefore means editing both path strings in each of the thirty
                // branches.
                return new StringResource("string:report_weekly_insufficient", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 24056L, 242L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 69970L, 358L)}));
            case 28:
                return new StringResource("string:shared_reports_status_expired", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 28966L, 49L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 77008L, 61L)}));
            // Catches index 29 and every value outside 0 to 28, such as -1 or 100. The switch
            // itself never rejects an index; an unexpected one quietly selects the
            // shared_reports_status_pending resource.
            default:
                // Because this resource doubles as the fallback, a caller that passes a wrong
                // index gets a plausible string rather than an error. Any check for a bad index
                // has to happen before the instance is constructed.
                return new StringResource("string:shared_reports_status_pending", ResourceUtils.listOf(new ResourceSegment[]{new ResourceSegment(LocaleFactory.fromLanguageTag("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 29016L, 61L), new ResourceSegment(DefaultLocale.defaultQualifier, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 77070L, 77L)}));
        }
    }

    /**
     * Stores the selector without validation. Any int is allowed, since invoke maps out-of-range
     * values to the default branch.
     */
    public StringResourceSupplier(int i) {
        this.index = i;
    }
}
