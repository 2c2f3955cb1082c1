/*
 * Maps an integer index, fixed at construction, to one string-resource descriptor. invoke switches
 * on that index and builds a LocalizedText whose key is a "string:" name and whose segments give
 * byte ranges in the values-en and values string files. As a Producer, the object is held by
 * callers, who call invoke when they need the descriptor. Nothing is cached, so each call
 * allocates a fresh LocalizedText and segment set. Keys that have no English text carry only the
 * default-locale segment.
 */
package app.resources.strings;

import app.audio.StatusChecks;
import functions.Producer;
import resources.LocalizedText;
import resources.ResourceSegment;
import util.DefaultLocale;
import util.ResourceUtils;

/**
 * Has no state besides the index, so two instances with the same index build their descriptors
 * from the same constants but return distinct objects.
 */
public final class StringResourceFactory6 implements Producer {
    /**
     * Selects the branch taken in invoke; it is set once and never range-checked, so any int is
     * accepted.
     */
    public final int index;
    /**
     * Stores the index as given; a value outside 0 to 28 is not rejected here and only later falls
     * into the default branch of invoke.
     */
    public StringResourceFactory6(int i) {
        index = i;
    }

    // Each entry points at a byte range (offset, length) in the English and/or default-locale string file.
    @Override
    public final Object invoke() {
        // Cases match by exact index, and index order is unrelated to file order: case 2 reads the
        // values-en file from offset 10, while case 10 reads the values file from offset 10.
        switch (index) {
            case 0:
                // Two segments, one per file, each with its own offset and length because the
                // texts differ in size: English bytes 1285 up to 1323 exclusive (1285 plus 38),
                // default bytes 4181 up to 4239; ResourceUtils.toSet gathers them.
                return new LocalizedText("string:advisory_title", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 1285L, 38L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 4181L, 58L)}));
            case 1:
                // Ranges are packed with one byte between them: case 0's English range ends at
                // 1323 and this one starts at 1324; likewise 4181 plus 58 is 4239 and this default
                // range starts at 4240.
                return new LocalizedText("string:app_name", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 1324L, 24L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 4240L, 24L)}));
            case 2:
                return new LocalizedText("string:about_us_phone", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 10L, 46L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 1964L, 66L)}));
            case 3:
                return new LocalizedText("string:archive_empty", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 1349L, 45L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 4265L, 57L)}));
            case 4:
                // Only a default-locale segment is passed, through StatusChecks.singletonSet
                // instead of ResourceUtils.toSet, so this key has no values-en range; 4323 plus
                // 231 ends at 4554, just before case 6 starts at 4555.
                return new LocalizedText("string:archive_legacy_note", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 4323L, 231L)));
            case 5:
                // This default range at 4627 follows case 6's, which ends at 4626, even though
                // case 6 has the higher index.
                return new LocalizedText("string:archive_tab_advisor", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 1395L, 43L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 4627L, 63L)}));
            case 6:
                // Also default-only; within the values file the neighbouring offsets follow file
                // order, not case order, so this range precedes case 5's.
                return new LocalizedText("string:archive_tab_advisory_legacy", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 4555L, 71L)));
            case 7:
                return new LocalizedText("string:archive_untitled", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 1439L, 36L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 4691L, 52L)}));
            case 8:
                return new LocalizedText("string:archive_view", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 1476L, 32L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 4744L, 52L)}));
            case 9:
                return new LocalizedText("string:auth_change_password_logout", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 1509L, 47L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 4797L, 67L)}));
            case 10:
                // The longest range in the switch, 1953 bytes from offset 10, and default-only; it
                // ends at 1963, and case 2's default range begins at 1964.
                return new LocalizedText("string:about_us_body", StatusChecks.singletonSet(new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10L, 1953L)));
            case 11:
                return new LocalizedText("string:auth_change_password_submit", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 1557L, 55L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 4865L, 71L)}));
            case 12:
                // The default segment is much longer than the English one (233 versus 149 bytes),
                // so lengths are per file and never shared between the two locales.
                return new LocalizedText("string:auth_change_password_subtitle", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 1613L, 149L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 4937L, 233L)}));
            case 13:
                return new LocalizedText("string:auth_change_password_title", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 1763L, 54L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 5171L, 70L)}));
            case 14:
                // The English range from 57 follows case 2's range at 10 with the usual one-byte
                // gap, since 10 plus 46 is 56.
                return new LocalizedText("string:about_us_supervision", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 57L, 120L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 2031L, 144L)}));
            case 15:
                return new LocalizedText("string:auth_code_sent_to", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 1818L, 73L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 5242L, 85L)}));
            case 16:
                return new LocalizedText("string:auth_confirm_password_label", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 1892L, 63L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 5328L, 83L)}));
            case 17:
                // Here the default text takes 142 bytes against 74 in English, nearly double; each
                // length must match its own file.
                return new LocalizedText("string:auth_confirm_password_mismatch", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 1956L, 74L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 5412L, 142L)}));
            case 18:
                return new LocalizedText("string:auth_continue", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 2031L, 33L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 5555L, 37L)}));
            case 19:
                return new LocalizedText("string:auth_current_password_label", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 2065L, 59L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 5593L, 67L)}));
            case 20:
                return new LocalizedText("string:auth_current_password_required", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 2125L, 78L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 5661L, 102L)}));
            case 21:
                // Index 21 sits among the auth keys but reads the advisory area of both files,
                // English 1062 and default 3457, well before its neighbours' offsets.
                return new LocalizedText("string:advisory_bot_name", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 1062L, 45L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 3457L, 53L)}));
            case 22:
                return new LocalizedText("string:auth_edit_email", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 2204L, 39L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 5764L, 51L)}));
            case 23:
                // English 2244 plus 52 is 2296, and case 24 starts at 2297, so indexes 23 and 24
                // are also adjacent in the file.
                return new LocalizedText("string:auth_edit_mobile", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 2244L, 52L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 5816L, 68L)}));
            case 24:
                return new LocalizedText("string:auth_email_invalid", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 2297L, 58L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 5885L, 102L)}));
            case 25:
                // English 2356 plus 44 is 2400, and the next English range, 2401, belongs to case
                // 27, because case 26 is an about_us key stored near the file start.
                return new LocalizedText("string:auth_email_label", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 2356L, 44L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 5988L, 52L)}));
            case 26:
                // Another about_us key at a high index; its English range from 178 comes right
                // after case 14's, which ends at 177 (57 plus 120).
                return new LocalizedText("string:about_us_title", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 178L, 34L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 2176L, 46L)}));
            case 27:
                return new LocalizedText("string:auth_email_placeholder", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 2401L, 54L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 6041L, 54L)}));
            case 28:
                // The last explicit case; both lengths are 71 here, and its default range ends at
                // 6167, just before the default branch's range at 6168.
                return new LocalizedText("string:auth_email_subtitle", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 2456L, 71L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 6096L, 71L)}));
            // Catches every index other than 0 to 28, so 29, -1 and 500 all yield
            // auth_employee_login_link instead of an error; its offsets 2528 and 6168 are the
            // highest in the switch.
            default:
                return new LocalizedText("string:auth_employee_login_link", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 2528L, 72L), new ResourceSegment(DefaultLocale.instance, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 6168L, 84L)}));
        }
    }
}
