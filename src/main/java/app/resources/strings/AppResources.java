package app.resources.strings;

import Z7.a_2;
import kotlin.Lazy;
import app.navigation.graph.RouteFactory;

/**
 * Holds one static final Lazy per resource, each made by a_2.d from a provider object. Fields are
 * assigned in declaration order during class initialization. Every provider instance here is
 * therefore built once, when AppResources is first initialized.
 */
public abstract class AppResources {
    /**
     * In pendingResourceN fields, N is always the index passed to the provider. A trailing b or c
     * only keeps names distinct when two providers share an index. For example, pendingResource15
     * wraps RouteFactory(15) and pendingResource15b wraps ComposeDrawableSupplier(15).
     */
    public static final Lazy pendingResource15 = a_2.d(new RouteFactory(15));
    public static final Lazy pendingResource17 = a_2.d(new RouteFactory(17));
    public static final Lazy pendingResource29 = a_2.d(new RouteFactory(29));
    public static final Lazy pendingResource11 = a_2.d(new ComposeDrawableSupplier(11));
    public static final Lazy pendingResource23 = a_2.d(new ComposeDrawableSupplier(23));
    /**
     * Index 5 is emoji_n9 even though the neighbouring DrawableEntryProvider cases are spatial
     * audio icons.
     */
    public static final Lazy emojiN9 = a_2.d(new DrawableEntryProvider(5));
    public static final Lazy archiveIcon = a_2.d(new DrawableEntryProvider(17));
    /**
     * DrawableEntryProvider has no case 29, so this field gets ic_archive_filled through the
     * default branch.
     */
    public static final Lazy archiveFilledIcon = a_2.d(new DrawableEntryProvider(29));
    /**
     * Indexes 11 and 21 go to MixedResourceProvider here and resolve to ic_attach_money and
     * ic_auto_detect_voice. The same numbers in DrawableEntryProvider give ic_streak_missed and
     * ic_bug_report, as used below.
     */
    public static final Lazy attachMoneyIcon = a_2.d(new MixedResourceProvider(11));
    public static final Lazy autoDetectVoiceImage = a_2.d(new MixedResourceProvider(21));
    public static final Lazy pendingResource26 = a_2.d(new RouteFactory(26));
    public static final Lazy pendingResource7 = a_2.d(new ComposeDrawableSupplier(7));
    public static final Lazy pendingResource18 = a_2.d(new ComposeDrawableSupplier(18));
    /**
     * This index is passed to ComposeDrawableSupplier, not to DrawableEntryProvider. Its result is
     * independent of archiveFilledIcon, which also passes 29.
     */
    public static final Lazy pendingResource29b = a_2.d(new ComposeDrawableSupplier(29));
    public static final Lazy boltFilledIcon = a_2.d(new DrawableEntryProvider(10));
    public static final Lazy bugReportIcon = a_2.d(new DrawableEntryProvider(21));
    public static final Lazy calendarClockIcon = a_2.d(new MixedResourceProvider(2));
    public static final Lazy celebrationIcon = a_2.d(new MixedResourceProvider(13));
    public static final Lazy connectWithoutContactIcon = a_2.d(new MixedResourceProvider(22));
    public static final Lazy pendingResource16 = a_2.d(new RouteFactory(16));
    public static final Lazy pendingResource18b = a_2.d(new RouteFactory(18));
    public static final Lazy pendingResource19 = a_2.d(new RouteFactory(19));
    public static final Lazy pendingResource20 = a_2.d(new RouteFactory(20));
    public static final Lazy pendingResource21 = a_2.d(new RouteFactory(21));
    public static final Lazy pendingResource22 = a_2.d(new RouteFactory(22));
    public static final Lazy pendingResource23b = a_2.d(new RouteFactory(23));
    public static final Lazy pendingResource24 = a_2.d(new RouteFactory(24));
    public static final Lazy pendingResource25 = a_2.d(new RouteFactory(25));
    public static final Lazy pendingResource27 = a_2.d(new RouteFactory(27));
    public static final Lazy pendingResource28 = a_2.d(new RouteFactory(28));
    public static final Lazy pendingResource0 = a_2.d(new ComposeDrawableSupplier(0));
    public static final Lazy pendingResource1 = a_2.d(new ComposeDrawableSupplier(1));
    public static final Lazy pendingResource2 = a_2.d(new ComposeDrawableSupplier(2));
    public static final Lazy pendingResource3 = a_2.d(new ComposeDrawableSupplier(3));
    public static final Lazy pendingResource4 = a_2.d(new ComposeDrawableSupplier(4));
    public static final Lazy pendingResource5 = a_2.d(new ComposeDrawableSupplier(5));
    public static final Lazy pendingResource6 = a_2.d(new ComposeDrawableSupplier(6));
    public static final Lazy pendingResource8 = a_2.d(new ComposeDrawableSupplier(8));
    public static final Lazy pendingResource9 = a_2.d(new ComposeDrawableSupplier(9));
    public static final Lazy pendingResource10 = a_2.d(new ComposeDrawableSupplier(10));
    public static final Lazy pendingResource12 = a_2.d(new ComposeDrawableSupplier(12));
    public static final Lazy pendingResource13 = a_2.d(new ComposeDrawableSupplier(13));
    public static final Lazy pendingResource14 = a_2.d(new ComposeDrawableSupplier(14));
    public static final Lazy pendingResource15b = a_2.d(new ComposeDrawableSupplier(15));
    public static final Lazy pendingResource16b = a_2.d(new ComposeDrawableSupplier(16));
    public static final Lazy pendingResource17b = a_2.d(new ComposeDrawableSupplier(17));
    public static final Lazy pendingResource19b = a_2.d(new ComposeDrawableSupplier(19));
    public static final Lazy pendingResource20b = a_2.d(new ComposeDrawableSupplier(20));
    public static final Lazy pendingResource21b = a_2.d(new ComposeDrawableSupplier(21));
    public static final Lazy pendingResource22b = a_2.d(new ComposeDrawableSupplier(22));
    public static final Lazy pendingResource24b = a_2.d(new ComposeDrawableSupplier(24));
    public static final Lazy pendingResource25b = a_2.d(new ComposeDrawableSupplier(25));
    public static final Lazy pendingResource26b = a_2.d(new ComposeDrawableSupplier(26));
    public static final Lazy pendingResource27b = a_2.d(new ComposeDrawableSupplier(27));
    /**
     * There is no pendingResource28b. The suffix c is the only name given to
     * ComposeDrawableSupplier(28), alongside pendingResource28 from RouteFactory(28).
     */
    public static final Lazy pendingResource28c = a_2.d(new ComposeDrawableSupplier(28));
    /**
     * From here the fields list DrawableEntryProvider indexes, then MixedResourceProvider indexes,
     * in ascending order. Each field's resource comes from its index, not its name.
     */
    public static final Lazy shapeIcon = a_2.d(new DrawableEntryProvider(0));
    public static final Lazy shieldSparkIcon = a_2.d(new DrawableEntryProvider(1));
    public static final Lazy shieldSparkBlueIcon = a_2.d(new DrawableEntryProvider(2));
    public static final Lazy spatialAudioOffIcon = a_2.d(new DrawableEntryProvider(3));
    public static final Lazy spatialAudioOffFilledIcon = a_2.d(new DrawableEntryProvider(4));
    public static final Lazy spatialAudioOffOutlineIcon = a_2.d(new DrawableEntryProvider(6));
    public static final Lazy speakerNotesIcon = a_2.d(new DrawableEntryProvider(7));
    public static final Lazy stackIcon = a_2.d(new DrawableEntryProvider(8));
    public static final Lazy streakCheckIcon = a_2.d(new DrawableEntryProvider(9));
    public static final Lazy streakMissedIcon = a_2.d(new DrawableEntryProvider(11));
    public static final Lazy streakTodayIcon = a_2.d(new DrawableEntryProvider(12));
    public static final Lazy streakUpcomingIcon = a_2.d(new DrawableEntryProvider(13));
    public static final Lazy successPaymentsIcon = a_2.d(new DrawableEntryProvider(14));
    public static final Lazy thumbDownIcon = a_2.d(new DrawableEntryProvider(15));
    public static final Lazy thumbDownFilledIcon = a_2.d(new DrawableEntryProvider(16));
    public static final Lazy thumbUpIcon = a_2.d(new DrawableEntryProvider(18));
    public static final Lazy thumbUpFilledIcon = a_2.d(new DrawableEntryProvider(19));
    public static final Lazy todayStepImage = a_2.d(new DrawableEntryProvider(20));
    public static final Lazy bgStripesImage = a_2.d(new DrawableEntryProvider(22));
    public static final Lazy botImage = a_2.d(new DrawableEntryProvider(23));
    public static final Lazy botAssistantImage = a_2.d(new DrawableEntryProvider(24));
    public static final Lazy botCircleImage = a_2.d(new DrawableEntryProvider(25));
    public static final Lazy bugReportFilledImage = a_2.d(new DrawableEntryProvider(26));
    public static final Lazy cbtButtonIllustration = a_2.d(new DrawableEntryProvider(27));
    public static final Lazy cbtDefaultImage = a_2.d(new DrawableEntryProvider(28));
    public static final Lazy charachterVpnImage = a_2.d(new MixedResourceProvider(0));
    public static final Lazy contactSupportFilledImage = a_2.d(new MixedResourceProvider(1));
    public static final Lazy isRecordingImage = a_2.d(new MixedResourceProvider(3));
    public static final Lazy journalingButtonIllustration = a_2.d(new MixedResourceProvider(4));
    public static final Lazy logo512MaskableImage = a_2.d(new MixedResourceProvider(5));
    public static final Lazy logo192Image = a_2.d(new MixedResourceProvider(6));
    public static final Lazy logo512Image = a_2.d(new MixedResourceProvider(7));
    public static final Lazy meditationButtonIllustration = a_2.d(new MixedResourceProvider(8));
    public static final Lazy mindfulnessImage = a_2.d(new MixedResourceProvider(9));
    public static final Lazy pathImage = a_2.d(new MixedResourceProvider(10));
    public static final Lazy pausedVoiceImage = a_2.d(new MixedResourceProvider(12));
    public static final Lazy podcastButtonIllustration = a_2.d(new MixedResourceProvider(14));
    public static final Lazy reportButtonIllustration = a_2.d(new MixedResourceProvider(15));
    /**
     * Index 16 resolves to img_shenakht_logo; the field name does not repeat the file name.
     */
    public static final Lazy brandLogoImage = a_2.d(new MixedResourceProvider(16));
    public static final Lazy shieldSparkImage = a_2.d(new MixedResourceProvider(17));
    public static final Lazy testButtonIllustration = a_2.d(new MixedResourceProvider(18));
    public static final Lazy textButtonIllustration = a_2.d(new MixedResourceProvider(19));
    public static final Lazy severityPointerImage = a_2.d(new MixedResourceProvider(20));
}
