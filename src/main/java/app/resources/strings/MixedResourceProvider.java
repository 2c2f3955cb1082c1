/*
 * Builds one Compose Multiplatform resource whose kind depends on the index fixed at construction.
 * Indices 0 to 22 give DrawableResource objects, 23 to 28 give FontResource objects for .ttf
 * files, and every other index gives a StringResource with English and default-locale entries.
 * File-backed branches follow the same pattern as DrawableEntryProvider, passing one ResourceItem
 * through StatusChecks.resolve, while the string branch gathers two items with
 * ResourceUtils.toList. AppResources constructs this provider only with indices 0 to 22.
 */
package app.resources.strings;

import android.support.v4.media.session.a_2;
import app.audio.StatusChecks;
import util.DefaultLocale;
import util.ResourceUtils;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.FontResource;

/**
 * Because invoke() returns Object and three resource classes can come back, a caller must know
 * which index range it used, or check the type, before casting.
 */
public final class MixedResourceProvider implements kotlin.jvm.functions.Function0 {
    // Selects which drawable, font or string resource invoke() builds.
    public final int index;

    /**
     * No validation: a negative index, or any index of 29 or above, reaches the default branch and
     * produces the advisory_bot_info string instead of a drawable or font.
     */
    public MixedResourceProvider(int index) {
        this.index = index;
    }

    /**
     * Stateless apart from index; each call constructs new ResourceItem and resource objects.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Drawable branches pair a "drawable:<name>" id with the file of the same base
                // name (img_charachter_vpn gives img_charachter_vpn.xml) and pass
                // DefaultLocale.value and -1L, -1L, as in DrawableEntryProvider.
                return new DrawableResource("drawable:img_charachter_vpn", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_charachter_vpn.xml", -1L, -1L)));
            case 1:
                return new DrawableResource("drawable:img_contact_support_filled", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_contact_support_filled.xml", -1L, -1L)));
            case 2:
                return new DrawableResource("drawable:ic_calendar_clock", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_calendar_clock.xml", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:img_isrecording", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_isrecording.xml", -1L, -1L)));
            case 4:
                // Cases 4, 6, 7, 8, 14, 15, 16 and 18 point at .png files; all other drawable
                // cases up to 22 point at .xml files.
                return new DrawableResource("drawable:img_journaling_button_illus", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_journaling_button_illus.png", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:img_logo512_maskable", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_logo512_maskable.xml", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:img_logo_192", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_logo_192.png", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:img_logo_512", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_logo_512.png", -1L, -1L)));
            // The id img_meditaion_button_illus has the same spelling as its file, so a lookup by
            // a differently spelled name would not find it.
            case 8:
                return new DrawableResource("drawable:img_meditaion_button_illus", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_meditaion_button_illus.png", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:img_mindfulness", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_mindfulness.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:img_path", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_path.xml", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:ic_attach_money", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_attach_money.xml", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:img_pausedvoice", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_pausedvoice.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:ic_celebration", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_celebration.xml", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:img_podcast_button_illus", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_podcast_button_illus.png", -1L, -1L)));
            case 15:
                return new DrawableResource("drawable:img_report_button_illus", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_report_button_illus.png", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:img_shenakht_logo", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_shenakht_logo.png", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:img_shield_spark", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_shield_spark.xml", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:img_test_button_illus", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_test_button_illus.png", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:img_text_button_illus", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_text_button_illus.xml", -1L, -1L)));
            // Case 20 uses a test_ prefix instead of ic_ or img_, while its field in AppResources
            // is called severityPointerImage.
            case 20:
                return new DrawableResource("drawable:test_severity_pointer", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/test_severity_pointer.xml", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:ic_auto_detect_voice", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_auto_detect_voice.xml", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:ic_connect_without_contact", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_connect_without_contact.xml", -1L, -1L)));
            // Font branches switch the constructor to FontResource, the id prefix to "font:" and
            // the folder to font/, each still with a single default-locale item and -1L, -1L.
            case 23:
                return new FontResource("font:iranyekan_extrablack", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/font/iranyekan_extrablack.ttf", -1L, -1L)));
            case 24:
                return new FontResource("font:iranyekan_extrabold", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/font/iranyekan_extrabold.ttf", -1L, -1L)));
            case 25:
                return new FontResource("font:iranyekan_light", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/font/iranyekan_light.ttf", -1L, -1L)));
            case 26:
                return new FontResource("font:iranyekan_medium", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/font/iranyekan_medium.ttf", -1L, -1L)));
            case 27:
                return new FontResource("font:iranyekan_regular", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/font/iranyekan_regular.ttf", -1L, -1L)));
            case 28:
                return new FontResource("font:iranyekan_thin", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/font/iranyekan_thin.ttf", -1L, -1L)));
            // The default builds a StringResource from an id, the bare key advisory_bot_info and a
            // list of two ResourceItems, instead of a single item passed through
            // StatusChecks.resolve.
            default:
                // The first item is tagged with a_2.r("en") and reads
                // values-en/strings.commonMain.cvr at offset 512 for 549 bytes; the second uses
                // DefaultLocale.value and reads values/strings.commonMain.cvr at offset 2703 for
                // 753 bytes. These pairs point into shared string files, so regenerating either
                // file without updating them would read the wrong span.
                return new StringResource("string:advisory_bot_info", "advisory_bot_info", ResourceUtils.toList(new ResourceItem[]{new ResourceItem(a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 512L, 549L), new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 2703L, 753L)}));
        }
    }
}
