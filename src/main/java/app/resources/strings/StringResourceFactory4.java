/*
 * Maps a fixed integer index to one Compose Resources StringResource, building it each time invoke
 * is called. The constructor stores the index, and the single switch in invoke reads it to pick a
 * branch. Each branch returns a StringResource made of three parts: an id that is the key prefixed
 * with "string:", the bare key, and a collection of two ResourceItem entries. Each entry points at
 * a byte range inside a packed strings .cvr file. Indices 0 to 28 each select their own key, and
 * any other value falls through to the default branch.
 */
package app.resources.strings;

import a8.m_2;
import a8.u_2;
import android.support.v4.media.session.a_2;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// Builds the string resource selected by index, with an English and a default variant each.
public final class StringResourceFactory4 implements kotlin.jvm.functions.Function0 {
    /**
     * Selects which switch branch invoke takes. It is final and set only by the constructor, so an
     * instance always yields the same key, and getting a different key needs a different instance.
     */
    public final int index;

    /**
     * Accepts any int without checking. Values outside 0 to 28, negatives included, are not
     * rejected here and reach the default branch in invoke instead.
     */
    public StringResourceFactory4(int i) {
        this.index = i;
    }

    /**
     * Implements Kotlin's no-argument function interface, so the instance can be passed wherever a
     * Function0 is expected. The declared return type is Object because of that interface, but
     * every branch returns a StringResource.
     */
    @Override
    public final Object invoke() {
        // Every case allocates a new StringResource and new ResourceItem objects on each call, and
        // nothing is cached in this class, so repeated calls with the same index return distinct
        // objects.
        switch (this.index) {
            case 0:
                // The two integers in each ResourceItem are the byte offset and length of the
                // entry inside its .cvr file. Here the English entry starts at 35730 and is 46
                // bytes long, so it ends before 35776. The next English entry in file order, case
                // 2, starts at 35777, so a wrong offset or length would read a different slice of
                // bytes.
                return new StringResource("string:tests_sort_popular", "tests_sort_popular", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35730, 46), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 87744, 54)}));
            case 1:
                // Case numbers do not follow the order of entries in the files. This key's English
                // entry sits at 36664, past case 11's entry at 36218. An index is therefore only a
                // handle, and renumbering a case changes which string every caller of that index
                // receives.
                return new StringResource("string:therapists_education_phd", "therapists_education_phd", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36664, 36), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 88858, 48)}));
            case 2:
                return new StringResource("string:tests_sort_shortest", "tests_sort_shortest", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35777, 39), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 87799, 55)}));
            case 3:
                return new StringResource("string:therapists_empty", "therapists_empty", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36701, 52), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 88907, 68)}));
            case 4:
                return new StringResource("string:therapists_experience_years", "therapists_experience_years", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36754, 67), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 88976, 67)}));
            case 5:
                return new StringResource("string:therapists_invalid_package", "therapists_invalid_package", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36822, 82), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 89044, 102)}));
            case 6:
                return new StringResource("string:therapists_meeting_type_in_person", "therapists_meeting_type_in_person", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36905, 53), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 89147, 57)}));
            case 7:
                return new StringResource("string:therapists_meeting_type_online", "therapists_meeting_type_online", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36959, 46), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 89205, 54)}));
            case 8:
                return new StringResource("string:therapists_my_reserves", "therapists_my_reserves", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37006, 54), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 89260, 70)}));
            case 9:
                return new StringResource("string:therapists_no_reserves", "therapists_no_reserves", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37061, 82), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 89331, 98)}));
            case 10:
                return new StringResource("string:therapists_no_slot_for_type", "therapists_no_slot_for_type", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37144, 83), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 89430, 127)}));
            case 11:
                // This entry comes earliest among the therapists keys shown, at 36218 in the
                // English file and 88324 in the default file, yet it is assigned index 11. Callers
                // depend on the index, not on file position.
                return new StringResource("string:therapists_continue", "therapists_continue", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36218, 51), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 88324, 59)}));
            case 12:
                // The default-file length of 131 is larger than the English length of 83. The two
                // entries of a key are sized independently, so each length must match its own file
                // rather than its sibling.
                return new StringResource("string:therapists_no_slots", "therapists_no_slots", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37228, 83), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 89558, 131)}));
            case 13:
                return new StringResource("string:therapists_packages_title", "therapists_packages_title", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37312, 73), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 89690, 85)}));
            case 14:
                return new StringResource("string:tests_start", "tests_start", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35817, 35), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 87855, 39)}));
            case 15:
                return new StringResource("string:therapists_price_negotiable", "therapists_price_negotiable", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37386, 51), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 89776, 51)}));
            case 16:
                return new StringResource("string:therapists_price_rial", "therapists_price_rial", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37438, 41), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 89828, 49)}));
            case 17:
                return new StringResource("string:therapists_select_day", "therapists_select_day", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37480, 45), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 89878, 57)}));
            case 18:
                return new StringResource("string:therapists_select_time", "therapists_select_time", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37526, 50), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 89936, 58)}));
            case 19:
                // Session 1 starts at 37623, immediately after session 10. Session 10's English
                // entry in case 20 runs from 37577 for 45 bytes, ending at 37621, with one byte
                // before 37623. So the file order puts session 10 first even though its case
                // number is higher.
                return new StringResource("string:therapists_session_1", "therapists_session_1", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37623, 40), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 90045, 48)}));
            case 20:
                // In the default file the same pattern holds: 89995 plus 49 bytes ends at 90043,
                // and session 1's default entry in case 19 begins at 90045.
                return new StringResource("string:therapists_session_10", "therapists_session_10", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37577, 45), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 89995, 49)}));
            case 21:
                return new StringResource("string:therapists_session_2", "therapists_session_2", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37664, 40), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 90094, 48)}));
            case 22:
                // Both variants of this key happen to be 44 bytes long, but the offsets differ
                // (36270 versus 88384) because each file lays out its entries independently.
                return new StringResource("string:therapists_count", "therapists_count", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36270, 44), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 88384, 44)}));
            case 23:
                return new StringResource("string:therapists_session_3", "therapists_session_3", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37705, 40), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 90143, 48)}));
            case 24:
                return new StringResource("string:therapists_session_4", "therapists_session_4", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37746, 40), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 90192, 56)}));
            case 25:
                return new StringResource("string:therapists_session_5", "therapists_session_5", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37787, 40), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 90249, 52)}));
            case 26:
                // This entry follows tests_start from case 14 directly. In the English file 35817
                // plus 35 ends at 35851, and this entry starts at 35853. In the default file 87855
                // plus 39 ends at 87893, and this one starts at 87895.
                return new StringResource("string:tests_title", "tests_title", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 35853, 27), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 87895, 27)}));
            case 27:
                return new StringResource("string:therapists_session_6", "therapists_session_6", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37828, 40), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 90302, 48)}));
            case 28:
                return new StringResource("string:therapists_session_7", "therapists_session_7", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37869, 40), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 90351, 52)}));
            // Reached for index 29 and for any value not matched above, however large or negative,
            // so an unexpected index returns the session 8 string rather than throwing.
            default:
                // This entry continues right after session 7 from case 28. In the English file
                // 37869 plus 40 bytes ends at 37908 and this one starts at 37910. In the default
                // file 90351 plus 52 ends at 90402 and this one starts at 90404.
                return new StringResource("string:therapists_session_8", "therapists_session_8", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 37910, 40), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 90404, 52)}));
        }
    }
}
