/*
 * Exposes string resources as public static LazyValue fields. Each field is made by handing a
 * supplier, constructed with one index, to a_2.d. The suppliers are PackageGateStringProvider,
 * PackageStringFactory, PackageStringSupplierA and PackageStringSupplierB. For the last two, each
 * field's name follows the key of the chosen case, as with gateIntakeChatBody built from
 * PackageStringSupplierA index 10. During class initialization the field initializers run first,
 * in the order written, and then the static block assigns the remaining finals.
 * getRecommendedBannerTitle shows the read path: it takes a field's value and casts it to
 * StringResource.
 */
package app.resources.strings;

import app.result.LazyValue;
import Z7.a_2;
import org.jetbrains.compose.resources.StringResource;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly, and
 * everything it offers is reached statically.
 */
public abstract class PackageStrings3 {
    /**
     * Names of the gateString and factoryString fields repeat the index passed in rather than a
     * key. The entry each field yields depends on how PackageGateStringProvider or
     * PackageStringFactory maps that index, so renumbering there changes these fields.
     */
    public static final LazyValue gateString20 = a_2.d(new PackageGateStringProvider(20));
    public static final LazyValue gateString22 = a_2.d(new PackageGateStringProvider(22));
    public static final LazyValue factoryString4 = a_2.d(new PackageStringFactory(4));
    public static final LazyValue factoryString16 = a_2.d(new PackageStringFactory(16));
    public static final LazyValue factoryString28 = a_2.d(new PackageStringFactory(28));
    /**
     * These fields match the supplier cases one to one. Index 10 of PackageStringSupplierA is the
     * package_gate_intake_chat_body case, at offset 49473 with length 173. Renumbering a case in
     * either supplier class means updating the index here, or the field quietly points at another
     * string.
     */
    public static final LazyValue gateIntakeChatBody = a_2.d(new PackageStringSupplierA(10));
    public static final LazyValue gateIntakeChatCta = a_2.d(new PackageStringSupplierA(22));
    /**
     * The gate intake keys are split across both suppliers: package_gate_intake_chat_body and
     * package_gate_intake_chat_cta come from PackageStringSupplierA cases 10 and 22.
     * package_gate_intake_chat_title, package_gate_intake_cta and package_gate_intake_title come
     * from PackageStringSupplierB cases 4, 16 and 28.
     */
    public static final LazyValue gateIntakeChatTitle = a_2.d(new PackageStringSupplierB(4));
    public static final LazyValue gateIntakeCta = a_2.d(new PackageStringSupplierB(16));
    public static final LazyValue gateIntakeTitle = a_2.d(new PackageStringSupplierB(28));
    public static final LazyValue factoryString1 = a_2.d(new PackageStringFactory(1));
    public static final LazyValue factoryString12 = a_2.d(new PackageStringFactory(12));
    public static final LazyValue factoryString23 = a_2.d(new PackageStringFactory(23));
    public static final LazyValue habitsCoreBadge = a_2.d(new PackageStringSupplierA(4));
    public static final LazyValue habitsCoreToast = a_2.d(new PackageStringSupplierA(15));
    public static final LazyValue habitsCounter = a_2.d(new PackageStringSupplierA(26));
    public static final LazyValue habitsFinalCap = a_2.d(new PackageStringSupplierB(7));
    public static final LazyValue habitsHeading = a_2.d(new PackageStringSupplierB(18));
    /**
     * Index 29 has no case in PackageStringSupplierB, so the default branch supplies
     * package_habits_intro, the 364-byte entry at 50665.
     */
    public static final LazyValue habitsIntro = a_2.d(new PackageStringSupplierB(29));
    public static final LazyValue gateString21 = a_2.d(new PackageGateStringProvider(21));
    public static final LazyValue gateString23 = a_2.d(new PackageGateStringProvider(23));
    public static final LazyValue gateString24 = a_2.d(new PackageGateStringProvider(24));
    public static final LazyValue gateString25 = a_2.d(new PackageGateStringProvider(25));
    public static final LazyValue gateString26 = a_2.d(new PackageGateStringProvider(26));
    public static final LazyValue gateString27 = a_2.d(new PackageGateStringProvider(27));
    public static final LazyValue gateString28 = a_2.d(new PackageGateStringProvider(28));
    public static final LazyValue gateString29 = a_2.d(new PackageGateStringProvider(29));
    public static final LazyValue factoryString0 = a_2.d(new PackageStringFactory(0));
    public static final LazyValue factoryString2 = a_2.d(new PackageStringFactory(2));
    public static final LazyValue factoryString3 = a_2.d(new PackageStringFactory(3));
    public static final LazyValue factoryString5 = a_2.d(new PackageStringFactory(5));
    public static final LazyValue factoryString6 = a_2.d(new PackageStringFactory(6));
    public static final LazyValue factoryString7 = a_2.d(new PackageStringFactory(7));
    public static final LazyValue factoryString8 = a_2.d(new PackageStringFactory(8));
    public static final LazyValue factoryString9 = a_2.d(new PackageStringFactory(9));
    public static final LazyValue factoryString10 = a_2.d(new PackageStringFactory(10));
    public static final LazyValue factoryString11 = a_2.d(new PackageStringFactory(11));
    public static final LazyValue factoryString13 = a_2.d(new PackageStringFactory(13));
    public static final LazyValue factoryString14 = a_2.d(new PackageStringFactory(14));
    public static final LazyValue factoryString15 = a_2.d(new PackageStringFactory(15));
    public static final LazyValue factoryString17 = a_2.d(new PackageStringFactory(17));
    public static final LazyValue factoryString18 = a_2.d(new PackageStringFactory(18));
    public static final LazyValue factoryString19 = a_2.d(new PackageStringFactory(19));
    public static final LazyValue factoryString20 = a_2.d(new PackageStringFactory(20));
    public static final LazyValue factoryString21 = a_2.d(new PackageStringFactory(21));
    public static final LazyValue factoryString22 = a_2.d(new PackageStringFactory(22));
    public static final LazyValue factoryString24 = a_2.d(new PackageStringFactory(24));
    public static final LazyValue factoryString25 = a_2.d(new PackageStringFactory(25));
    /**
     * Declared final without an initializer, so each of these fields must be assigned exactly once
     * in the static block below. Java rejects the class if one is left unassigned or is assigned
     * twice.
     */
    public static final LazyValue factoryString27;
    public static final LazyValue factoryString29;
    public static final LazyValue itemReplay;
    public static final LazyValue itemRewrite;
    public static final LazyValue itemTypeCbt;
    public static final LazyValue itemTypeContent;
    public static final LazyValue itemTypeJournaling;
    public static final LazyValue itemTypeTest;
    public static final LazyValue itemTypeTracker;
    public static final LazyValue jumpToday;
    public static final LazyValue pathResult;
    public static final LazyValue pathTitle;
    public static final LazyValue pointsUnit;
    public static final LazyValue recommendedBannerTitle;
    public static final LazyValue recommendedLater;
    public static final LazyValue recommendedModalTitle;
    public static final LazyValue recommendedView;
    public static final LazyValue reminderOff;
    public static final LazyValue reminderSetupHeading;
    public static final LazyValue reminderSetupHint;
    public static final LazyValue reminderSetupStart;
    public static final LazyValue reminderSetupTitle;
    public static final LazyValue reminderSubtitle;
    public static final LazyValue reminderTimeLabel;
    public static final LazyValue reminderTitle;
    public static final LazyValue streakFrozenCaption;
    public static final LazyValue streakUnit;
    public static final LazyValue todayAllDone;
    public static final LazyValue todayEmpty;
    public static final LazyValue todayHabitHint;
    public static final LazyValue todayHint;
    public static final LazyValue todayTitle;
    public static final LazyValue verifyNext;
    public static final LazyValue verifySuccess;
    public static final LazyValue weekHeader;
    public static final LazyValue weekProgress;
    public static final LazyValue packagesActiveDayOf;
    public static final LazyValue packagesCancelCta;
    public static final LazyValue packagesDurationDays;
    public static final LazyValue packagesEmpty;
    public static final LazyValue packagesHistoryCompletedOn;
    public static final LazyValue packagesHistoryViewPath;
    public static final LazyValue packagesOpenHome;
    public static final LazyValue packagesPriceFree;
    public static final LazyValue packagesRecommendedChip;
    public static final LazyValue packagesRunStatusCancelled;
    public static final LazyValue packagesRunStatusCompleted;
    public static final LazyValue packagesSectionActive;

    // Some lazy values are created without being kept in a field.
    static {
        // Static initializers run in textual order, so every field initialized at its declaration
        // above is already set when this block begins. The assignments below take effect in the
        // order written.
        a_2.d(new PackageStringFactory(26));
        factoryString27 = a_2.d(new PackageStringFactory(27));
        factoryString29 = a_2.d(new PackageStringFactory(29));
        // Each index of PackageStringSupplierA and of PackageStringSupplierB is wrapped only once
        // across this class. The A indices here skip 4, 10, 15, 22 and 26, which the gate intake
        // and habit fields above already took.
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
        a_2.d(new PackageStringSupplierA(12));
        // pointsUnit takes PackageStringSupplierA case 13, package_points_unit at 54217, which
        // comes before case 12's entry at 54261 in the file.
        pointsUnit = a_2.d(new PackageStringSupplierA(13));
        recommendedBannerTitle = a_2.d(new PackageStringSupplierA(14));
        recommendedLater = a_2.d(new PackageStringSupplierA(16));
        recommendedModalTitle = a_2.d(new PackageStringSupplierA(17));
        recommendedView = a_2.d(new PackageStringSupplierA(18));
        reminderOff = a_2.d(new PackageStringSupplierA(19));
        reminderSetupHeading = a_2.d(new PackageStringSupplierA(20));
        // reminderSetupHint is case 21, the longest range in PackageStringSupplierA at 251 bytes.
        reminderSetupHint = a_2.d(new PackageStringSupplierA(21));
        reminderSetupStart = a_2.d(new PackageStringSupplierA(23));
        reminderSetupTitle = a_2.d(new PackageStringSupplierA(24));
        reminderSubtitle = a_2.d(new PackageStringSupplierA(25));
        reminderTimeLabel = a_2.d(new PackageStringSupplierA(27));
        reminderTitle = a_2.d(new PackageStringSupplierA(28));
        a_2.d(new PackageStringSupplierA(29));
        a_2.d(new PackageStringSupplierB(0));
        // streakFrozenCaption is PackageStringSupplierB case 1, package_streak_frozen_caption at
        // 55487. It is the next entry after PackageStringSupplierA's default range, whose offset
        // plus length is 55486.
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
        // Field names drop the package_ prefix of their keys, so package_today_title becomes
        // todayTitle. Keys starting with packages_ keep it, so packages_active_day_of becomes
        // packagesActiveDayOf.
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
     * Reads recommendedBannerTitle, which is built from PackageStringSupplierA case 14,
     * package_recommended_banner_title, 76 bytes at 54308. The cast matches what that case
     * returns. A value of any other type from getValue would throw ClassCastException here.
     */
    public static final StringResource getRecommendedBannerTitle() {
        return (StringResource) recommendedBannerTitle.getValue();
    }
}
