/*
 * Supplies one StringResource per integer index, building a new one on each invoke() call. The
 * resources cover upgrade-gate prompts, therapist labels, a validation message, voice archive
 * texts and voice purchase texts. The index set in the constructor is the only state and picks one
 * of thirty keys: 0 to 28 explicitly, and voice_buy_title for every other value. Most keys carry
 * two resource segments, one in the en-qualified strings file and one in the unqualified file,
 * while the voice_archive keys carry only the unqualified one. Callers and this class must agree
 * on the numbers, since the index-to-key mapping is the only link between them.
 */
package app.resources.strings;

import collections.DefaultLocale;
import collections.ResourceUtils;
import functions.Function0;
import resources.ResourceSegment;
import resources.StringResource;
import app.audio.StatusChecks;

/**
 * A Function0, so it can be handed to code that takes a no-argument supplier. Every branch returns
 * a StringResource, so callers can cast the result without checking the index.
 */
public final class StringResourceProvider2 implements Function0 {
    /**
     * Fixed at construction. Values outside 0 to 28, negatives included, select the
     * voice_buy_title branch.
     */
    public final int index;

    /**
     * No validation is done, so any int is stored as given.
     */
    public StringResourceProvider2(int i10) {
        this.index = i10;
    }

    /**
     * Builds the resource on every call instead of holding one. Two calls with the same index
     * produce separate objects built from identical arguments, so a caller that compares by
     * identity should keep the first result.
     */
    @Override // functions.Function0
    public final Object invoke() {
        // The cases are not in key order: therapist keys sit at 2, 6, 14, 17, 26 and 28 among the
        // upgrade-gate and voice keys. Callers therefore rely on the number, not the key name, and
        // renumbering a case silently changes the text they show.
        switch (this.index) {
            // Two-segment pattern. The first segment is tagged with the value of a_2.r("en") and
            // points at the values-en file; the second uses DefaultLocale.EMPTY and points at the
            // values file. Each segment carries its own two numeric arguments, and
            // ResourceUtils.toSet collects both into the set passed to StringResource.
            case 0:
                return new StringResource("string:upgrade_gate_body_generic", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 39375L, 105L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 92706L, 145L)}));
            case 1:
                return new StringResource("string:upgrade_gate_body_journaling", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 39481L, 200L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 92852L, 380L)}));
            case 2:
                return new StringResource("string:therapists_categories_all", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35997L, 37L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 88055L, 41L)}));
            case 3:
                return new StringResource("string:upgrade_gate_body_test", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 39682L, 190L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 93233L, 354L)}));
            case 4:
                return new StringResource("string:upgrade_gate_cta", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 39873L, 52L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 93588L, 60L)}));
            case 5:
                return new StringResource("string:upgrade_gate_dismiss", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 39926L, 64L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 93649L, 84L)}));
            case 6:
                return new StringResource("string:therapists_detail_license", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36468L, 49L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 88598L, 77L)}));
            case 7:
                return new StringResource("string:upgrade_gate_title_cbt", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 39991L, 78L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 93734L, 98L)}));
            case 8:
                return new StringResource("string:upgrade_gate_title_generic", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 40070L, 78L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 93833L, 78L)}));
            case 9:
                return new StringResource("string:upgrade_gate_title_journaling", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 40149L, 85L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 93912L, 105L)}));
            case 10:
                return new StringResource("string:upgrade_gate_title_test", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 40235L, 75L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 94018L, 99L)}));
            case 11:
                // validation_required follows the same two-segment pattern and is the last branch
                // before the voice_archive run, which switches to the single-segment form.
                return new StringResource("string:validation_required", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 40311L, 59L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 94118L, 75L)}));
            case 12:
                // Single-segment pattern, used by 12, 13, 15, 16, 18, 19, 20 and 21.
                // StatusChecks.setOf wraps only the DefaultLocale.EMPTY segment, so these keys
                // have no segment pointing at the values-en file.
                return new StringResource("string:voice_archive_analysis", StatusChecks.setOf(new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 94194L, 46L)));
            case 13:
                return new StringResource("string:voice_archive_delete_description", StatusChecks.setOf(new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 94241L, 148L)));
            case 14:
                // Index 14 breaks the voice_archive run with a two-segment therapist key, so
                // indexes 12 to 21 are not all single-segment.
                return new StringResource("string:therapists_clients_count", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36035L, 60L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 88097L, 68L)}));
            case 15:
                return new StringResource("string:voice_archive_delete_title", StatusChecks.setOf(new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 94390L, 58L)));
            case 16:
                return new StringResource("string:voice_archive_duration", StatusChecks.setOf(new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 94449L, 50L)));
            case 17:
                // therapists_detail_title at 17 is another two-segment entry, placed between the
                // single-segment archive keys at 16 and 18.
                return new StringResource("string:therapists_detail_title", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36518L, 43L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 88676L, 47L)}));
            case 18:
                return new StringResource("string:voice_archive_empty", StatusChecks.setOf(new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 94500L, 75L)));
            case 19:
                return new StringResource("string:voice_archive_pending_review", StatusChecks.setOf(new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 94576L, 140L)));
            case 20:
                return new StringResource("string:voice_archive_suggestion", StatusChecks.setOf(new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 94717L, 52L)));
            case 21:
                // The last single-segment key; from 22 on, every branch uses two segments again.
                return new StringResource("string:voice_archive_summary", StatusChecks.setOf(new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 94770L, 57L)));
            case 22:
                // The voice_buy keys from 22 onward alternate with therapist keys at 26 and 28,
                // all built from one en-qualified segment and one unqualified segment.
                return new StringResource("string:voice_buy_body", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 40371L, 82L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 94828L, 134L)}));
            case 23:
                return new StringResource("string:voice_buy_emergency", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 40454L, 99L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 94963L, 119L)}));
            case 24:
                return new StringResource("string:voice_buy_no_plans", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 40554L, 74L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 95083L, 118L)}));
            case 25:
                return new StringResource("string:voice_buy_pick_plan", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 40629L, 43L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 95202L, 67L)}));
            case 26:
                return new StringResource("string:therapists_confirm_and_pay", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36096L, 54L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 88166L, 70L)}));
            case 27:
                return new StringResource("string:voice_buy_plan_minutes", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 40673L, 46L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 95270L, 50L)}));
            case 28:
                return new StringResource("string:therapists_education_bachelor", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36562L, 53L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 88724L, 61L)}));
            default:
                // Catches 29 and above and all negatives. For example, index 29 and index -5 both
                // yield voice_buy_title with its en and unqualified segments, so an out-of-range
                // index still returns a valid resource instead of failing.
                return new StringResource("string:voice_buy_title", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 40720L, 47L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 95321L, 67L)}));
        }
    }
}
