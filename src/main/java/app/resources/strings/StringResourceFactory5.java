/*
 * Builds string-resource entries on demand. Each instance is fixed to one integer at construction,
 * and when invoked as a no-argument Kotlin function it returns a new StringEntry for the key that
 * integer selects. Most keys pair a segment from the values-en strings file, tagged with
 * LocaleUtils.forLanguage("en"), with a segment from the values strings file, tagged with
 * DefaultLocale.rawValue; that array passes through SetUtils.resolveSegments before reaching the
 * StringEntry constructor. Three keys have only the values-file segment and go through
 * StatusChecks.resolveSegment instead. Nothing is cached, so every call constructs fresh objects.
 */
package app.resources.strings;

import android.support.v4.media.session.LocaleUtils;
import collections.DefaultLocale;
import collections.SetUtils;
import kotlin.jvm.functions.Function0;
import resources.ResourceSegment;
import resources.StringEntry;
import app.audio.StatusChecks;

/**
 * Implements the raw Function0 type, so invoke is declared to return Object, and whoever calls it
 * receives the StringEntry typed only as Object.
 */
public final class StringResourceFactory5 implements Function0 {
    /**
     * Set once by the constructor and only read by the switch in invoke. Values 0 through 28 pick
     * a named case, and every other int, negatives included, reaches the default branch.
     */
    public final int $id;

    /**
     * Accepts any int without a range check. An id such as 29 or -1 is stored as given and later
     * yields the default entry rather than an error.
     */
    public StringResourceFactory5(int id) {
        this.$id = id;
    }

    // Builds the string resource selected by $id.
    @Override
    public final Object invoke() {
        // The case numbers are the only link between a caller's id and a key, and they do not
        // follow key name or byte position. Renumbering or reordering the cases changes which
        // string every existing id returns.
        switch (this.$id) {
            case 0:
                // The two long arguments behave as a start position and a length within the named
                // file. Here the values-en segment starts at 37951 and spans 40, ending at 37991,
                // and case 1's values-en segment starts at 37992, so consecutive strings sit one
                // position apart.
                return new StringEntry("string:therapists_session_9", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37951L, 40L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 90457L, 48L)}));
            // The two files use separate positions and lengths, 37992/58 against 90506/62 here.
            // Editing a string in one file shifts every later start in that file only, and each
            // affected segment must be updated to match.
            case 1:
                return new StringEntry("string:therapists_session_duration_prefix", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37992L, 58L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 90506L, 62L)}));
            case 2:
                return new StringEntry("string:therapists_session_duration_value", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 38051L, 57L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 90569L, 61L)}));
            // This key lies earlier in both files than cases 0 to 2 (36315 against 37951 in
            // values-en), which shows that case order is not file order.
            case 3:
                return new StringEntry("string:therapists_detail_degree", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36315L, 40L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 88429L, 44L)}));
            case 4:
                return new StringEntry("string:therapists_session_n", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 38165L, 44L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 90699L, 48L)}));
            // Case 5 precedes case 4 in the files: 38109 plus 55 is 38164, and case 4 begins at
            // 38165.
            case 5:
                return new StringEntry("string:therapists_session_not_selected", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 38109L, 55L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 90631L, 67L)}));
            case 6:
                return new StringEntry("string:therapists_session_selected", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 38210L, 47L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 90748L, 63L)}));
            case 7:
                return new StringEntry("string:therapists_soonest_slot_title", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 38258L, 73L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 90812L, 89L)}));
            case 8:
                return new StringEntry("string:therapists_book_single", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35881L, 54L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 87923L, 58L)}));
            case 9:
                return new StringEntry("string:therapists_summary_discount", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 38332L, 47L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 90902L, 51L)}));
            // The values-file length can differ widely from the values-en length, 74 against 54
            // for this key, so each segment's length must be read from its own file.
            case 10:
                return new StringEntry("string:therapists_summary_payable", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 38380L, 54L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 90954L, 74L)}));
            case 11:
                return new StringEntry("string:therapists_summary_session_time", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 38435L, 55L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 91029L, 63L)}));
            case 12:
                return new StringEntry("string:therapists_summary_total", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 38491L, 56L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 91093L, 64L)}));
            case 13:
                return new StringEntry("string:today_step_completed", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 38548L, 40L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 91158L, 48L)}));
            case 14:
                return new StringEntry("string:therapists_detail_experience", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36415L, 52L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 88533L, 64L)}));
            // The values-file length of 159 is more than double the values-en length of 75,
            // another case where the two sizes are independent.
            case 15:
                return new StringEntry("string:today_step_no_redo_left", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 38589L, 75L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 91207L, 159L)}));
            case 16:
                return new StringEntry("string:today_step_redo", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 38665L, 79L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 91367L, 123L)}));
            case 17:
                return new StringEntry("string:today_step_title", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 38745L, 44L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 91491L, 48L)}));
            // Only a values-file segment exists for this key, so a single ResourceSegment goes to
            // StatusChecks.resolveSegment rather than an array to SetUtils.resolveSegments. Its
            // start follows case 17 in that file: 91491 plus 48 is 91539, and this begins at
            // 91540.
            case 18:
                return new StringEntry("string:tracker_daily_check", StatusChecks.resolveSegment(new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 91540L, 51L)));
            // Also a single values-file segment: 91540 plus 51 is 91591, so this string starts at
            // 91592.
            case 19:
                return new StringEntry("string:tracker_question_of", StatusChecks.resolveSegment(new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 91592L, 59L)));
            case 20:
                return new StringEntry("string:therapists_booking_title", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35936L, 60L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 87982L, 72L)}));
            // Another values-file-only key. The previous values-file string is case 19, ending at
            // 91592 plus 59, which is 91651, and this one begins at 91652.
            case 21:
                return new StringEntry("string:tracker_skip", StatusChecks.resolveSegment(new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 91652L, 40L)));
            // The values-en start of 38790 follows case 17 directly (38745 plus 44 is 38789).
            // Cases 18, 19 and 21 occupy no values-en bytes, so that file has no gap for them.
            case 22:
                return new StringEntry("string:tracker_submit", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 38790L, 30L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 91693L, 42L)}));
            // The longest named entry in this switch, at 166 positions in values-en and 322 in
            // values. The lengths come from the files, not from any limit in this code.
            case 23:
                return new StringEntry("string:update_message", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 38821L, 166L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 91736L, 322L)}));
            case 24:
                return new StringEntry("string:update_release_notes", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 38988L, 44L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 92059L, 68L)}));
            // Unlike most keys, both segments have the same length, 58, while their starts still
            // differ (36356 and 88474).
            case 25:
                return new StringEntry("string:therapists_detail_experience_value", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36356L, 58L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 88474L, 58L)}));
            // The values-en start of 39033 follows case 24: 38988 plus 44 is 39032.
            case 26:
                return new StringEntry("string:update_required", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 39033L, 43L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 92128L, 63L)}));
            case 27:
                return new StringEntry("string:update_title", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 39077L, 60L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 92192L, 76L)}));
            case 28:
                return new StringEntry("string:update_version", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 39138L, 46L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 92269L, 54L)}));
            // Reached for id 29 and for every id outside 0 to 28, so an unexpected id still
            // returns this key. Its segments are the last in each file of this switch: the
            // values-en one ends at 39185 plus 189, which is 39374, and the values one ends at
            // 92324 plus 381, which is 92705.
            default:
                return new StringEntry("string:upgrade_gate_body_cbt", SetUtils.resolveSegments(new ResourceSegment[]{
                        new ResourceSegment(LocaleUtils.forLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 39185L, 189L),
                        new ResourceSegment(DefaultLocale.rawValue, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 92324L, 381L)}));
        }
    }
}
