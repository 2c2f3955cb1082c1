/*
 * Builds one LocalizedString per call, choosing its key and resource segments by an index fixed at
 * construction. The index goes from the constructor into a final field, and invoke switches on it
 * to build a fresh result each time, so nothing is cached here. Each segment names a locale
 * qualifier, a strings .cvr path and two long numbers. Most keys carry only a DefaultLocale
 * segment, while four keys also carry an "en" segment that points into the values-en file.
 */
package app.resources.strings;

import app.audio.StatusChecks;
import collections.DefaultLocale;
import collections.ResourceUtils;
import functions.Producer;
import resources.LocalizedString;
import resources.ResourceSegment;

/**
 * Implements Producer so one instance can be passed around as a no-argument source of a single
 * string entry. Its only state is the index, so two instances with the same index return the same
 * key and numbers.
 */
public final class PackageStringFactory implements Producer {
    /**
     * Drives the switch in invoke: 0 through 28 pick named keys, and every other value, including
     * negatives and anything from 29 up, falls to the default branch. Being public and final, it
     * can be read but never changed after construction.
     */
    public final int index;

    /**
     * Takes any int without checking it, so an out-of-range value is not rejected here and instead
     * maps to the default key when invoke runs.
     */
    public PackageStringFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Case numbers follow neither the key names nor the order of the numbers in the default
        // file. Case 4 points at 49012 while case 3 points at 52229, so the index works only as a
        // lookup code and not as a position.
        switch (this.index) {
            case 0:
                // Default-file entries line up end to start. Case 0's 51924 plus 66 gives 51990,
                // and case 2 starts at 51991. Likewise, case 2's 51991 plus 237 gives 52228, and
                // case 3 starts at 52229. Changing one pair means keeping its neighbours in step.
                return new LocalizedString("string:package_habits_suggested_badge", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 51924L, 66L)));
            case 1:
                // Keys with an English variant build their set with ResourceUtils.toSet over a
                // two-element array. The "en" segment from LanguageQualifiers.of comes first and
                // the DefaultLocale segment second. Each file has its own numbers: here 18632 in
                // values-en against 50066 in values.
                return new LocalizedString("string:package_gate_message", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.LanguageQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 18632L, 88L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 50066L, 104L)}));
            case 2:
                return new LocalizedString("string:package_habits_suggested_tags", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 51991L, 237L)));
            case 3:
                return new LocalizedString("string:package_habits_title", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 52229L, 64L)));
            case 4:
                return new LocalizedString("string:package_gate_habits_title", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 49012L, 105L)));
            case 5:
                return new LocalizedString("string:package_intake_empty", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 52294L, 116L)));
            case 6:
                return new LocalizedString("string:package_intake_next", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 52411L, 51L)));
            case 7:
                return new LocalizedString("string:package_intake_optional", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 52463L, 55L)));
            case 8:
                return new LocalizedString("string:package_intake_prev", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 52519L, 51L)));
            case 9:
                return new LocalizedString("string:package_intake_question_of", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 52571L, 66L)));
            case 10:
                return new LocalizedString("string:package_intake_required_error", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 52638L, 105L)));
            case 11:
                return new LocalizedString("string:package_intake_start", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 52744L, 60L)));
            case 12:
                // The en entries also run end to start within their own file. Case 12's 18551 plus
                // 80 gives 18631, and case 1's en segment begins at 18632. Case 1's 18632 plus 88
                // then gives 18720, and case 23 begins at 18721.
                return new LocalizedString("string:package_gate_message_generic", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.LanguageQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 18551L, 80L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 49969L, 96L)}));
            case 13:
                return new LocalizedString("string:package_intake_submit", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 52805L, 61L)));
            case 14:
                return new LocalizedString("string:package_intake_text_placeholder", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 52867L, 95L)));
            case 15:
                return new LocalizedString("string:package_intake_title", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 53041L, 68L)));
            case 16:
                // Case 16 begins the en chain: 18405 plus 145 gives 18550, one before case 12's
                // 18551. Its DefaultLocale segment, 49118 with 213, likewise ends at 49331, just
                // before case 28's 49332.
                return new LocalizedString("string:package_gate_hint", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.LanguageQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 18405L, 145L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 49118L, 213L)}));
            case 17:
                return new LocalizedString("string:package_intake_title_post", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 52963L, 77L)));
            case 18:
                return new LocalizedString("string:package_item_cta_cbt", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 53110L, 56L)));
            case 19:
                return new LocalizedString("string:package_item_cta_content", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 53167L, 52L)));
            case 20:
                return new LocalizedString("string:package_item_cta_journaling", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 53220L, 67L)));
            case 21:
                return new LocalizedString("string:package_item_cta_test", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 53288L, 49L)));
            case 22:
                return new LocalizedString("string:package_item_cta_tracker", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 53338L, 56L)));
            case 23:
                return new LocalizedString("string:package_gate_title", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.LanguageQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 18721L, 42L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 50171L, 54L)}));
            case 24:
                return new LocalizedString("string:package_item_done", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 53470L, 45L)));
            case 25:
                // In the default file, case 25 sits before case 24. Case 22's 53338 plus 56 gives
                // 53394, and case 25 starts at 53395. Case 25's 53395 plus 74 gives 53469, and
                // case 24 starts at 53470. File order and case order differ here as well.
                return new LocalizedString("string:package_item_done_late", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 53395L, 74L)));
            case 26:
                return new LocalizedString("string:package_item_open", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 53516L, 49L)));
            case 27:
                return new LocalizedString("string:package_item_points", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 53566L, 51L)));
            case 28:
                return new LocalizedString("string:package_gate_intake_body", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 49332L, 140L)));
            // Serves index 29 and every unmatched value, so a wrong index yields the
            // package_item_redo entry instead of an exception. A new key needs its own case above;
            // putting it here would take index 29's entry away from it.
            default:
                return new LocalizedString("string:package_item_redo", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 53618L, 57L)));
        }
    }
}
