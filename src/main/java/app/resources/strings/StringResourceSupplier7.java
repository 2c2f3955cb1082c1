/*
 * Maps a small integer, fixed when the object is built, to one Compose Multiplatform
 * StringResource each time invoke runs. The constructor stores the index, and invoke switches on
 * it to pick a key and the spans of the compiled string files that hold its text. Indices 0
 * through 28 each name one resource, and every other value, negative ones included, falls through
 * to the default branch. Nothing is cached, so each call builds new StringResource and
 * ResourceItem objects. The only order to keep is to construct the object before invoking it.
 */
package app.resources.strings;

import Z3.x_2;
import a8.m_2;
import a8.u_2;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Builds the string resource entry selected by the index given at construction.
 */
public final class StringResourceSupplier7 implements Function0 {
    /**
     * Set once in the constructor and never changed, so a given instance always yields the same
     * key. Because it is public and final, outside code can read it but cannot reassign it.
     */
    public final int $resourceIndex;

    /**
     * Any int is accepted without a range check. Values outside 0 to 28 are not rejected; invoke
     * later resolves them through its default branch.
     */
    public StringResourceSupplier7(int i) {
        this.$resourceIndex = i;
    }

    /**
     * Returns Object because the raw Function0 interface is implemented, so a caller needs a cast
     * to use the result as a StringResource.
     */
    @Override
    public final Object invoke() {
        // Case numbers do not follow key order: case 0 is bot_module_journaling, case 5 is
        // cbt_archive_detail_title and case 24 is bot_module_subscription. The index is therefore
        // only a label, and renumbering a case changes what every existing constructor argument
        // produces.
        switch (this.$resourceIndex) {
            case 0:
                // Every entry follows one pattern. The id is "string:" plus the key, followed by a
                // ResourceItem for the values-en file and one for the values file. Going by the
                // Compose resources ResourceItem signature, the two trailing numbers are the byte
                // offset and byte length of the text inside that .cvr file. Here the English text
                // spans 45 bytes from offset 5846, and the values-directory text spans 65 bytes
                // from offset 10526.
                return new StringResource("string:bot_module_journaling", "bot_module_journaling", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5846, 45), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10526, 65)}));
            case 1:
                // The offsets are tied to the exact bytes of the compiled files. Case 1 reads 44
                // bytes at 8918 from values-en, which covers bytes 8918 through 8961. If either
                // file is regenerated without updating these numbers, the span points at other
                // bytes.
                return new StringResource("string:contact_us_title", "contact_us_title", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 8918, 44), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 15828, 56)}));
            case 2:
                return new StringResource("string:contact_us_whatsapp", "contact_us_whatsapp", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 8963, 39), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 15885, 43)}));
            case 3:
                return new StringResource("string:content_course_badge", "content_course_badge", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9003, 44), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 15929, 48)}));
            case 4:
                return new StringResource("string:contents_list_empty", "contents_list_empty", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9048, 51), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 15978, 87)}));
            case 5:
                return new StringResource("string:cbt_archive_detail_title", "cbt_archive_detail_title", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6204, 56), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10940, 60)}));
            case 6:
                return new StringResource("string:contents_locked", "contents_locked", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9100, 55), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 16066, 67)}));
            case 7:
                // This is the only case with a single ResourceItem. It is built through x_2.T
                // rather than m_2.z0 and covers only the values directory, so
                // contents_package_only has no values-en span in this class.
                return new StringResource("string:contents_package_only", "contents_package_only", x_2.T(new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 16134, 69)));
            case 8:
                return new StringResource("string:contents_premium", "contents_premium", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9156, 36), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 16204, 36)}));
            case 9:
                return new StringResource("string:contents_search", "contents_search", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9326, 35), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 16442, 43)}));
            case 10:
                // Cases 9, 10 and 11 are not laid out in offset order. In values-en,
                // contents_search_empty_hint sits at 9193, contents_search_empty at 9260 and
                // contents_search at 9326. Offsets therefore cannot be inferred from the case
                // number and must be taken per key.
                return new StringResource("string:contents_search_empty", "contents_search_empty", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9260, 65), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 16344, 97)}));
            case 11:
                return new StringResource("string:contents_search_empty_hint", "contents_search_empty_hint", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9193, 66), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 16241, 102)}));
            case 12:
                return new StringResource("string:bot_module_podcast", "bot_module_podcast", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5892, 38), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10592, 42)}));
            case 13:
                return new StringResource("string:contents_sort_label", "contents_sort_label", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9362, 39), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 16486, 75)}));
            case 14:
                return new StringResource("string:contents_sort_most_viewed", "contents_sort_most_viewed", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9402, 49), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 16562, 65)}));
            case 15:
                return new StringResource("string:contents_sort_newest", "contents_sort_newest", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9452, 36), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 16628, 52)}));
            case 16:
                return new StringResource("string:cbt_course_badge", "cbt_course_badge", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6305, 40), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 11061, 44)}));
            case 17:
                return new StringResource("string:contents_sort_oldest", "contents_sort_oldest", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9489, 36), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 16681, 56)}));
            case 18:
                // The same key can have a different length in each file: 28 bytes in values-en and
                // 32 in values here. Each span's size must be kept per file and cannot be copied
                // from one file to the other.
                return new StringResource("string:contents_tab_all", "contents_tab_all", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9526, 28), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 16738, 32)}));
            case 19:
                return new StringResource("string:contents_tab_music", "contents_tab_music", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9555, 34), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 16771, 42)}));
            case 20:
                return new StringResource("string:contents_tab_podcast", "contents_tab_podcast", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9590, 40), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 16814, 44)}));
            case 21:
                return new StringResource("string:contents_tab_text", "contents_tab_text", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9631, 33), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 16859, 33)}));
            case 22:
                return new StringResource("string:contents_title", "contents_title", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9665, 42), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 16893, 58)}));
            case 23:
                return new StringResource("string:contents_type_article", "contents_type_article", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9708, 41), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 16952, 45)}));
            case 24:
                // Here the two lengths are equal at 47 bytes while the offsets differ, 5931
                // against 10635. This shows that offsets are never shared between the two files,
                // even when the sizes match.
                return new StringResource("string:bot_module_subscription", "bot_module_subscription", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5931, 47), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10635, 47)}));
            case 25:
                return new StringResource("string:contents_type_exercise", "contents_type_exercise", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9750, 42), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 16998, 54)}));
            case 26:
                return new StringResource("string:contents_type_music", "contents_type_music", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9793, 35), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 17053, 43)}));
            case 27:
                return new StringResource("string:cbt_delete_archive", "cbt_delete_archive", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6346, 46), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 11106, 50)}));
            case 28:
                return new StringResource("string:contents_type_podcast", "contents_type_podcast", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9829, 41), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 17097, 57)}));
            // Reached for every index not listed above, so new StringResourceSupplier7(29) and new
            // StringResourceSupplier7(-1) both produce continuity_days_caption. An out-of-range
            // index never raises an error here; it silently yields this key. Its spans are the
            // largest in the class: 87 bytes at 9871 in values-en and 115 bytes at 17155 in
            // values.
            default:
                return new StringResource("string:continuity_days_caption", "continuity_days_caption", m_2.z0(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9871, 87), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 17155, 115)}));
        }
    }
}
