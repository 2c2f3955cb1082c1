/*
 * Maps a small integer to one of thirty Compose StringResource descriptors, building a new one
 * each time invoke runs. The number is fixed at construction and read only by invoke, so one
 * instance keeps returning the same key. Each descriptor pairs an identifier of the form "string:"
 * plus its key with the key itself and a list built by m_2.z0 from two ResourceItem entries. Those
 * two entries point into two strings.commonMain.cvr files, one under values-en and one under
 * values. Nothing is cached here, so every call allocates a fresh descriptor, array and items.
 */
package app.resources.strings;

import a8.m_2;
import a8.u_2;
import android.support.v4.media.session.a_2;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Builds the string resource chosen by {@code index}. Each resource has an English entry
 * and a default entry, given as a file, an offset and a size.
 */
public final class StringResourceProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selector read only by invoke; being final, it cannot change after construction. Values 0 to
     * 28 pick a named case, and every other value, negative ones included, goes to the default
     * branch.
     */
    public final int index;

    /**
     * Accepts any int without a range check, because invoke maps out-of-range numbers to
     * scoring_tabs_label rather than rejecting them.
     */
    public StringResourceProvider(int i) {
        this.index = i;
    }

    /**
     * Returns the descriptor typed as Object to satisfy Function0, so callers have to cast it to
     * StringResource. The case numbers are the only link between a caller's int and a key, so
     * renumbering or reordering cases changes what every existing construction yields.
     */
    @Override
    public final Object invoke() {
        // Every branch returns directly, so no case falls through into the next one.
        switch (this.index) {
            // Each branch has the same shape: the "string:" identifier, the bare key, then a first
            // ResourceItem carrying the qualifier from a_2.r("en") with the values-en file and a
            // second carrying u_2.a with the values file. The two long arguments are an offset and
            // a size inside the named file, and they are given separately for each file because
            // the same key sits at different positions in the two.
            case 0:
                return new StringResource("string:scoring_gifts", "scoring_gifts", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 25683L, 45L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 72153L, 49L)}));
            // Worked example: in the values-en file this entry starts at 25603 with size 79, so it
            // covers up to 25681, and scoring_gifts from case 0 starts at 25683. Neighbouring keys
            // lie close together, so these fixed positions stay valid only while each named file
            // keeps exactly this layout.
            case 1:
                return new StringResource("string:scoring_gifts_empty", "scoring_gifts_empty", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 25603L, 79L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 72029L, 123L)}));
            case 2:
                return new StringResource("string:report_weekly_cost", "report_weekly_cost", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 23641L, 94L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 69443L, 98L)}));
            case 3:
                return new StringResource("string:scoring_group_completed", "scoring_group_completed", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 25729L, 39L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 72203L, 55L)}));
            case 4:
                return new StringResource("string:scoring_group_pending", "scoring_group_pending", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 25769L, 41L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 72259L, 53L)}));
            // The two sizes for one key can differ widely, here 277 in values-en against 481 in
            // values, so each pair has to come from the file it names and cannot be copied across.
            case 5:
                return new StringResource("string:scoring_guide_continuity_body", "scoring_guide_continuity_body", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 25811L, 277L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 72313L, 481L)}));
            case 6:
                return new StringResource("string:report_tracker_ai_subscribe", "report_tracker_ai_subscribe", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 23108L, 63L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 68782L, 79L)}));
            case 7:
                return new StringResource("string:scoring_guide_continuity_title", "scoring_guide_continuity_title", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 26089L, 78L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 72795L, 102L)}));
            case 8:
                return new StringResource("string:scoring_guide_empty", "scoring_guide_empty", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 26168L, 83L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 72898L, 131L)}));
            case 9:
                return new StringResource("string:scoring_guide_intro", "scoring_guide_intro", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 26252L, 187L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 73030L, 283L)}));
            case 10:
                return new StringResource("string:scoring_guide_section", "scoring_guide_section", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 26440L, 61L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 73314L, 85L)}));
            // Case order does not follow file order. This key starts at 26583, after
            // scoring_my_rewards_empty in case 12 at 26502 (26502 plus 80 is 26582). A position
            // therefore cannot be inferred from a neighbouring case number.
            case 11:
                return new StringResource("string:scoring_my_rewards", "scoring_my_rewards", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 26583L, 58L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 73513L, 90L)}));
            case 12:
                return new StringResource("string:scoring_my_rewards_empty", "scoring_my_rewards_empty", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 26502L, 80L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 73400L, 112L)}));
            case 13:
                return new StringResource("string:report_weekly_empty", "report_weekly_empty", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 23844L, 83L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 69714L, 99L)}));
            case 14:
                return new StringResource("string:scoring_my_score_label", "scoring_my_score_label", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 26642L, 54L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 73604L, 62L)}));
            case 15:
                return new StringResource("string:scoring_my_score_tagline", "scoring_my_score_tagline", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 26697L, 92L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 73667L, 104L)}));
            // Here both files give the same size, 38, while the offsets still differ (26790 and
            // 73772). Equal sizes do not imply equal offsets.
            case 16:
                return new StringResource("string:scoring_platform_cyvonix", "scoring_platform_cyvonix", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 26790L, 38L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 73772L, 38L)}));
            case 17:
                return new StringResource("string:scoring_platform_divar", "scoring_platform_divar", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 26829L, 38L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 73811L, 46L)}));
            case 18:
                return new StringResource("string:report_tracker_ai_title", "report_tracker_ai_title", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 23172L, 51L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 68862L, 63L)}));
            case 19:
                return new StringResource("string:scoring_platform_other", "scoring_platform_other", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 26868L, 38L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 73858L, 42L)}));
            case 20:
                return new StringResource("string:scoring_platform_snapp", "scoring_platform_snapp", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 26907L, 38L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 73901L, 42L)}));
            // This key starts at 26983 in values-en, right after scoring_points_delta from case
            // 22, which ends at 26981 (26946 plus 36 minus 1).
            case 21:
                return new StringResource("string:scoring_points", "scoring_points", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 26983L, 30L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 73981L, 38L)}));
            // This entry has a higher case number than scoring_points but sits earlier in both
            // files: 26946 against 26983 in values-en, and 73944 against 73981 in values. Both
            // files store it with size 36.
            case 22:
                return new StringResource("string:scoring_points_delta", "scoring_points_delta", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 26946L, 36L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 73944L, 36L)}));
            case 23:
                return new StringResource("string:scoring_redeem_cost", "scoring_redeem_cost", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27014L, 43L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 74020L, 51L)}));
            // The values-en range here (23736, size 107) ends at 23842, and case 13's
            // report_weekly_empty starts at 23844. This shows again that file order follows
            // neither case numbers nor any grouping of the cases.
            case 24:
                return new StringResource("string:report_weekly_empty_sub", "report_weekly_empty_sub", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 23736L, 107L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 69542L, 171L)}));
            case 25:
                return new StringResource("string:scoring_reward_meta", "scoring_reward_meta", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27058L, 55L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 74072L, 63L)}));
            case 26:
                return new StringResource("string:scoring_tab_gift", "scoring_tab_gift", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27114L, 44L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 74136L, 56L)}));
            case 27:
                return new StringResource("string:scoring_tab_guide", "scoring_tab_guide", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27159L, 33L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 74193L, 41L)}));
            case 28:
                return new StringResource("string:scoring_tab_my_score", "scoring_tab_my_score", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27193L, 40L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 74235L, 56L)}));
            // Catches 29 and above as well as any negative index, so any number outside 0 to 28
            // yields scoring_tabs_label rather than an error. A new key therefore needs its own
            // numbered case; if its index were left unhandled, it would quietly resolve to this
            // resource.
            default:
                return new StringResource("string:scoring_tabs_label", "scoring_tabs_label", m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 27234L, 54L), new ResourceItem(u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 74292L, 70L)}));
        }
    }
}
