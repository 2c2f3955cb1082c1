/*
 * Maps a fixed integer index to one of the voice-related string resources, so a single class can
 * stand in for many zero-argument factories. A caller creates VoiceStringProvider with an index
 * and later calls invoke. invoke switches on that index and builds a StringResource from a key and
 * two ResourceSegment entries, one for Locales.of("en") and one for DefaultLocale.DEFAULT, passed
 * through ResourceUtils.resolveSegments. The only state is the index fixed at construction, so the
 * same instance yields a resource for the same key on every call. Indices 0 through 28 each pick a
 * named key, and every other value falls to the default branch.
 */
package app.resources.strings;

import collections.DefaultLocale;
import collections.ResourceUtils;
import kotlin.jvm.functions.Function0;
import resources.ResourceSegment;
import resources.StringResource;

/**
 * Implementing Kotlin's Function0 lets an instance be passed wherever a no-argument function
 * returning a value is expected. invoke is declared to return Object, so callers get the
 * StringResource back untyped and must cast it.
 */
public final class VoiceStringProvider implements Function0 {
    /**
     * Chooses the switch branch in invoke. It is public and final, so it can be read but never
     * changed after construction, and nothing here checks its range.
     */
    public final int index;

    /**
     * Accepts any int. Values 0 to 28 select their own key, while a negative index or one above 28
     * is not rejected here and instead yields the default branch's voice_connection_lost_body
     * resource when invoked.
     */
    public VoiceStringProvider(int i) {
        this.index = i;
    }

    // Builds the string resource picked by index, with its "en" and default locale entries.
    @Override
    public final Object invoke() {
        // Nothing is cached: each call runs the switch again and allocates a new StringResource,
        // segment array and segments. Repeated calls therefore build from the same arguments but
        // return new objects each time.
        Object obj;
        // Case numbers do not follow the keys' alphabetical order (case 1 is
        // voice_discount_remove, case 5 is voice_closed_unsupported), so the index-to-key mapping
        // exists only in this switch. Renumbering or reordering a case changes which string any
        // existing index returns.
        switch (this.index) {
            case 0:
                // Each branch passes the en segment first and the default segment second, each
                // naming its own .cvr path with two numbers. The numbers differ between the two
                // files for the same key, here 43552 and 56 against 99233 and 76, so each pair
                // belongs only to the path beside it.
                obj = new StringResource("string:voice_paywall_perk_no_expiry", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 43552L, 56L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 99233L, 76L)}));
                break;
            case 1:
                obj = new StringResource("string:voice_discount_remove", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42169L, 45L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 97354L, 45L)}));
                break;
            case 2:
                // The numbers within one file interlock: the first number plus the second plus one
                // gives the first number of the key that sorts next. Here 43552 + 56 + 1 = 43609
                // for voice_paywall_perk_types after voice_paywall_perk_no_expiry in case 0, and
                // 99233 + 76 + 1 = 99310 on the default side.
                obj = new StringResource("string:voice_paywall_perk_types", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 43609L, 68L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 99310L, 92L)}));
                break;
            case 3:
                // The chain continues from case 2: 43609 + 68 + 1 = 43678 and 99310 + 92 + 1 =
                // 99403. The pairs for neighbouring keys therefore have to be edited together to
                // keep that pattern across the later cases.
                obj = new StringResource("string:voice_paywall_price_label", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 43678L, 41L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 99403L, 45L)}));
                break;
            case 4:
                obj = new StringResource("string:voice_paywall_title", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 43720L, 47L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 99449L, 79L)}));
                break;
            case 5:
                // voice_closed_unsupported has the lowest en start shown, 41592. Its next key
                // alphabetically, voice_closed_user at 41685, sits in case 17 rather than case 6,
                // so neighbours in the files are scattered across the switch.
                obj = new StringResource("string:voice_closed_unsupported", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 41592L, 92L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 96581L, 144L)}));
                break;
            case 6:
                obj = new StringResource("string:voice_persona_subtitle", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 43768L, 86L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 99529L, 154L)}));
                break;
            case 7:
                obj = new StringResource("string:voice_persona_title", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 43855L, 67L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 99684L, 99L)}));
                break;
            case 8:
                obj = new StringResource("string:voice_pick_empty", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 43923L, 80L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 99784L, 92L)}));
                break;
            case 9:
                obj = new StringResource("string:voice_pick_subtitle", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 44004L, 103L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 99877L, 143L)}));
                break;
            case 10:
                obj = new StringResource("string:voice_pick_time_label", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 44108L, 41L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 100021L, 69L)}));
                break;
            case 11:
                obj = new StringResource("string:voice_pick_title", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 44150L, 64L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 100091L, 64L)}));
                break;
            case 12:
                // voice_discount_you_pay follows voice_discount_remove from case 1 in both files
                // (42169 + 45 + 1 = 42215 and 97354 + 45 + 1 = 97400), though its case number is
                // 12.
                obj = new StringResource("string:voice_discount_you_pay", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42215L, 42L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 97400L, 70L)}));
                break;
            case 13:
                obj = new StringResource("string:voice_remaining", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 44215L, 35L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 100156L, 55L)}));
                break;
            case 14:
                obj = new StringResource("string:voice_resume_body", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 44251L, 157L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 100212L, 225L)}));
                break;
            case 15:
                obj = new StringResource("string:voice_resume_continue", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 44409L, 65L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 100438L, 69L)}));
                break;
            case 16:
                obj = new StringResource("string:voice_resume_new", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 44475L, 40L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 100508L, 48L)}));
                break;
            case 17:
                // voice_closed_user follows case 5 in both files (96581 + 144 + 1 = 96726). In
                // turn, the default branch's voice_connection_lost_body follows it at 41727 and
                // 96788.
                obj = new StringResource("string:voice_closed_user", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 41685L, 41L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 96726L, 61L)}));
                break;
            case 18:
                obj = new StringResource("string:voice_resume_title", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 44516L, 62L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 100557L, 74L)}));
                break;
            case 19:
                obj = new StringResource("string:voice_retry", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 44579L, 31L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 100632L, 47L)}));
                break;
            case 20:
                obj = new StringResource("string:voice_sale_badge", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 44611L, 36L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 100680L, 48L)}));
                break;
            case 21:
                obj = new StringResource("string:voice_sale_banner_fallback", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 44648L, 82L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 100729L, 94L)}));
                break;
            case 22:
                obj = new StringResource("string:voice_sale_ends_in", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 44731L, 50L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 100824L, 62L)}));
                break;
            case 23:
                // voice_done has the smallest second numbers in this switch, 26 and 30, and starts
                // right after voice_discount_you_pay (42215 + 42 + 1 = 42258).
                obj = new StringResource("string:voice_done", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42258L, 26L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 97471L, 30L)}));
                break;
            case 24:
                obj = new StringResource("string:voice_settings_captions", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 44782L, 43L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 100887L, 51L)}));
                break;
            case 25:
                obj = new StringResource("string:voice_settings_default_badge", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 44826L, 48L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 100939L, 56L)}));
                break;
            case 26:
                obj = new StringResource("string:voice_settings_empty", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 44875L, 76L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 100996L, 100L)}));
                break;
            case 27:
                obj = new StringResource("string:voice_settings_failed", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 44952L, 69L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 101097L, 85L)}));
                break;
            case 28:
                // Index 28 is the last explicit case. A key meant for index 29 would need its own
                // case ahead of default, because index 29 currently returns the default resource.
                obj = new StringResource("string:voice_settings_gender_female", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 45022L, 44L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 101183L, 44L)}));
                break;
            // The default branch catches every index without a case, both negatives and 29 upward.
            // So new VoiceStringProvider(-1) and new VoiceStringProvider(29) each give
            // voice_connection_lost_body rather than failing.
            default:
                // Unlike the numbered keys, voice_connection_lost_body can only be reached through
                // an out-of-range index. Its pairs, 41727 and 162 in the en file and 96788 and 214
                // in the default file, are the second longest in this switch after
                // voice_resume_body in case 14.
                obj = new StringResource("string:voice_connection_lost_body", ResourceUtils.resolveSegments(new ResourceSegment[]{new ResourceSegment(Locales.of("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 41727L, 162L), new ResourceSegment(DefaultLocale.DEFAULT, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 96788L, 214L)}));
                break;
        }
        // obj is assigned a new StringResource on every path, including default, so this switch
        // never returns null. Any failure would come from the constructors or from resolveSegments
        // while building it.
        return obj;
    }
}
