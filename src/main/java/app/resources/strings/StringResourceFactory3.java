/*
 * Turns a fixed integer index into one Compose resources StringResource. The switch in invoke
 * picks a key by index and builds a StringResource whose items are two ResourceItem entries, each
 * pointing at a byte range in a .cvr strings file. Indexes 0 to 28 have their own cases, and any
 * other value falls to the default. The class implements Kotlin's Function0, so callers hold it as
 * a no-argument function and call invoke to get the resource. Each call allocates fresh
 * StringResource and ResourceItem objects rather than returning a stored one.
 */
package app.resources.strings;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Builds one string resource, with its English and default locale entries, chosen by index.
 */
public final class StringResourceFactory3 implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the switch case in invoke. Being final, it is set once in the constructor, so
     * repeated invoke calls on one instance always take the same branch. Values outside 0 to 28,
     * including 29, negatives and large numbers, all reach the default branch.
     */
    public final int index;

    /**
     * No range check is made here; an out-of-range index is accepted and only shows up later, as
     * the default resource, when invoke runs.
     */
    public StringResourceFactory3(int i) {
        this.index = i;
    }

    /**
     * Returns Object to satisfy Function0, but every case and the default return a StringResource,
     * so a caller's cast to StringResource succeeds for any index.
     */
    @Override
    public final Object invoke() {
        // Each branch passes three arguments to StringResource: an id that is the key prefixed
        // with string:, the bare key, and the result of a8.m_2.z0 over a two-element ResourceItem
        // array. The first item pairs a_2.r("en") with the values-en file, and the second pairs
        // a8.u_2.a with the values file.
        switch (this.index) {
            case 0:
                // The two long values of each ResourceItem are its offset and size in the .cvr
                // file, in the order the Compose resources ResourceItem constructor takes them.
                // Here the values-en text covers bytes 34522 through 34560 (34522 + 39 - 1), and
                // the values text starts at 85908 and runs for 59 bytes.
                return new StringResource("string:tests_result_header", "tests_result_header", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34522L, 39L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 85908L, 59L)}));
            case 1:
                // Offsets follow on from case 0: 34522 + 39 + 1 = 34562 in values-en and 85908 +
                // 59 + 1 = 85968 in values. The same step leads to case 2 (34562 + 33 + 1 =
                // 34596). Any change to the bytes of a .cvr file shifts the later ranges, so these
                // numbers must stay in step with the file contents.
                return new StringResource("string:tests_result_home", "tests_result_home", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34562L, 33L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 85968L, 49L)}));
            case 2:
                return new StringResource("string:tests_result_share", "tests_result_share", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34596L, 34L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 86018L, 58L)}));
            case 3:
                // The two items of one key have unrelated sizes, here 41 against 45, so neither
                // length can be worked out from the other locale.
                return new StringResource("string:tests_scale_index", "tests_scale_index", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34631L, 41L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 86077L, 45L)}));
            case 4:
                // Subscription keys lie in an earlier region of both files (30932 in values-en,
                // 79666 in values) than the tests keys around them, so the case order does not
                // follow the order of offsets in the files.
                return new StringResource("string:subscription_continue_with_plan", "subscription_continue_with_plan", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 30932L, 63L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 79666L, 75L)}));
            case 5:
                return new StringResource("string:tests_search_placeholder", "tests_search_placeholder", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34673L, 48L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 86123L, 76L)}));
            case 6:
                // The values item, 187 bytes, is far longer than the 103-byte values-en item. Case
                // 8 begins right after, at 34722 + 103 + 1 = 34826 and 86200 + 187 + 1 = 86388.
                return new StringResource("string:tests_share_caption", "tests_share_caption", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34722L, 103L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 86200L, 187L)}));
            case 7:
                // Case 7 reaches back to 31632 in values-en and 80638 in values, again before the
                // tests region. The case index alone says nothing about where a string lies in the
                // file.
                return new StringResource("string:subscription_expiry_date", "subscription_expiry_date", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 31632L, 44L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 80638L, 64L)}));
            case 8:
                return new StringResource("string:tests_share_close", "tests_share_close", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34826L, 33L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 86388L, 37L)}));
            case 9:
                return new StringResource("string:tests_share_copied", "tests_share_copied", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34860L, 50L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 86426L, 90L)}));
            case 10:
                // Case 10 starts where case 11 ends: 34911 + 63 + 1 = 34975 in values-en and 86517
                // + 95 + 1 = 86613 in values. Swapping the two case numbers would give each key
                // the other's text range, so key, offset and size must always move together.
                return new StringResource("string:tests_share_copy", "tests_share_copy", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34975L, 36L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 86613L, 44L)}));
            case 11:
                return new StringResource("string:tests_share_copy_failed", "tests_share_copy_failed", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 34911L, 63L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 86517L, 95L)}));
            case 12:
                return new StringResource("string:tests_share_link_label", "tests_share_link_label", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35012L, 46L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 86658L, 78L)}));
            case 13:
                return new StringResource("string:tests_share_native", "tests_share_native", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35059L, 34L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 86737L, 62L)}));
            case 14:
                return new StringResource("string:tests_share_telegram", "tests_share_telegram", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35094L, 52L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 86800L, 68L)}));
            case 15:
                return new StringResource("string:tests_share_text", "tests_share_text", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35147L, 56L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 86869L, 72L)}));
            case 16:
                // In the files this key follows case 4 (30932 + 63 + 1 = 30996 and 79666 + 75 + 1
                // = 79742), even though the two are twelve cases apart in the switch.
                return new StringResource("string:subscription_currency", "subscription_currency", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 30996L, 37L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 79742L, 41L)}));
            case 17:
                return new StringResource("string:tests_share_title", "tests_share_title", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35204L, 57L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 86942L, 85L)}));
            case 18:
                // This key follows case 7 in both files: 31632 + 44 + 1 = 31677 and 80638 + 64 + 1
                // = 80703.
                return new StringResource("string:subscription_have_discount_code", "subscription_have_discount_code", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 31677L, 67L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 80703L, 75L)}));
            case 19:
                return new StringResource("string:tests_share_whatsapp", "tests_share_whatsapp", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35262L, 52L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 87028L, 68L)}));
            case 20:
                return new StringResource("string:tests_shared_result_cta", "tests_shared_result_cta", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35315L, 63L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 87097L, 71L)}));
            case 21:
                return new StringResource("string:tests_shared_result_empty", "tests_shared_result_empty", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35379L, 53L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 87169L, 109L)}));
            case 22:
                // The values item, 172 bytes, is about twice the 88-byte values-en item. Case 23
                // starts at 35433 + 88 + 1 = 35522 and 87279 + 172 + 1 = 87452.
                return new StringResource("string:tests_shared_result_subtitle", "tests_shared_result_subtitle", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35433L, 88L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 87279L, 172L)}));
            case 23:
                return new StringResource("string:tests_shared_result_title", "tests_shared_result_title", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35522L, 49L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 87452L, 57L)}));
            case 24:
                return new StringResource("string:tests_sort_label", "tests_sort_label", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35572L, 36L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 87510L, 68L)}));
            case 25:
                return new StringResource("string:tests_sort_most_viewed", "tests_sort_most_viewed", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35609L, 46L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 87579L, 62L)}));
            case 26:
                return new StringResource("string:tests_sort_name", "tests_sort_name", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35656L, 39L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 87642L, 51L)}));
            case 27:
                return new StringResource("string:tests_sort_newest", "tests_sort_newest", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35696L, 33L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 87694L, 49L)}));
            case 28:
                // This key follows case 16 in the files: 30996 + 37 + 1 = 31034 and 79742 + 41 + 1
                // = 79784.
                return new StringResource("string:subscription_discount_badge", "subscription_discount_badge", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 31034L, 59L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 79784L, 59L)}));
            // Any index not listed above lands here, so 29, as well as 30, -1 or any other
            // unmatched int, yields subscription_keep_renewal. Its ranges follow case 18: 31677 +
            // 67 + 1 = 31745 and 80703 + 75 + 1 = 80779.
            default:
                return new StringResource("string:subscription_keep_renewal", "subscription_keep_renewal", a8.m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 31745L, 45L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 80779L, 49L)}));
        }
    }
}
