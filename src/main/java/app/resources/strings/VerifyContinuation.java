/*
 * Builds journaling string-resource descriptors on demand. Each instance is created with a fixed
 * index, and every call to invoke switches on that index to return a new StringResource that names
 * one key and lists the segments holding its text. Most keys get two ResourceSegment entries: one
 * tagged with a_2.r("en") that points into the values-en strings file, and one tagged with
 * DefaultLocale.INSTANCE that points into the values strings file. Those two are combined through
 * ResourceUtils.merge. Three keys carry only the default-locale entry, passed through
 * StatusChecks.single. The only state is the immutable index, and nothing is cached, so each call
 * allocates a separate descriptor.
 */
package app.resources.strings;

import android.support.v4.media.session.a_2;
import app.audio.StatusChecks;
import common.DefaultLocale;
import common.ResourceUtils;
import kotlin.jvm.functions.Function0;
import resources.ResourceSegment;
import resources.StringResource;

/**
 * Implements Kotlin's no-argument Function0 so that one class can serve as thirty different
 * resource factories, with the constructor argument choosing which one. Callers invoke the
 * instance to get the descriptor instead of building the segments themselves.
 */
public final class VerifyContinuation implements Function0 {
    /**
     * Chooses the switch branch in invoke. It is final and set once, so a given instance always
     * yields the same key. Values 0 to 28 have their own cases, and every other value, including
     * negatives and anything from 29 up, reaches the default branch.
     */
    public final int index;

    /**
     * Accepts any int without checking. An out-of-range value does not fail here or in invoke; it
     * resolves to journaling_voice_stop, so a caller passing a wrong index gets a real but
     * unintended string instead of an error.
     */
    public VerifyContinuation(int i) {
        this.index = i;
    }

    /**
     * Returns a freshly constructed StringResource on every call, typed as Object because the raw
     * Function0 interface is implemented, so callers must cast the result. The first constructor
     * argument is the key with its "string:" prefix and the second is the segment collection. The
     * two long values in each segment differ between the files for the same key: case 0 uses 14048
     * and 41 in values-en but 29393 and 49 in values. Each pair therefore belongs to its own file
     * and cannot be copied to the other segment.
     */
    @Override
    public final Object invoke() {
        // The mapping is purely positional, and the case numbers do not follow the alphabetical
        // order of the keys: case 11 is journaling_trend_ai_intro, placed between compare_button
        // and count. Inserting, removing or renumbering a case changes what every existing holder
        // of that index receives, so new keys are safest added with fresh numbers.
        switch (this.index) {
            // Shows the layout most branches share: the English segment comes first in the array,
            // then the default-locale segment, and the whole array goes to ResourceUtils.merge.
            // Both segments name the same key, so editing one file's values leaves the other
            // segment untouched.
            case 0:
                return new StringResource("string:journaling_stress", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 14048L, 41L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29393L, 49L)}));
            case 1:
                return new StringResource("string:journaling_trend_ai_themes", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15349L, 42L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 31596L, 54L)}));
            // Only the default-locale segment is supplied for this key, with no values-en entry,
            // so it goes through StatusChecks.single instead of merge. A locale-specific text
            // would need a second segment and a switch to the merge form used elsewhere.
            case 2:
                return new StringResource("string:journaling_teaser_course", StatusChecks.single(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29443L, 52L)));
            case 3:
                return new StringResource("string:journaling_trend_ai_title", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15392L, 57L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 31651L, 77L)}));
            case 4:
                return new StringResource("string:journaling_trend_changes_average", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15450L, 56L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 31729L, 68L)}));
            case 5:
                return new StringResource("string:journaling_trend_changes_expand_hint", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15507L, 88L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 31798L, 136L)}));
            case 6:
                return new StringResource("string:journaling_trend_changes_need_two", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15596L, 121L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 31935L, 157L)}));
            case 7:
                return new StringResource("string:journaling_trend_changes_title", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15718L, 78L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32093L, 118L)}));
            case 8:
                return new StringResource("string:journaling_trend_chart_title", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15797L, 72L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32212L, 84L)}));
            case 9:
                return new StringResource("string:journaling_trend_chart_weekly", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15870L, 121L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32297L, 185L)}));
            case 10:
                return new StringResource("string:journaling_trend_compare_button", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15992L, 79L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32483L, 103L)}));
            case 11:
                // Sits out of sequence among the journaling_trend_ keys, and its segments point to
                // earlier positions in both files than the compare_button branch above it. Segment
                // values here are independent of case order.
                return new StringResource("string:journaling_trend_ai_intro", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 14534L, 201L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 30389L, 341L)}));
            case 12:
                return new StringResource("string:journaling_trend_count", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16072L, 78L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32587L, 90L)}));
            case 13:
                return new StringResource("string:journaling_trend_empty_description", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16151L, 102L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32678L, 118L)}));
            case 14:
                // Second of the three keys with a default-locale segment only; like case 2, it is
                // built with StatusChecks.single and gets no values-en entry.
                return new StringResource("string:journaling_teasers_hint", StatusChecks.single(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29496L, 151L)));
            case 15:
                return new StringResource("string:journaling_trend_empty_title", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16254L, 64L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32797L, 100L)}));
            case 16:
                return new StringResource("string:journaling_trend_link", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16319L, 49L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32898L, 89L)}));
            case 17:
                return new StringResource("string:journaling_trend_period_days", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16369L, 48L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32988L, 52L)}));
            case 18:
                return new StringResource("string:journaling_trend_title", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16418L, 50L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33041L, 70L)}));
            case 19:
                return new StringResource("string:journaling_trend_write", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16469L, 50L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33112L, 62L)}));
            // From here to the end, the keys belong to the journaling_voice_ family, except for
            // cases 22 and 26, which are mixed in among them. Nearby case numbers therefore do not
            // imply related keys.
            case 20:
                return new StringResource("string:journaling_voice_done", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16520L, 57L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33175L, 85L)}));
            case 21:
                return new StringResource("string:journaling_voice_instruction", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16578L, 136L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33261L, 260L)}));
            case 22:
                // A journaling_trend_ key placed among the voice keys. Its segment values sit next
                // to those of case 11, not next to the neighbouring voice branches.
                return new StringResource("string:journaling_trend_ai_locked", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 14736L, 98L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 30731L, 174L)}));
            case 23:
                return new StringResource("string:journaling_voice_min_duration", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16715L, 85L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33522L, 93L)}));
            case 24:
                return new StringResource("string:journaling_voice_recording", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16801L, 46L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33616L, 58L)}));
            case 25:
                return new StringResource("string:journaling_voice_restart", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16848L, 48L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33675L, 60L)}));
            case 26:
                // Third key built with StatusChecks.single. Together with cases 2 and 14, these
                // are the only branches that give no values-en segment.
                return new StringResource("string:journaling_teasers_title", StatusChecks.single(new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29648L, 96L)));
            case 27:
                return new StringResource("string:journaling_voice_resume", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16897L, 55L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33736L, 55L)}));
            case 28:
                return new StringResource("string:journaling_voice_start", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16953L, 50L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33792L, 50L)}));
            // Catches index 29 and every value outside 0 to 28, so invoke has no exception path. A
            // new key needs its own explicit case above this branch; otherwise its index would
            // silently return journaling_voice_stop.
            default:
                // Built the same way as the merged branches, with the en segment first and the
                // default-locale segment second, so the fallback key still has both locale
                // entries.
                return new StringResource("string:journaling_voice_stop", ResourceUtils.merge(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 17004L, 37L), new ResourceSegment(DefaultLocale.INSTANCE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33843L, 41L)}));
        }
    }
}
