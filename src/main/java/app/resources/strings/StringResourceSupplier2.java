/*
 * Maps an integer selector to one of thirty string-resource descriptors. invoke switches on the
 * classId fixed at construction and builds a new StringResource whose key is a "string:..." name
 * and whose segment set points into the values-en strings file, the base values strings file, or
 * both. Most keys get two ResourceSegment entries, one tagged with the result of a_2.r("en") and
 * one with DefaultLocale.value, while cases 11 and 13 list only the base-file entry. The only
 * state is the final classId, so a supplier can be invoked repeatedly, and every call allocates a
 * fresh descriptor. Any id outside 0 to 28 lands on the default branch.
 */
package app.resources.strings;

import app.audio.StatusChecks;
import functions.Function0;
import resources.ResourceSegment;
import resources.StringResource;
import util.DefaultLocale;
import util.ResourceUtils;

/**
 * As a Function0 it takes no arguments when invoked, so the key it yields is decided entirely by
 * the id passed to the constructor.
 */
public final class StringResourceSupplier2 implements Function0 {
    /**
     * Selects the switch branch in invoke. Because it is final and assigned only in the
     * constructor, one instance yields the same key on every call. Values 0 to 28 pick distinct
     * keys, and anything else, negative numbers included, picks tests_error_archive_result.
     */
    public final int classId;

    /**
     * No range check is made, so an out-of-range id is accepted here and only surfaces later as
     * the default key.
     */
    public StringResourceSupplier2(int classId) {
        this.classId = classId;
    }

    /**
     * Nothing is built until invoke runs, and a second call returns a new, separate StringResource
     * rather than a cached one, so callers comparing results by identity would see different
     * objects.
     */
    @Override // functions.Function0
    public final Object invoke() {
        // Case numbers do not follow key order: subscription keys sit at 0 to 4, 12, 16, 23 and 28
        // amid the tests keys. The id-to-key mapping therefore exists only in this switch, and
        // renumbering a case changes which key an existing id produces.
        switch (this.classId) {
            case 0:
                // This is the two-segment shape: the first ResourceSegment pairs a_2.r("en") with
                // the values-en file and the second pairs DefaultLocale.value with the base values
                // file. Each entry carries its own pair of integers, here 32315 and 65 against
                // 81505 and 97, so an entry's numbers belong to its own path and cannot be copied
                // to the other.
                return new StringResource("string:subscription_select_plan_hint", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32315, 65), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81505, 97)}));
            case 1:
                return new StringResource("string:subscription_discount_code", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 31094, 54), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 79844, 54)}));
            case 2:
                return new StringResource("string:subscription_status_inactive", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32381, 80), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81603, 84)}));
            case 3:
                // Traced: new StringResourceSupplier2(3).invoke() lands here and yields key
                // string:subscription_title with segments (values-en, 32462, 42) and (values,
                // 81688, 42). The second integer matches in both files, as in case 1, while most
                // other cases carry different second integers per file.
                return new StringResource("string:subscription_title", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32462, 42), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81688, 42)}));
            case 4:
                return new StringResource("string:subscription_buy_title", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 30437, 54), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 79055, 58)}));
            case 5:
                return new StringResource("string:tests_archive", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32716, 41), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82022, 53)}));
            case 6:
                return new StringResource("string:tests_archive_card_open", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32505, 47), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81731, 63)}));
            case 7:
                return new StringResource("string:tests_archive_empty", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32553, 59), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81795, 103)}));
            case 8:
                return new StringResource("string:tests_archive_result_title", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32613, 54), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81899, 62)}));
            case 9:
                return new StringResource("string:tests_archive_title", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32668, 47), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81962, 59)}));
            case 10:
                return new StringResource("string:tests_card_open", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32758, 35), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82076, 51)}));
            case 11:
                // Only a default-locale entry exists for this key
                return new StringResource("string:tests_chart_score", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82128, 69)));
            case 12:
                // Ids near one another do not imply related keys: subscription_discount_expired
                // sits at 12 between tests_chart_score and tests_chart_severity, and
                // subscription_discount_code is at 1.
                return new StringResource("string:subscription_discount_expired", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 31149, 89), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 79899, 145)}));
            case 13:
                // Like case 11, the set is built with StatusChecks.singletonSet around one
                // ResourceSegment for the base values file. Giving this key a values-en entry as
                // well means switching to the ResourceUtils.setOf array form used by the other
                // branches.
                return new StringResource("string:tests_chart_severity", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82198, 64)));
            case 14:
                return new StringResource("string:tests_compare_attempts", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32794, 78), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82263, 110)}));
            case 15:
                return new StringResource("string:tests_compare_decreased", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32873, 51), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82374, 55)}));
            case 16:
                return new StringResource("string:subscription_cancel_renewal", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 30791, 63), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 79509, 75)}));
            case 17:
                return new StringResource("string:tests_compare_improved", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32925, 42), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82430, 50)}));
            case 18:
                return new StringResource("string:tests_compare_increased", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32968, 51), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82481, 59)}));
            case 19:
                // This key carries the largest second integers in the switch, 238 and 362. All
                // these numbers are literals passed straight to ResourceSegment, so nothing in
                // this class checks them against the files they name.
                return new StringResource("string:tests_compare_note", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33020, 238), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82541, 362)}));
            case 20:
                return new StringResource("string:tests_compare_score", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33259, 35), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82904, 39)}));
            case 21:
                return new StringResource("string:tests_compare_since", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33295, 67), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82944, 79)}));
            case 22:
                return new StringResource("string:tests_compare_stable", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33363, 56), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83024, 76)}));
            case 23:
                // subscription_discount_first_period_only is at id 23, apart from the other
                // subscription_discount keys at 1 and 12; look a key up by name in this switch
                // rather than inferring its id from its neighbours.
                return new StringResource("string:subscription_discount_first_period_only", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 31239, 191), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 80045, 291)}));
            case 24:
                return new StringResource("string:tests_compare_title", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33420, 67), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83101, 79)}));
            case 25:
                return new StringResource("string:tests_compare_worsened", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33488, 58), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83181, 74)}));
            case 26:
                return new StringResource("string:tests_course_badge", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33547, 42), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83256, 46)}));
            case 27:
                return new StringResource("string:tests_error_archive", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33669, 71), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83394, 95)}));
            case 28:
                // subscription_cancel_renewal_confirm is at id 28, while
                // subscription_cancel_renewal is at id 16. Both list a values-en and a base values
                // segment, so both resolve the same way.
                return new StringResource("string:subscription_cancel_renewal_confirm", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 30563, 227), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 79189, 319)}));
            default:
                // Any classId other than 0 to 28 reaches this branch, for example 29 or -1, so
                // tests_error_archive_result has no single id of its own and also serves as the
                // fallback. A new key needs its own numbered case above this branch; placing it in
                // the default would take the fallback away from this key.
                return new StringResource("string:tests_error_archive_result", ResourceUtils.setOf(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33590, 78), new ResourceSegment(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83303, 90)}));
        }
    }
}
