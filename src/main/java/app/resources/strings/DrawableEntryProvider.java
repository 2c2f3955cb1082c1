/*
 * Builds one Compose Multiplatform DrawableResource chosen by the index fixed at construction.
 * invoke() switches on that index, and in every branch it pairs a "drawable:<name>" id with a
 * ResourceItem for the matching file in the drawable folder, passed through StatusChecks.resolve
 * before reaching the DrawableResource constructor. AppResources creates one instance for each
 * index from 0 to 29 and hands it to a_2.d. There is no state beyond the index, so an instance can
 * be invoked any number of times.
 */
package app.resources.strings;

import app.audio.StatusChecks;
import kotlin.jvm.functions.Function0;
import util.DefaultLocale;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.DrawableResource;

/**
 * Implements the raw Kotlin Function0 interface, so invoke() is typed as returning Object even
 * though every branch returns a DrawableResource; a caller must cast.
 */
public final class DrawableEntryProvider implements Function0 {
    // Selects which drawable resource invoke() builds.
    public final int index;

    /**
     * No range check is made: any value outside 0 to 28, whether negative, 29 or larger, falls
     * through to the default branch and yields ic_archive_filled.
     */
    public DrawableEntryProvider(int index) {
        this.index = index;
    }

    /**
     * Each call allocates a new ResourceItem and DrawableResource, so two calls return distinct
     * objects that describe the same file.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Every branch has the same shape: DefaultLocale.value as the qualifier argument,
                // a path whose file name equals the id after "drawable:" (ic_shape gives
                // ic_shape.xml), and -1L for both of ResourceItem's offset and size arguments.
                return new DrawableResource("drawable:ic_shape", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_shape.xml", -1L, -1L)));
            case 1:
                return new DrawableResource("drawable:ic_shield_spark", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_shield_spark.xml", -1L, -1L)));
            case 2:
                return new DrawableResource("drawable:ic_shield_spark_blue", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_shield_spark_blue.xml", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:ic_spatial_audio_off", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_spatial_audio_off.xml", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:ic_spatial_audio_off_filled", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_spatial_audio_off_filled.xml", -1L, -1L)));
            // Case 5 breaks the run of ic_ names because the numbering follows the field
            // assignments in AppResources, where emojiN9 passes 5, not any ordering of the names.
            case 5:
                return new DrawableResource("drawable:emoji_n9", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/emoji_n9.xml", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:ic_spatial_audio_off_outline", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_spatial_audio_off_outline.xml", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:ic_speaker_notes", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_speaker_notes.xml", -1L, -1L)));
            case 8:
                return new DrawableResource("drawable:ic_stack", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_stack.xml", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:ic_streak_check", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_streak_check.xml", -1L, -1L)));
            // Case 10 likewise sits between ic_streak_check (9) and ic_streak_missed (11), so
            // renumbering the cases to sort them would remap boltFilledIcon and its neighbours.
            case 10:
                return new DrawableResource("drawable:ic_bolt_filled", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_bolt_filled.xml", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:ic_streak_missed", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_streak_missed.xml", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:ic_streak_today", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_streak_today.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:ic_streak_upcoming", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_streak_upcoming.xml", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:ic_successpayments", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_successpayments.xml", -1L, -1L)));
            case 15:
                return new DrawableResource("drawable:ic_thumb_down", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_thumb_down.xml", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:ic_thumb_down_filled", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_thumb_down_filled.xml", -1L, -1L)));
            // Case 17 is ic_archive; its filled variant has no case of its own and is produced
            // only by the default branch.
            case 17:
                return new DrawableResource("drawable:ic_archive", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_archive.xml", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:ic_thumb_up", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_thumb_up.xml", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:ic_thumb_up_filled", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_thumb_up_filled.xml", -1L, -1L)));
            // Cases 20 and 27 are the only PNG files here; the extension in the path must match
            // the packaged file, because the id does not carry it.
            case 20:
                return new DrawableResource("drawable:ic_today_step", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_today_step.png", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:ic_bug_report", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_bug_report.xml", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:img_bg_stripes", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_bg_stripes.xml", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:img_bot", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_bot.xml", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:img_bot_assistant", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_bot_assistant.xml", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:img_bot_circle", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_bot_circle.xml", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:img_bug_report_filled", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_bug_report_filled.xml", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:img_cbt_button_illus", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_cbt_button_illus.png", -1L, -1L)));
            case 28:
                return new DrawableResource("drawable:img_cbtdefaultimage", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/img_cbtdefaultimage.xml", -1L, -1L)));
            // The default covers index 29, as used by AppResources.archiveFilledIcon, and also
            // every out-of-range index, so a wrong index never throws here but yields this archive
            // icon.
            default:
                return new DrawableResource("drawable:ic_archive_filled", StatusChecks.resolve(new ResourceItem(DefaultLocale.value, "composeResources/com.cyvonix.app.resources/drawable/ic_archive_filled.xml", -1L, -1L)));
        }
    }
}
