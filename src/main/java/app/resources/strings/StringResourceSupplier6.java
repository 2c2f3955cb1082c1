/*
 * Maps an integer chosen at construction to one string resource descriptor, which is built fresh
 * each time invoke is called. The constructor stores the integer, and invoke switches on it, so a
 * given instance always yields a resource with the same key. For most keys, invoke passes
 * ResourceUtils.resolve a two-element array: an "en" segment under values-en first, then a
 * DefaultLocale.LOCALE segment under values. It wraps the result with the key in a StringResource.
 * Three keys have only the values segment and go through StatusChecks.resolveSingle instead.
 */
package app.resources.strings;

import android.support.v4.media.session.a_2;
import app.audio.StatusChecks;
import functions.Function0;
import resource.ResourceSegment;
import resource.StringResource;
import util.DefaultLocale;
import util.ResourceUtils;

/**
 * Implements Function0 so an instance can be passed where a no-argument function returning Object
 * is expected; the caller gets the StringResource typed only as Object and must cast it to use it
 * as one.
 */
public final class StringResourceSupplier6 implements Function0 {
    /**
     * Selects the entry in invoke: 0 through 28 each pick their own key, and any other value,
     * including 29 or a negative number, falls through to the default branch. Being final, it
     * cannot change after construction.
     */
    public final int index;

    /**
     * The value is stored without a range check, so an out-of-range index is never rejected here;
     * it just produces the default branch's resource when invoke runs.
     */
    public StringResourceSupplier6(int i) {
        this.index = i;
    }

    /**
     * Each call allocates new ResourceSegment objects, a new array where one is used, and a new
     * StringResource, so two calls on one instance return distinct objects built from the same
     * arguments; nothing is cached in this class.
     */
    @Override // functions.Function0
    public final Object invoke() {
        // Case numbers follow neither key order nor the numeric arguments: case 2 uses values-en
        // 6117 while case 1 uses 7511, so an entry has to be located by its key string, not by its
        // position in the switch.
        switch (this.index) {
            case 0:
                // Each segment carries a path followed by two long values, and the two segments of
                // one key carry different pairs (7403 and 107 against 13648 and 167), so every
                // pair belongs with the path beside it.
                return new StringResource("string:cbt_trend_ai_locked", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 7403L, 107L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 13648L, 167L)}));
            case 1:
                // Pairs of neighbouring keys sit back to back in the code's numbers: case 0 has
                // 7403 and 107 under values-en, and 7403 + 107 + 1 = 7511, the first number here;
                // on the values side 13648 + 167 + 1 = 13816.
                return new StringResource("string:cbt_trend_ai_outdated", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 7511L, 117L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 13816L, 189L)}));
            case 2:
                return new StringResource("string:bot_recommendation_title", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6117L, 60L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10845L, 68L)}));
            case 3:
                // The same step continues from case 1: 7511 + 117 + 1 = 7629 under values-en and
                // 13816 + 189 + 1 = 14006 under values.
                return new StringResource("string:cbt_trend_ai_patterns", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 7629L, 61L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 14006L, 81L)}));
            case 4:
                return new StringResource("string:cbt_trend_ai_suggestions", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 7691L, 72L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 14088L, 92L)}));
            case 5:
                return new StringResource("string:cbt_trend_ai_summary", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 7764L, 64L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 14181L, 100L)}));
            case 6:
                // The bot_ keys here (cases 2, 6, 13 and 18) use lower numbers, 5771 to 6178 under
                // values-en, than the cbt_trend run around them, so they do not belong to that
                // back-to-back sequence.
                return new StringResource("string:bot_module_cbt", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5771L, 34L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10427L, 54L)}));
            case 7:
                return new StringResource("string:cbt_trend_ai_title", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 7829L, 66L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 14282L, 78L)}));
            case 8:
                return new StringResource("string:cbt_trend_count", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 7896L, 87L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 14361L, 99L)}));
            case 9:
                return new StringResource("string:cbt_trend_do_exercise", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 7984L, 49L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 14461L, 57L)}));
            case 10:
                return new StringResource("string:cbt_trend_empty_description", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 8034L, 107L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 14519L, 135L)}));
            case 11:
                return new StringResource("string:cbt_trend_empty_title", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 8142L, 65L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 14655L, 97L)}));
            case 12:
                return new StringResource("string:cbt_trend_link", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 8208L, 66L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 14753L, 102L)}));
            case 13:
                return new StringResource("string:bot_title", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6178L, 25L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10914L, 25L)}));
            case 14:
                return new StringResource("string:cbt_trend_show_older", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 8275L, 60L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 14856L, 84L)}));
            case 15:
                return new StringResource("string:cbt_trend_title", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 8336L, 43L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 14941L, 51L)}));
            case 16:
                // Follows on from case 15: 8336 + 43 + 1 = 8380 under values-en and 14941 + 51 + 1
                // = 14993 under values.
                return new StringResource("string:chat_daily_limit_countdown", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 8380L, 66L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 14993L, 70L)}));
            case 17:
                return new StringResource("string:chat_daily_limit_soon", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 8447L, 61L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 15064L, 97L)}));
            case 18:
                return new StringResource("string:bot_module_exercise", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5806L, 39L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10482L, 43L)}));
            case 19:
                return new StringResource("string:chat_daily_limit_subscribe", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 8509L, 58L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 15162L, 62L)}));
            case 20:
                return new StringResource("string:chat_daily_limit_title", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 8568L, 82L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 15225L, 106L)}));
            case 21:
                // Only a values segment is built for this key, and it is passed on its own to
                // StatusChecks.resolveSingle rather than in an array to ResourceUtils.resolve;
                // there is no "en" segment. Its number follows case 23 on the values side: 15452 +
                // 49 + 1 = 15502.
                return new StringResource("string:chat_delete", StatusChecks.resolveSingle(new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 15502L, 35L)));
            case 22:
                // Case 22 comes before case 21 in the values numbering: 15332 + 119 + 1 = 15452,
                // which is case 23, and case 21's 15502 follows that.
                return new StringResource("string:chat_delete_confirm_description", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 8651L, 103L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 15332L, 119L)}));
            case 23:
                return new StringResource("string:chat_delete_confirm_title", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 8755L, 49L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 15452L, 49L)}));
            case 24:
                return new StringResource("string:cbt_archive", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6261L, 43L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 11001L, 59L)}));
            case 25:
                // Another single-segment key; 15502 + 35 + 1 = 15538 follows case 21, and its own
                // 15538 + 97 + 1 = 15636 is case 26's number.
                return new StringResource("string:chat_empty_prompt", StatusChecks.resolveSingle(new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 15538L, 97L)));
            case 26:
                return new StringResource("string:chat_input_placeholder", StatusChecks.resolveSingle(new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 15636L, 58L)));
            case 27:
                // Under values-en this follows case 23 directly (8755 + 49 + 1 = 8805), because
                // the three single-segment keys take no values-en numbers. On the values side it
                // follows case 26: 15636 + 58 + 1 = 15695.
                return new StringResource("string:contact_us_bale", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 8805L, 31L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 15695L, 31L)}));
            case 28:
                return new StringResource("string:contact_us_instagram", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 8837L, 40L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 15727L, 56L)}));
            // Reached for 29 and for every value outside 0 to 28. Its numbers continue the run
            // from case 28: 8837 + 40 + 1 = 8878 and 15727 + 56 + 1 = 15784.
            default:
                return new StringResource("string:contact_us_telegram", ResourceUtils.resolve(new ResourceSegment[]{new ResourceSegment(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 8878L, 39L), new ResourceSegment(DefaultLocale.LOCALE, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 15784L, 43L)}));
        }
    }
}
