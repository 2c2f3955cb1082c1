/*
 * Maps a small integer index to a Compose Multiplatform StringResource that names one string key
 * and the byte ranges holding its text in packed strings.commonMain.cvr files. The index is stored
 * once at construction and read only by invoke, which callers reach through the Kotlin Function0
 * interface, so an instance can be handed to any code that wants a no-argument producer. Each call
 * to invoke switches on the index and allocates a new StringResource with new ResourceItem
 * objects; this class caches nothing. Indices 0 through 28 select their own keys, and every other
 * value, negative ones included, falls through to the default branch.
 */
package app.resources.strings;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import android.support.v4.media.session.a_2;

/**
 * Builds one org.jetbrains.compose.resources.StringResource for a string key chosen by the index passed to the constructor. The index is
 * fixed for the life of the instance, so one instance always describes the same key.
 */
public final class StringResourceSupplier4 implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the key that invoke returns: 0 to 28 each have their own case, and any other int picks
     * the default key. The field is public and final, so outside code can read it but it can never
     * be reassigned after construction.
     */
    public final int $$value;

    /**
     * Accepts any int without a range check, so an index above 28 or below 0 fails neither here
     * nor in invoke; it quietly yields the default key's StringResource.
     */
    public StringResourceSupplier4(int value) {
        this.$$value = value;
    }

    /**
     * Takes no arguments and returns Object because it implements the raw Function0, so callers
     * that need a StringResource must cast the result. Each call builds its objects from scratch,
     * so two calls on one instance return separate objects built from the same constants.
     */
    @Override
    public final Object invoke() {
        // Every case builds the resource the same way: an id made of "string:" plus the key, the
        // key itself, and its items. Each ResourceItem carries a file path, a starting byte offset
        // and a byte length within that file. In most cases there are two items, one pointing into
        // the values-en file and one into the values file, and the two files have their own
        // layouts. For example, index 0 reads 53 bytes from offset 5260 in values-en, covering
        // bytes 5260 through 5312, and 73 bytes from offset 9760 in values.
        switch (this.$$value) {
            case 0:
                return new StringResource("string:bot_history_empty", "bot_history_empty", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5260L, 53L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 9760L, 73L)}));
            case 1:
                // The values-en range for index 1 starts at 5314, and index 0's range ends at
                // 5312, leaving one byte between them. The values file shows the same pattern:
                // 9760 plus 73 ends at 9832, and index 1 starts at 9834. The offsets are only
                // correct for the exact content of the named file.
                return new StringResource("string:bot_history_group_last_30_days", "bot_history_group_last_30_days", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5314L, 62L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 9834L, 70L)}));
            case 2:
                return new StringResource("string:bot_history_group_last_7_days", "bot_history_group_last_7_days", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5377L, 57L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 9905L, 65L)}));
            case 3:
                return new StringResource("string:bot_history_group_older", "bot_history_group_older", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5435L, 39L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 9971L, 55L)}));
            case 4:
                return new StringResource("string:bot_history_group_today", "bot_history_group_today", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5475L, 39L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10027L, 47L)}));
            case 5:
                return new StringResource("string:bot_history_group_yesterday", "bot_history_group_yesterday", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5515L, 47L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10075L, 51L)}));
            case 6:
                return new StringResource("string:bot_history_new_chat", "bot_history_new_chat", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5563L, 40L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10127L, 56L)}));
            case 7:
                return new StringResource("string:bot_history_open", "bot_history_open", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 5653L, 40L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 10253L, 64L)}));
            case 8:
                // Unlike the other cases, advisory_pick_sub passes a single item to Z3.x_2.T
                // instead of an array of two. That item points only at the values file, so this
                // key has no values-en range in this map.
                return new StringResource("string:advisory_pick_sub", "advisory_pick_sub", Z3.x_2.T(new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 4083L, 97L)));
            case 9:
                // Case order is not byte order. voice_closed_replaced at 41326 and
                // voice_closed_time at 41432 (case 11) lie close together in values-en, while case
                // 10's voice_home_archive sits later at 42488. Each offset belongs to its key, not
                // to its index, so reordering cases never requires changing offsets.
                return new StringResource("string:voice_closed_replaced", "voice_closed_replaced", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 41326L, 105L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 96199L, 149L)}));
            case 10:
                return new StringResource("string:voice_home_archive", "voice_home_archive", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42488L, 54L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 97913L, 66L)}));
            case 11:
                return new StringResource("string:voice_closed_time", "voice_closed_time", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 41432L, 65L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 96349L, 97L)}));
            case 12:
                return new StringResource("string:voice_home_buy_cta", "voice_home_buy_cta", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42543L, 46L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 97980L, 50L)}));
            case 13:
                return new StringResource("string:voice_home_categories", "voice_home_categories", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42590L, 45L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 98031L, 49L)}));
            case 14:
                return new StringResource("string:voice_home_category_count", "voice_home_category_count", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42636L, 53L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 98081L, 53L)}));
            case 15:
                return new StringResource("string:voice_home_disabled", "voice_home_disabled", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42690L, 83L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 98135L, 119L)}));
            case 16:
                return new StringResource("string:voice_home_no_time", "voice_home_no_time", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42774L, 42L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 98255L, 78L)}));
            case 17:
                return new StringResource("string:voice_home_of_total", "voice_home_of_total", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42817L, 39L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 98334L, 39L)}));
            case 18:
                return new StringResource("string:voice_home_others", "voice_home_others", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42857L, 49L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 98374L, 65L)}));
            case 19:
                return new StringResource("string:voice_home_subtitle", "voice_home_subtitle", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42907L, 127L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 98440L, 127L)}));
            case 20:
                // voice_discount_have_code starts at 42108 in values-en, below every voice_home
                // entry in cases 10 to 19, even though its index is higher. An index is just a
                // label; it only has to match the number that callers pass to the constructor.
                return new StringResource("string:voice_discount_have_code", "voice_discount_have_code", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 42108L, 60L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 97281L, 72L)}));
            case 21:
                return new StringResource("string:voice_home_title", "voice_home_title", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 43035L, 48L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 98568L, 60L)}));
            case 22:
                return new StringResource("string:voice_mute", "voice_mute", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 43084L, 26L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 98629L, 38L)}));
            case 23:
                return new StringResource("string:voice_closed_unauthorized", "voice_closed_unauthorized", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 41498L, 93L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 96447L, 133L)}));
            case 24:
                return new StringResource("string:voice_paywall_body", "voice_paywall_body", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 43111L, 138L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 98668L, 182L)}));
            case 25:
                return new StringResource("string:voice_paywall_cta", "voice_paywall_cta", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 43250L, 53L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 98851L, 73L)}));
            case 26:
                return new StringResource("string:voice_paywall_dismiss", "voice_paywall_dismiss", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 43304L, 41L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 98925L, 49L)}));
            case 27:
                return new StringResource("string:voice_paywall_expiry", "voice_paywall_expiry", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 43346L, 72L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 98975L, 104L)}));
            case 28:
                return new StringResource("string:voice_paywall_perk_expiry", "voice_paywall_perk_expiry", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 43419L, 61L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 99080L, 65L)}));
            default:
                // This branch serves index 29 and every value outside 0 to 28. A mistyped index
                // such as 30 or -1 therefore returns voice_paywall_perk_minutes instead of
                // throwing. A new key needs its own case above this branch, because any unmatched
                // index already means this one.
                return new StringResource("string:voice_paywall_perk_minutes", "voice_paywall_perk_minutes", a8.m_2.z0(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 43481L, 70L), new ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 99146L, 86L)}));
        }
    }
}
