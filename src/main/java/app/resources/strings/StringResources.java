/*
 * Maps an integer selector to one Compose Multiplatform StringResource for a localized string: its
 * id, its key, and the set of ResourceItem entries that say where each locale's text sits inside a
 * packed .cvr strings file. A StringResources is built with a fixed kind and handed out as a
 * Producer. Each call to invoke() reads that kind, takes one switch branch and builds a fresh
 * StringResource from constant data. No state is shared between instances and nothing is cached,
 * so repeated calls return equal-looking but distinct objects. Most branches pair an "en" item
 * with a default-locale item, and four branches carry only the default-locale item.
 */
package app.resources.strings;

import android.support.v4.media.session.LocaleQualifiers;
import app.audio.StatusChecks;
import app.resources.DefaultLocale;
import app.resources.Producer;
import app.resources.ResourceUtils;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * One class serves thirty resources, chosen by the kind value when invoke() runs rather than by
 * type, so each caller must pass the number that matches the string it wants.
 */
public final class StringResources implements Producer {
    // Selects which string resource invoke() builds
    public final int kind;

    /**
     * The argument is stored as-is with no range check. Values outside 0 to 28, including
     * negatives, are not rejected here and later fall through to the default branch of invoke().
     */
    public StringResources(int i) {
        this.kind = i;
    }

    /**
     * Builds and returns a new StringResource on every call. The return type is Object as the
     * Producer contract requires, so callers cast the result. Each branch sets the id to "string:"
     * plus the key, and the key is the name the resource library uses to look the entry up.
     */
    @Override
    public final Object invoke() {
        // The case numbers follow neither alphabetical nor file-offset order. Adding an entry
        // means picking an unused number and keeping callers in step with it. Reusing a number
        // would silently hand an existing caller a different string.
        switch (this.kind) {
            case 0:
                // Each ResourceItem takes a qualifier set, a path relative to the resource root,
                // and two longs that the Compose resources API treats as the byte offset and byte
                // length of the entry inside that .cvr file. The en and default entries live in
                // different files, so their offsets are unrelated. Here the English text starts at
                // 21264 and runs 103 bytes, and the default text starts at 66148 and runs 167
                // bytes.
                return new StringResource("string:renewal_body_suffix", "renewal_body_suffix", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 21264L, 103L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 66148L, 167L)}));
            case 1:
                // Consecutive keys sit back to back in each file: this en entry starts at 21368,
                // which is the previous start plus its length plus one (21264 + 103 + 1).
                return new StringResource("string:renewal_cta_later", "renewal_cta_later", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 21368L, 37L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 66316L, 45L)}));
            case 2:
                // Worked case: kind 2 yields id "string:payment_failed". Its en entry covers bytes
                // 18806 to 18847 (18806 + 42 - 1) of the values-en file, and its default entry
                // covers 57992 to 58049 (57992 + 58 - 1) of the values file. If either file's
                // contents shift, both the offset and the length in every affected branch must
                // change with them, or the wrong bytes are read.
                return new StringResource("string:payment_failed", "payment_failed", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 18806L, 42L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 57992L, 58L)}));
            case 3:
                return new StringResource("string:renewal_cta_renew", "renewal_cta_renew", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 21406L, 57L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 66362L, 61L)}));
            case 4:
                return new StringResource("string:renewal_deadline_expired", "renewal_deadline_expired", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 21464L, 88L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 66424L, 152L)}));
            case 5:
                return new StringResource("string:renewal_deadline_now", "renewal_deadline_now", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 21553L, 72L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 66577L, 100L)}));
            case 6:
                return new StringResource("string:player_close", "player_close", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19251L, 44L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 58549L, 60L)}));
            case 7:
                return new StringResource("string:renewal_deadline_remaining", "renewal_deadline_remaining", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 21626L, 78L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 66678L, 98L)}));
            case 8:
                return new StringResource("string:renewal_title_expired", "renewal_title_expired", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 21705L, 69L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 66777L, 69L)}));
            case 9:
                return new StringResource("string:renewal_title_expiring", "renewal_title_expiring", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 21775L, 78L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 66847L, 90L)}));
            case 10:
                return new StringResource("string:report_charts_sub", "report_charts_sub", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 21854L, 73L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 66938L, 109L)}));
            case 11:
                return new StringResource("string:report_charts_title", "report_charts_title", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 21928L, 35L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 67048L, 51L)}));
            case 12:
                return new StringResource("string:report_filter_interval", "report_filter_interval", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 21964L, 46L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 67100L, 58L)}));
            case 13:
                return new StringResource("string:report_filter_tracker", "report_filter_tracker", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22011L, 41L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 67159L, 41L)}));
            case 14:
                return new StringResource("string:payment_home", "payment_home", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 18849L, 28L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 58051L, 44L)}));
            case 15:
                // Unlike the two-item branches, this one builds its set through StatusChecks.setOf
                // with a single default-locale item and no en entry, so every locale is served the
                // same text from the values file. Branches 16, 18 and 19 follow the same pattern.
                return new StringResource("string:report_habit_legend_done", "report_habit_legend_done", StatusChecks.setOf(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 67201L, 56L)));
            case 16:
                return new StringResource("string:report_habit_legend_missed", "report_habit_legend_missed", StatusChecks.setOf(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 67258L, 62L)));
            case 17:
                return new StringResource("string:player_floating_label", "player_floating_label", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19296L, 45L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 58610L, 69L)}));
            case 18:
                // The default-file offsets keep climbing across the report_habit branches (67201,
                // 67258, 67321, 67401). Each start is the previous start plus its length plus one,
                // for example 67258 + 62 + 1 = 67321, so the single-locale entries are interleaved
                // in the same file as the two-locale ones.
                return new StringResource("string:report_habit_legend_not_started", "report_habit_legend_not_started", StatusChecks.setOf(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 67321L, 79L)));
            case 19:
                return new StringResource("string:report_habit_legend_today", "report_habit_legend_today", StatusChecks.setOf(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 67401L, 49L)));
            case 20:
                // This en entry at 22053 follows report_filter_tracker (22011 + 41 + 1), even
                // though that key is case 13 and this one is case 20, so file order and case order
                // must be tracked separately.
                return new StringResource("string:report_habit_selector", "report_habit_selector", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22053L, 37L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 67451L, 41L)}));
            case 21:
                return new StringResource("string:report_habits_empty", "report_habits_empty", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22091L, 71L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 67493L, 119L)}));
            case 22:
                return new StringResource("string:report_interval_days", "report_interval_days", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22163L, 48L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 67613L, 60L)}));
            case 23:
                return new StringResource("string:report_period_30", "report_period_30", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22212L, 36L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 67674L, 44L)}));
            case 24:
                return new StringResource("string:report_period_7", "report_period_7", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22249L, 31L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 67719L, 39L)}));
            case 25:
                return new StringResource("string:report_section_activities", "report_section_activities", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22281L, 49L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 67759L, 61L)}));
            case 26:
                // payment_no_track_id starts at 18878 in the en file, right after payment_home
                // (18849 + 28 + 1). Entries that share a prefix are adjacent in the file while
                // their case numbers are scattered across the switch.
                return new StringResource("string:payment_no_track_id", "payment_no_track_id", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 18878L, 63L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 58096L, 83L)}));
            case 27:
                return new StringResource("string:report_section_disorders", "report_section_disorders", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22331L, 44L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 67821L, 56L)}));
            case 28:
                // The en offsets for the player_ keys run from 19251 through 19342, well before
                // the renewal_ and report_ blocks in the same file. Moving one key's branch within
                // the switch changes nothing about where its bytes are read.
                return new StringResource("string:player_view_content", "player_view_content", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 19342L, 43L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 58680L, 59L)}));
            // Catches kind 29 and every other value not matched above, including negatives and
            // anything larger, so an out-of-range kind still returns report_section_emotions
            // instead of failing. Its en text at 22376 for 43 bytes follows
            // report_section_disorders (22331 + 44 + 1), and its default text at 67878 follows
            // that key's 67821 + 56 + 1.
            default:
                return new StringResource("string:report_section_emotions", "report_section_emotions", ResourceUtils.toSet(new ResourceItem[]{new ResourceItem(LocaleQualifiers.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 22376L, 43L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 67878L, 51L)}));
        }
    }
}
