/*
 * Holds one static p_2 handle per app resource, each made by passing an index-carrying provider to
 * a_2.d. Four provider classes are used: RouteFactory, ComposeDrawableSupplier,
 * DrawableEntryProvider and MixedResourceProvider. For the two providers whose code appears
 * alongside, invoke() switches on that index to build the resource, so the provider class and the
 * index together decide what a field refers to, not the field name. All fields are assigned once,
 * in declaration order, when the class is first initialized, and no other state is kept.
 */
package app.resources.strings;

import Z7.a_2;
import Z7.p_2;
import app.navigation.graph.RouteFactory;

/**
 * With only static members and no instance fields or methods, the class acts purely as a holder
 * that code reads as AppResources.<field>.
 */
public abstract class AppResources {
    /**
     * Fields whose names end in b or c share their number with a field built by a different
     * provider: pendingResource29 uses RouteFactory(29) while pendingResource29b uses
     * ComposeDrawableSupplier(29), so the suffix is what keeps the names unique.
     */
    public static final p_2 pendingResource15 = a_2.d(new RouteFactory(15));
    public static final p_2 pendingResource17 = a_2.d(new RouteFactory(17));
    public static final p_2 pendingResource29 = a_2.d(new RouteFactory(29));
    /**
     * Taken together, the ComposeDrawableSupplier fields in this class pass every index from 0 to
     * 29 exactly once, and the RouteFactory fields pass every index from 15 to 29 exactly once.
     */
    public static final p_2 pendingResource11 = a_2.d(new ComposeDrawableSupplier(11));
    public static final p_2 pendingResource23 = a_2.d(new ComposeDrawableSupplier(23));
    /**
     * DrawableEntryProvider(5) reaches case 5, which builds drawable:emoji_n9 from emoji_n9.xml;
     * indices follow the switch order rather than name order, so moving a case changes which field
     * gets which image.
     */
    public static final p_2 emojiN9 = a_2.d(new DrawableEntryProvider(5));
    public static final p_2 archiveIcon = a_2.d(new DrawableEntryProvider(17));
    /**
     * Index 29 has no case label in DrawableEntryProvider, so this field gets the default branch,
     * drawable:ic_archive_filled; adding a case 29 there would silently replace it.
     */
    public static final p_2 archiveFilledIcon = a_2.d(new DrawableEntryProvider(29));
    /**
     * MixedResourceProvider(11) builds the drawable ic_attach_money; that provider also builds
     * fonts and a string at higher indices, but every MixedResourceProvider field in this class
     * passes an index from 0 to 22, all of which yield DrawableResource objects.
     */
    public static final p_2 attachMoneyIcon = a_2.d(new MixedResourceProvider(11));
    public static final p_2 autoDetectVoiceImage = a_2.d(new MixedResourceProvider(21));
    public static final p_2 pendingResource26 = a_2.d(new RouteFactory(26));
    public static final p_2 pendingResource7 = a_2.d(new ComposeDrawableSupplier(7));
    public static final p_2 pendingResource18 = a_2.d(new ComposeDrawableSupplier(18));
    public static final p_2 pendingResource29b = a_2.d(new ComposeDrawableSupplier(29));
    /**
     * Index 10 is ic_bolt_filled, placed between the streak cases in DrawableEntryProvider;
     * resource ids do not follow index order.
     */
    public static final p_2 boltFilledIcon = a_2.d(new DrawableEntryProvider(10));
    public static final p_2 bugReportIcon = a_2.d(new DrawableEntryProvider(21));
    public static final p_2 calendarClockIcon = a_2.d(new MixedResourceProvider(2));
    public static final p_2 celebrationIcon = a_2.d(new MixedResourceProvider(13));
    public static final p_2 connectWithoutContactIcon = a_2.d(new MixedResourceProvider(22));
    public static final p_2 pendingResource16 = a_2.d(new RouteFactory(16));
    public static final p_2 pendingResource18b = a_2.d(new RouteFactory(18));
    public static final p_2 pendingResource19 = a_2.d(new RouteFactory(19));
    public static final p_2 pendingResource20 = a_2.d(new RouteFactory(20));
    public static final p_2 pendingResource21 = a_2.d(new RouteFactory(21));
    public static final p_2 pendingResource22 = a_2.d(new RouteFactory(22));
    public static final p_2 pendingResource23b = a_2.d(new RouteFactory(23));
    public static final p_2 pendingResource24 = a_2.d(new RouteFactory(24));
    public static final p_2 pendingResource25 = a_2.d(new RouteFactory(25));
    public static final p_2 pendingResource27 = a_2.d(new RouteFactory(27));
    public static final p_2 pendingResource28 = a_2.d(new RouteFactory(28));
    public static final p_2 pendingResource0 = a_2.d(new ComposeDrawableSupplier(0));
    public static final p_2 pendingResource1 = a_2.d(new ComposeDrawableSupplier(1));
    public static final p_2 pendingResource2 = a_2.d(new ComposeDrawableSupplier(2));
    public static final p_2 pendingResource3 = a_2.d(new ComposeDrawableSupplier(3));
    public static final p_2 pendingResource4 = a_2.d(new ComposeDrawableSupplier(4));
    public static final p_2 pendingResource5 = a_2.d(new ComposeDrawableSupplier(5));
    public static final p_2 pendingResource6 = a_2.d(new ComposeDrawableSupplier(6));
    public static final p_2 pendingResource8 = a_2.d(new ComposeDrawableSupplier(8));
    public static final p_2 pendingResource9 = a_2.d(new ComposeDrawableSupplier(9));
    public static final p_2 pendingResource10 = a_2.d(new ComposeDrawableSupplier(10));
    public static final p_2 pendingResource12 = a_2.d(new ComposeDrawableSupplier(12));
    public static final p_2 pendingResource13 = a_2.d(new ComposeDrawableSupplier(13));
    public static final p_2 pendingResource14 = a_2.d(new ComposeDrawableSupplier(14));
    public static final p_2 pendingResource15b = a_2.d(new ComposeDrawableSupplier(15));
    public static final p_2 pendingResource16b = a_2.d(new ComposeDrawableSupplier(16));
    public static final p_2 pendingResource17b = a_2.d(new ComposeDrawableSupplier(17));
    public static final p_2 pendingResource19b = a_2.d(new ComposeDrawableSupplier(19));
    public static final p_2 pendingResource20b = a_2.d(new ComposeDrawableSupplier(20));
    public static final p_2 pendingResource21b = a_2.d(new ComposeDrawableSupplier(21));
    public static final p_2 pendingResource22b = a_2.d(new ComposeDrawableSupplier(22));
    public static final p_2 pendingResource24b = a_2.d(new ComposeDrawableSupplier(24));
    public static final p_2 pendingResource25b = a_2.d(new ComposeDrawableSupplier(25));
    public static final p_2 pendingResource26b = a_2.d(new ComposeDrawableSupplier(26));
    public static final p_2 pendingResource27b = a_2.d(new ComposeDrawableSupplier(27));
    public static final p_2 pendingResource28c = a_2.d(new ComposeDrawableSupplier(28));
    /**
     * The DrawableEntryProvider fields in this class pass each index from 0 to 29 exactly once, so
     * every branch of its switch, including default, backs one field.
     */
    public static final p_2 shapeIcon = a_2.d(new DrawableEntryProvider(0));
    public static final p_2 shieldSparkIcon = a_2.d(new DrawableEntryProvider(1));
    public static final p_2 shieldSparkBlueIcon = a_2.d(new DrawableEntryProvider(2));
    public static final p_2 spatialAudioOffIcon = a_2.d(new DrawableEntryProvider(3));
    public static final p_2 spatialAudioOffFilledIcon = a_2.d(new DrawableEntryProvider(4));
    public static final p_2 spatialAudioOffOutlineIcon = a_2.d(new DrawableEntryProvider(6));
    public static final p_2 speakerNotesIcon = a_2.d(new DrawableEntryProvider(7));
    public static final p_2 stackIcon = a_2.d(new DrawableEntryProvider(8));
    public static final p_2 streakCheckIcon = a_2.d(new DrawableEntryProvider(9));
    public static final p_2 streakMissedIcon = a_2.d(new DrawableEntryProvider(11));
    public static final p_2 streakTodayIcon = a_2.d(new DrawableEntryProvider(12));
    public static final p_2 streakUpcomingIcon = a_2.d(new DrawableEntryProvider(13));
    public static final p_2 successPaymentsIcon = a_2.d(new DrawableEntryProvider(14));
    public static final p_2 thumbDownIcon = a_2.d(new DrawableEntryProvider(15));
    public static final p_2 thumbDownFilledIcon = a_2.d(new DrawableEntryProvider(16));
    public static final p_2 thumbUpIcon = a_2.d(new DrawableEntryProvider(18));
    public static final p_2 thumbUpFilledIcon = a_2.d(new DrawableEntryProvider(19));
    /**
     * Index 20 is one of only two PNG-backed entries in DrawableEntryProvider (ic_today_step.png);
     * the other entries point at .xml files.
     */
    public static final p_2 todayStepImage = a_2.d(new DrawableEntryProvider(20));
    public static final p_2 bgStripesImage = a_2.d(new DrawableEntryProvider(22));
    public static final p_2 botImage = a_2.d(new DrawableEntryProvider(23));
    public static final p_2 botAssistantImage = a_2.d(new DrawableEntryProvider(24));
    public static final p_2 botCircleImage = a_2.d(new DrawableEntryProvider(25));
    public static final p_2 bugReportFilledImage = a_2.d(new DrawableEntryProvider(26));
    public static final p_2 cbtButtonIllustration = a_2.d(new DrawableEntryProvider(27));
    public static final p_2 cbtDefaultImage = a_2.d(new DrawableEntryProvider(28));
    public static final p_2 charachterVpnImage = a_2.d(new MixedResourceProvider(0));
    public static final p_2 contactSupportFilledImage = a_2.d(new MixedResourceProvider(1));
    public static final p_2 isRecordingImage = a_2.d(new MixedResourceProvider(3));
    public static final p_2 journalingButtonIllustration = a_2.d(new MixedResourceProvider(4));
    public static final p_2 logo512MaskableImage = a_2.d(new MixedResourceProvider(5));
    public static final p_2 logo192Image = a_2.d(new MixedResourceProvider(6));
    public static final p_2 logo512Image = a_2.d(new MixedResourceProvider(7));
    public static final p_2 meditationButtonIllustration = a_2.d(new MixedResourceProvider(8));
    public static final p_2 mindfulnessImage = a_2.d(new MixedResourceProvider(9));
    public static final p_2 pathImage = a_2.d(new MixedResourceProvider(10));
    public static final p_2 pausedVoiceImage = a_2.d(new MixedResourceProvider(12));
    public static final p_2 podcastButtonIllustration = a_2.d(new MixedResourceProvider(14));
    public static final p_2 reportButtonIllustration = a_2.d(new MixedResourceProvider(15));
    /**
     * Index 16 builds a PNG logo drawable whose id and file name do not contain the word brand, so
     * trace this field by its index rather than by its name.
     */
    public static final p_2 brandLogoImage = a_2.d(new MixedResourceProvider(16));
    public static final p_2 shieldSparkImage = a_2.d(new MixedResourceProvider(17));
    public static final p_2 testButtonIllustration = a_2.d(new MixedResourceProvider(18));
    public static final p_2 textButtonIllustration = a_2.d(new MixedResourceProvider(19));
    /**
     * Index 20 maps to drawable:test_severity_pointer; indices 21 and 22 of the same provider
     * belong to autoDetectVoiceImage and connectWithoutContactIcon further up.
     */
    public static final p_2 severityPointerImage = a_2.d(new MixedResourceProvider(20));
}
