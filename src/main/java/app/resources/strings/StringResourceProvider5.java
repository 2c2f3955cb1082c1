/*
 * Maps a small integer index to one localized text resource, building it only when asked. The
 * index fixed at construction chooses one branch of invoke's switch. That branch creates a
 * resourcemodel.TextResource from a string key and a list of resource segments. Most keys list two
 * segments: first one qualified for the English language that points into the values-en strings
 * file, then one tagged with resourceutil.DefaultLocale.tag that points into the base values file.
 * StringResources7 wraps instances in kotlin Lazy values, so invoke normally runs once per field
 * there and the field keeps the result.
 */
package app.resources.strings;

/* Lazy initializer that builds the string resource selected by its index. */
public final class StringResourceProvider5 implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch of invoke and is never reassigned, so a given instance always yields the
     * same key. Values 0 through 28 pick a named case; every other value, negative ones included,
     * falls to the default branch.
     */
    public final int index;

    /**
     * Accepts any int without a check, so an out-of-range index does not fail here or later but
     * quietly produces the habits_manage resource.
     */
    public StringResourceProvider5(int i) {
        this.index = i;
    }

    /**
     * Builds a new TextResource on every call and keeps no cache of its own, so repeated calls
     * outside a Lazy give distinct objects. The return type is Object because the raw Function0
     * interface is implemented, so callers must cast or convert the result.
     */
    @Override
    public final Object invoke() {
        // Case numbers do not follow the alphabetical order of the keys: index 6 is
        // bot_module_test and index 8 is a cbt key, set among continuity keys. Look up each index
        // here rather than infer it from position. Adding a key means adding a case here and
        // binding a Lazy field to the new index.
        switch (this.index) {
            case 0:
                // For index 0 the English segment carries 9959 and 36 in the values-en file, and
                // the default segment carries 17271 and 36 in the base file. The English segment
                // always comes first in the two-segment cases.
                return new resourcemodel.TextResource("string:continuity_days_unit", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9959L, 36L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 17271L, 36L)}));
            case 1:
                // Each file's pair of numbers is set independently of the other file's: this key
                // has 9996 and 63 in the English file but 17308 and 83 in the base file. The
                // numbers for one file cannot be taken from the other.
                return new resourcemodel.TextResource("string:continuity_footer_label", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 9996L, 63L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 17308L, 83L)}));
            case 2:
                return new resourcemodel.TextResource("string:continuity_headline_empty", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 10060L, 81L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 17392L, 121L)}));
            case 3:
                // Index 3 carries the largest second values in this switch, 369 in the English
                // file and 649 in the base file. Every other case here stays at or below 156.
                return new resourcemodel.TextResource("string:continuity_intro_body", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 10142L, 369L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 17514L, 649L)}));
            case 4:
                return new resourcemodel.TextResource("string:continuity_intro_cta", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 10512L, 36L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 18164L, 52L)}));
            case 5:
                return new resourcemodel.TextResource("string:continuity_intro_title", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 10549L, 58L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 18217L, 58L)}));
            case 6:
                // Index 6 sits among the continuity cases but its key is a bot key, with
                // English-file values 5979 and 31, far below the 10608 used by index 7 just after
                // it.
                return new resourcemodel.TextResource("string:bot_module_test", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5979L, 31L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10683L, 31L)}));
            case 7:
                return new resourcemodel.TextResource("string:continuity_link_growth_path", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 10608L, 51L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 18276L, 55L)}));
            case 8:
                // Index 8 is the second out-of-sequence key in this run,
                // string:cbt_delete_confirm_description. Its values are 6393 and 94 in the English
                // file and 11157 and 118 in the base file.
                return new resourcemodel.TextResource("string:cbt_delete_confirm_description", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6393L, 94L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 11157L, 118L)}));
            case 9:
                return new resourcemodel.TextResource("string:continuity_today_complete", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 10660L, 85L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 18332L, 125L)}));
            case 10:
                return new resourcemodel.TextResource("string:continuity_today_fraction", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 10746L, 49L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 18458L, 53L)}));
            case 11:
                return new resourcemodel.TextResource("string:continuity_today_label", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 10796L, 54L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 18512L, 62L)}));
            case 12:
                return new resourcemodel.TextResource("string:continuity_today_partial", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 10851L, 92L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 18575L, 156L)}));
            case 13:
                return new resourcemodel.TextResource("string:continuity_today_zero", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 10944L, 73L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 18732L, 105L)}));
            case 14:
                return new resourcemodel.TextResource("string:credit_banner_buy", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11018L, 37L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 18838L, 53L)}));
            case 15:
                return new resourcemodel.TextResource("string:credit_banner_ended", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11056L, 71L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 18892L, 111L)}));
            case 16:
                return new resourcemodel.TextResource("string:credit_banner_remaining", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11128L, 71L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 19004L, 111L)}));
            case 17:
                // Index 17 is the last case that StringResources7 binds from this provider,
                // through its errorGeneric field. Its values are 11200 and 73 in the English file
                // and 19116 and 113 in the base file.
                return new resourcemodel.TextResource("string:error_generic", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11200L, 73L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 19116L, 113L)}));
            case 18:
                return new resourcemodel.TextResource("string:bot_module_text_content", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6011L, 43L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10715L, 59L)}));
            case 19:
                return new resourcemodel.TextResource("string:cbt_delete_confirm_title", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 6488L, 64L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 11276L, 72L)}));
            case 20:
                return new resourcemodel.TextResource("string:error_no_connection", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11274L, 59L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 19230L, 91L)}));
            case 21:
                // Index 21 and each case from 23 on build their list through
                // app.audio.StatusChecks.segmentsOf, which takes a single segment rather than an
                // array. These keys carry only the default-locale segment in the base values file
                // and have no values-en entry here.
                return new resourcemodel.TextResource("string:habits_duration_days", app.audio.StatusChecks.segmentsOf(new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 20477L, 48L)));
            case 22:
                // Index 22 returns to the two-segment array form between single-segment cases, so
                // the number of segments cannot be inferred from the index range alone.
                return new resourcemodel.TextResource("string:error_not_found", resourceutil.ResourceUtils.segmentsOf(new resourcemodel.ResourceSegment[]{new resourcemodel.ResourceSegment(android.support.v4.media.session.QualifierSets.ofLanguage("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 11334L, 43L), new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 19322L, 59L)}));
            case 23:
                return new resourcemodel.TextResource("string:habits_entry_subtitle", app.audio.StatusChecks.segmentsOf(new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 20526L, 153L)));
            case 24:
                return new resourcemodel.TextResource("string:habits_entry_title", app.audio.StatusChecks.segmentsOf(new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 20680L, 82L)));
            case 25:
                return new resourcemodel.TextResource("string:habits_footer_confirm", app.audio.StatusChecks.segmentsOf(new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 20763L, 61L)));
            case 26:
                return new resourcemodel.TextResource("string:habits_footer_count", app.audio.StatusChecks.segmentsOf(new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 20825L, 83L)));
            case 27:
                return new resourcemodel.TextResource("string:habits_load_failed", app.audio.StatusChecks.segmentsOf(new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 20909L, 102L)));
            case 28:
                // Index 28 is the last explicit case; its single default segment uses 21012 and
                // 56.
                return new resourcemodel.TextResource("string:habits_log_status_action", app.audio.StatusChecks.segmentsOf(new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 21012L, 56L)));
            default:
                // Reached for index 29 and for any value outside 0 to 28, so a wrong index yields
                // this key instead of throwing. Changing the default to a new key would silently
                // redirect every such index.
                return new resourcemodel.TextResource("string:habits_manage", app.audio.StatusChecks.segmentsOf(new resourcemodel.ResourceSegment(resourceutil.DefaultLocale.tag, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 21069L, 61L)));
        }
    }
}
