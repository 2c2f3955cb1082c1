package app.resources.strings;

import org.jetbrains.compose.resources.ResourceItem;
import kotlin.jvm.functions.Function0;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.StringResource;
import app.resources.DefaultLocale;

/**
 * Each instance stands for one string key, chosen by classId. Every invoke builds a fresh
 * StringResource and keeps nothing between calls, so callers that want one shared instance must
 * hold on to the result themselves.
 */
public final class StringResourceSupplier2 implements Function0 {
    public final int classId;

    /**
     * classId is not checked here. Any value outside 0..28, negative ones included, falls to the
     * default branch rather than failing.
     */
    public StringResourceSupplier2(int classId) {
        this.classId = classId;
    }

    /**
     * Returns a StringResource, typed as Object to fit Function0. A key with an English entry gets
     * two segments, the values-en file first and the default-locale file second; keys 11 and 13
     * get only the default-locale segment.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case numbers do not follow key order, so an id cannot be derived from a key's name or
        // its position in the .cvr files; each mapping has to be read off its case.
        switch (this.classId) {
            case 0:
                // Within one file the two numbers behave as start and size, and entries sit one
                // apart in key order: 32315 + 65 + 1 = 32381, where subscription_status_inactive
                // begins in values-en, and 81505 + 97 + 1 = 81603 in the default file. Changing
                // one entry's size therefore moves every later start in that file.
                return new StringResource("string:subscription_select_plan_hint", "subscription_select_plan_hint", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32315, 65), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81505, 97)}));
            case 1:
                return new StringResource("string:subscription_discount_code", "subscription_discount_code", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 31094, 54), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 79844, 54)}));
            case 2:
                return new StringResource("string:subscription_status_inactive", "subscription_status_inactive", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32381, 80), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81603, 84)}));
            case 3:
                return new StringResource("string:subscription_title", "subscription_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32462, 42), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81688, 42)}));
            case 4:
                return new StringResource("string:subscription_buy_title", "subscription_buy_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 30437, 54), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 79055, 58)}));
            case 5:
                return new StringResource("string:tests_archive", "tests_archive", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32716, 41), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82022, 53)}));
            case 6:
                return new StringResource("string:tests_archive_card_open", "tests_archive_card_open", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32505, 47), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81731, 63)}));
            case 7:
                return new StringResource("string:tests_archive_empty", "tests_archive_empty", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32553, 59), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81795, 103)}));
            case 8:
                return new StringResource("string:tests_archive_result_title", "tests_archive_result_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32613, 54), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81899, 62)}));
            case 9:
                return new StringResource("string:tests_archive_title", "tests_archive_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32668, 47), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 81962, 59)}));
            case 10:
                return new StringResource("string:tests_card_open", "tests_card_open", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32758, 35), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82076, 51)}));
            case 11:
                // Only a default-locale entry exists for this key
                return new StringResource("string:tests_chart_score", "tests_chart_score", SetsKt.setOf(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82128, 69)));
            case 12:
                return new StringResource("string:subscription_discount_expired", "subscription_discount_expired", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 31149, 89), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 79899, 145)}));
            case 13:
                // Like case 11, this key has no values-en segment, so the default-locale text is
                // the only one it can resolve to.
                return new StringResource("string:tests_chart_severity", "tests_chart_severity", SetsKt.setOf(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82198, 64)));
            case 14:
                return new StringResource("string:tests_compare_attempts", "tests_compare_attempts", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32794, 78), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82263, 110)}));
            case 15:
                return new StringResource("string:tests_compare_decreased", "tests_compare_decreased", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32873, 51), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82374, 55)}));
            case 16:
                return new StringResource("string:subscription_cancel_renewal", "subscription_cancel_renewal", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 30791, 63), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 79509, 75)}));
            case 17:
                return new StringResource("string:tests_compare_improved", "tests_compare_improved", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32925, 42), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82430, 50)}));
            case 18:
                return new StringResource("string:tests_compare_increased", "tests_compare_increased", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 32968, 51), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82481, 59)}));
            case 19:
                // The English and default entries for one key are sized separately (238 and 362
                // here), so a change to one file's figures leaves the other file's figures as they
                // are.
                return new StringResource("string:tests_compare_note", "tests_compare_note", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33020, 238), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82541, 362)}));
            case 20:
                return new StringResource("string:tests_compare_score", "tests_compare_score", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33259, 35), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82904, 39)}));
            case 21:
                return new StringResource("string:tests_compare_since", "tests_compare_since", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33295, 67), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 82944, 79)}));
            case 22:
                return new StringResource("string:tests_compare_stable", "tests_compare_stable", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33363, 56), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83024, 76)}));
            case 23:
                return new StringResource("string:subscription_discount_first_period_only", "subscription_discount_first_period_only", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 31239, 191), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 80045, 291)}));
            case 24:
                return new StringResource("string:tests_compare_title", "tests_compare_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33420, 67), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83101, 79)}));
            case 25:
                return new StringResource("string:tests_compare_worsened", "tests_compare_worsened", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33488, 58), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83181, 74)}));
            case 26:
                return new StringResource("string:tests_course_badge", "tests_course_badge", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33547, 42), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83256, 46)}));
            case 27:
                return new StringResource("string:tests_error_archive", "tests_error_archive", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33669, 71), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83394, 95)}));
            case 28:
                return new StringResource("string:subscription_cancel_renewal_confirm", "subscription_cancel_renewal_confirm", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 30563, 227), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 79189, 319)}));
            // Carries tests_error_archive_result, which would otherwise be id 29. Because it is
            // the catch-all, adding a key means giving it a new explicit case; reusing the default
            // would send every unknown id to that new key.
            default:
                return new StringResource("string:tests_error_archive_result", "tests_error_archive_result", SetsKt.setOf(new ResourceItem[]{new ResourceItem(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 33590, 78), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 83303, 90)}));
        }
    }
}
