package app.resources.strings;

import kotlin.Lazy;
import Z7.a_2;
import org.jetbrains.compose.resources.StringResource;

/**
 * Holds one wrapped resource per key. The supplier class and index together choose the entry. For
 * example, habitsIntro uses PackageStringSupplierB(29), which reaches that supplier's default
 * case, package_habits_intro.
 */
public abstract class PackageStrings3 {
    public static final Lazy gateString20 = a_2.d(new PackageGateStringProvider(20));
    public static final Lazy gateString22 = a_2.d(new PackageGateStringProvider(22));
    public static final Lazy factoryString4 = a_2.d(new PackageStringFactory(4));
    public static final Lazy factoryString16 = a_2.d(new PackageStringFactory(16));
    public static final Lazy factoryString28 = a_2.d(new PackageStringFactory(28));
    /**
     * Field names must match the case keys they reach. gateIntakeChatBody is
     * PackageStringSupplierA case 10, package_gate_intake_chat_body. No key is compared here, so
     * renumbering a supplier case without updating these indices silently swaps strings.
     */
    public static final Lazy gateIntakeChatBody = a_2.d(new PackageStringSupplierA(10));
    public static final Lazy gateIntakeChatCta = a_2.d(new PackageStringSupplierA(22));
    public static final Lazy gateIntakeChatTitle = a_2.d(new PackageStringSupplierB(4));
    public static final Lazy gateIntakeCta = a_2.d(new PackageStringSupplierB(16));
    public static final Lazy gateIntakeTitle = a_2.d(new PackageStringSupplierB(28));
    public static final Lazy factoryString1 = a_2.d(new PackageStringFactory(1));
    public static final Lazy factoryString12 = a_2.d(new PackageStringFactory(12));
    public static final Lazy factoryString23 = a_2.d(new PackageStringFactory(23));
    public static final Lazy habitsCoreBadge = a_2.d(new PackageStringSupplierA(4));
    public static final Lazy habitsCoreToast = a_2.d(new PackageStringSupplierA(15));
    public static final Lazy habitsCounter = a_2.d(new PackageStringSupplierA(26));
    public static final Lazy habitsFinalCap = a_2.d(new PackageStringSupplierB(7));
    public static final Lazy habitsHeading = a_2.d(new PackageStringSupplierB(18));
    /**
     * PackageStringSupplierB has no case 29, so this field depends on the default branch. Adding a
     * case 29 there would change which string it returns.
     */
    public static final Lazy habitsIntro = a_2.d(new PackageStringSupplierB(29));
    public static final Lazy gateString21 = a_2.d(new PackageGateStringProvider(21));
    public static final Lazy gateString23 = a_2.d(new PackageGateStringProvider(23));
    public static final Lazy gateString24 = a_2.d(new PackageGateStringProvider(24));
    public static final Lazy gateString25 = a_2.d(new PackageGateStringProvider(25));
    public static final Lazy gateString26 = a_2.d(new PackageGateStringProvider(26));
    public static final Lazy gateString27 = a_2.d(new PackageGateStringProvider(27));
    public static final Lazy gateString28 = a_2.d(new PackageGateStringProvider(28));
    public static final Lazy gateString29 = a_2.d(new PackageGateStringProvider(29));
    public static final Lazy factoryString0 = a_2.d(new PackageStringFactory(0));
    public static final Lazy factoryString2 = a_2.d(new PackageStringFactory(2));
    public static final Lazy factoryString3 = a_2.d(new PackageStringFactory(3));
    public static final Lazy factoryString5 = a_2.d(new PackageStringFactory(5));
    public static final Lazy factoryString6 = a_2.d(new PackageStringFactory(6));
    public static final Lazy factoryString7 = a_2.d(new PackageStringFactory(7));
    public static final Lazy factoryString8 = a_2.d(new PackageStringFactory(8));
    public static final Lazy factoryString9 = a_2.d(new PackageStringFactory(9));
    public static final Lazy factoryString10 = a_2.d(new PackageStringFactory(10));
    public static final Lazy factoryString11 = a_2.d(new PackageStringFactory(11));
    public static final Lazy factoryString13 = a_2.d(new PackageStringFactory(13));
    public static final Lazy factoryString14 = a_2.d(new PackageStringFactory(14));
    public static final Lazy factoryString15 = a_2.d(new PackageStringFactory(15));
    public static final Lazy factoryString17 = a_2.d(new PackageStringFactory(17));
    public static final Lazy factoryString18 = a_2.d(new PackageStringFactory(18));
    public static final Lazy factoryString19 = a_2.d(new PackageStringFactory(19));
    public static final Lazy factoryString20 = a_2.d(new PackageStringFactory(20));
    public static final Lazy factoryString21 = a_2.d(new PackageStringFactory(21));
    public static final Lazy factoryString22 = a_2.d(new PackageStringFactory(22));
    public static final Lazy factoryString24 = a_2.d(new PackageStringFactory(24));
    public static final Lazy factoryString25 = a_2.d(new PackageStringFactory(25));
    /**
     * From here on the fields are blank finals. Java requires each one to be assigned exactly once
     * in the static block below, so dropping or duplicating an assignment there fails compilation.
     */
    public static final Lazy factoryString27;
    public static final Lazy factoryString29;
    public static final Lazy itemReplay;
    public static final Lazy itemRewrite;
    public static final Lazy itemTypeCbt;
    public static final Lazy itemTypeContent;
    public static final Lazy itemTypeJournaling;
    public static final Lazy itemTypeTest;
    public static final Lazy itemTypeTracker;
    public static final Lazy jumpToday;
    public static final Lazy pathResult;
    public static final Lazy pathTitle;
    public static final Lazy pointsUnit;
    public static final Lazy recommendedBannerTitle;
    public static final Lazy recommendedLater;
    public static final Lazy recommendedModalTitle;
    public static final Lazy recommendedView;
    public static final Lazy reminderOff;
    public static final Lazy reminderSetupHeading;
    public static final Lazy reminderSetupHint;
    public static final Lazy reminderSetupStart;
    public static final Lazy reminderSetupTitle;
    public static final Lazy reminderSubtitle;
    public static final Lazy reminderTimeLabel;
    public static final Lazy reminderTitle;
    public static final Lazy streakFrozenCaption;
    public static final Lazy streakUnit;
    public static final Lazy todayAllDone;
    public static final Lazy todayEmpty;
    public static final Lazy todayHabitHint;
    public static final Lazy todayHint;
    public static final Lazy todayTitle;
    public static final Lazy verifyNext;
    public static final Lazy verifySuccess;
    public static final Lazy weekHeader;
    public static final Lazy weekProgress;
    public static final Lazy packagesActiveDayOf;
    public static final Lazy packagesCancelCta;
    public static final Lazy packagesDurationDays;
    public static final Lazy packagesEmpty;
    public static final Lazy packagesHistoryCompletedOn;
    public static final Lazy packagesHistoryViewPath;
    public static final Lazy packagesOpenHome;
    public static final Lazy packagesPriceFree;
    public static final Lazy packagesRecommendedChip;
    public static final Lazy packagesRunStatusCancelled;
    public static final Lazy packagesRunStatusCompleted;
    public static final Lazy packagesSectionActive;

    // Some lazy values are created without being kept in a field.
    static {
        // Field initializers above run first, in declaration order, and then this block runs top
        // to bottom, all on first use of the class. Index 26 of PackageStringFactory is built here
        // rather than inline.
        a_2.d(new PackageStringFactory(26));
        factoryString27 = a_2.d(new PackageStringFactory(27));
        factoryString29 = a_2.d(new PackageStringFactory(29));
        itemReplay = a_2.d(new PackageStringSupplierA(0));
        itemRewrite = a_2.d(new PackageStringSupplierA(1));
        itemTypeCbt = a_2.d(new PackageStringSupplierA(2));
        itemTypeContent = a_2.d(new PackageStringSupplierA(3));
        itemTypeJournaling = a_2.d(new PackageStringSupplierA(5));
        itemTypeTest = a_2.d(new PackageStringSupplierA(6));
        itemTypeTracker = a_2.d(new PackageStringSupplierA(7));
        jumpToday = a_2.d(new PackageStringSupplierA(8));
        pathResult = a_2.d(new PackageStringSupplierA(9));
        pathTitle = a_2.d(new PackageStringSupplierA(11));
        // Index 12 selects package_points.
        a_2.d(new PackageStringSupplierA(12));
        pointsUnit = a_2.d(new PackageStringSupplierA(13));
        recommendedBannerTitle = a_2.d(new PackageStringSupplierA(14));
        recommendedLater = a_2.d(new PackageStringSupplierA(16));
        recommendedModalTitle = a_2.d(new PackageStringSupplierA(17));
        recommendedView = a_2.d(new PackageStringSupplierA(18));
        reminderOff = a_2.d(new PackageStringSupplierA(19));
        reminderSetupHeading = a_2.d(new PackageStringSupplierA(20));
        reminderSetupHint = a_2.d(new PackageStringSupplierA(21));
        reminderSetupStart = a_2.d(new PackageStringSupplierA(23));
        reminderSetupTitle = a_2.d(new PackageStringSupplierA(24));
        reminderSubtitle = a_2.d(new PackageStringSupplierA(25));
        reminderTimeLabel = a_2.d(new PackageStringSupplierA(27));
        reminderTitle = a_2.d(new PackageStringSupplierA(28));
        // Index 29 has no case in PackageStringSupplierA, so this lands on the default,
        // package_streak_days.
        a_2.d(new PackageStringSupplierA(29));
        // Index 0 selects package_streak_frozen.
        a_2.d(new PackageStringSupplierB(0));
        // Index 1 selects the caption, which sits before package_streak_frozen in the file.
        streakFrozenCaption = a_2.d(new PackageStringSupplierB(1));
        streakUnit = a_2.d(new PackageStringSupplierB(2));
        todayAllDone = a_2.d(new PackageStringSupplierB(3));
        todayEmpty = a_2.d(new PackageStringSupplierB(5));
        todayHabitHint = a_2.d(new PackageStringSupplierB(6));
        todayHint = a_2.d(new PackageStringSupplierB(8));
        todayTitle = a_2.d(new PackageStringSupplierB(9));
        verifyNext = a_2.d(new PackageStringSupplierB(10));
        verifySuccess = a_2.d(new PackageStringSupplierB(11));
        weekHeader = a_2.d(new PackageStringSupplierB(12));
        weekProgress = a_2.d(new PackageStringSupplierB(13));
        packagesActiveDayOf = a_2.d(new PackageStringSupplierB(14));
        packagesCancelCta = a_2.d(new PackageStringSupplierB(15));
        packagesDurationDays = a_2.d(new PackageStringSupplierB(17));
        packagesEmpty = a_2.d(new PackageStringSupplierB(19));
        packagesHistoryCompletedOn = a_2.d(new PackageStringSupplierB(20));
        packagesHistoryViewPath = a_2.d(new PackageStringSupplierB(21));
        packagesOpenHome = a_2.d(new PackageStringSupplierB(22));
        packagesPriceFree = a_2.d(new PackageStringSupplierB(23));
        packagesRecommendedChip = a_2.d(new PackageStringSupplierB(24));
        packagesRunStatusCancelled = a_2.d(new PackageStringSupplierB(25));
        packagesRunStatusCompleted = a_2.d(new PackageStringSupplierB(26));
        packagesSectionActive = a_2.d(new PackageStringSupplierB(27));
    }

    /**
     * The cast assumes the stored value is the I_2 built by PackageStringSupplierA case 14. Every
     * branch of that supplier returns an I_2. If this field is pointed at a source of another
     * type, the mismatch shows only when this method runs, as a ClassCastException.
     */
    public static final StringResource getRecommendedBannerTitle() {
        return (StringResource) recommendedBannerTitle.getValue();
    }
}
