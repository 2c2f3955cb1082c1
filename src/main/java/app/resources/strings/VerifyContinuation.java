package app.resources.strings;

import android.support.v4.media.session.a_2;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;

/**
 * Builds one journaling string resource, picked by the index fixed at construction. The case
 * numbers are what callers rely on, and they do not follow the order of the entries in the .cvr
 * files: case 11 and case 22 point at earlier offsets than their neighbours.
 */
public final class VerifyContinuation implements Function0 {
    /**
     * Set once and read on every invoke; 0 to 28 select an explicit case.
     */
    public final int index;

    public VerifyContinuation(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached: each call allocates a new StringResource and segment array, so a
        // caller that needs a single instance must keep the result itself.
        switch (this.index) {
            case 0:
                // The "en"-tagged segment comes first and the DefaultLocale segment second, each
                // with its own file, start and length. Here the default range runs from 29393 for
                // 49, ending at 29442, and case 2 starts at 29443.
                return new StringResource("string:journaling_stress", "journaling_stress", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 14048L, 41L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29393L, 49L)}));
            case 1:
                // Within each file, an entry starts one past the end of the entry before it. The
                // "en" range 15349 plus 42 ends at 15391 and case 3 starts at 15392. The default
                // range 31596 plus 54 ends at 31650 and case 3 starts at 31651. Changing any
                // string's length in either .cvr file shifts every later number here.
                return new StringResource("string:journaling_trend_ai_themes", "journaling_trend_ai_themes", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15349L, 42L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 31596L, 54L)}));
            case 2:
                // This key has only the DefaultLocale segment and no "en"-tagged one, so every
                // locale resolves to the same text. Cases 14 and 26 are built the same way.
                return new StringResource("string:journaling_teaser_course", "journaling_teaser_course", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29443L, 52L)));
            case 3:
                return new StringResource("string:journaling_trend_ai_title", "journaling_trend_ai_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15392L, 57L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 31651L, 77L)}));
            case 4:
                return new StringResource("string:journaling_trend_changes_average", "journaling_trend_changes_average", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15450L, 56L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 31729L, 68L)}));
            case 5:
                return new StringResource("string:journaling_trend_changes_expand_hint", "journaling_trend_changes_expand_hint", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15507L, 88L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 31798L, 136L)}));
            case 6:
                return new StringResource("string:journaling_trend_changes_need_two", "journaling_trend_changes_need_two", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15596L, 121L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 31935L, 157L)}));
            case 7:
                return new StringResource("string:journaling_trend_changes_title", "journaling_trend_changes_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15718L, 78L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32093L, 118L)}));
            case 8:
                return new StringResource("string:journaling_trend_chart_title", "journaling_trend_chart_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15797L, 72L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32212L, 84L)}));
            case 9:
                return new StringResource("string:journaling_trend_chart_weekly", "journaling_trend_chart_weekly", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15870L, 121L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32297L, 185L)}));
            case 10:
                return new StringResource("string:journaling_trend_compare_button", "journaling_trend_compare_button", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 15992L, 79L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32483L, 103L)}));
            case 11:
                // The offsets here sit before those of cases 1 to 10 in both files. Each pair of
                // numbers belongs to its key, not to the position of its case.
                return new StringResource("string:journaling_trend_ai_intro", "journaling_trend_ai_intro", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 14534L, 201L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 30389L, 341L)}));
            case 12:
                return new StringResource("string:journaling_trend_count", "journaling_trend_count", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16072L, 78L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32587L, 90L)}));
            case 13:
                return new StringResource("string:journaling_trend_empty_description", "journaling_trend_empty_description", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16151L, 102L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32678L, 118L)}));
            case 14:
                return new StringResource("string:journaling_teasers_hint", "journaling_teasers_hint", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29496L, 151L)));
            case 15:
                return new StringResource("string:journaling_trend_empty_title", "journaling_trend_empty_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16254L, 64L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32797L, 100L)}));
            case 16:
                return new StringResource("string:journaling_trend_link", "journaling_trend_link", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16319L, 49L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32898L, 89L)}));
            case 17:
                return new StringResource("string:journaling_trend_period_days", "journaling_trend_period_days", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16369L, 48L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 32988L, 52L)}));
            case 18:
                return new StringResource("string:journaling_trend_title", "journaling_trend_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16418L, 50L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33041L, 70L)}));
            case 19:
                return new StringResource("string:journaling_trend_write", "journaling_trend_write", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16469L, 50L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33112L, 62L)}));
            case 20:
                return new StringResource("string:journaling_voice_done", "journaling_voice_done", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16520L, 57L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33175L, 85L)}));
            case 21:
                return new StringResource("string:journaling_voice_instruction", "journaling_voice_instruction", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16578L, 136L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33261L, 260L)}));
            case 22:
                return new StringResource("string:journaling_trend_ai_locked", "journaling_trend_ai_locked", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 14736L, 98L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 30731L, 174L)}));
            case 23:
                return new StringResource("string:journaling_voice_min_duration", "journaling_voice_min_duration", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16715L, 85L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33522L, 93L)}));
            case 24:
                return new StringResource("string:journaling_voice_recording", "journaling_voice_recording", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16801L, 46L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33616L, 58L)}));
            case 25:
                return new StringResource("string:journaling_voice_restart", "journaling_voice_restart", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16848L, 48L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33675L, 60L)}));
            case 26:
                return new StringResource("string:journaling_teasers_title", "journaling_teasers_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 29648L, 96L)));
            case 27:
                return new StringResource("string:journaling_voice_resume", "journaling_voice_resume", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16897L, 55L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33736L, 55L)}));
            case 28:
                return new StringResource("string:journaling_voice_start", "journaling_voice_start", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 16953L, 50L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33792L, 50L)}));
            // Every index not matched above lands here. So 29, any larger value and any negative
            // index all yield journaling_voice_stop instead of failing, and a new key needs its
            // own case before this default.
            default:
                return new StringResource("string:journaling_voice_stop", "journaling_voice_stop", SetsKt.setOf(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 17004L, 37L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 33843L, 41L)}));
        }
    }
}
