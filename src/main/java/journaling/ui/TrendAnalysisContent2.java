/*
 * Renders one of several trend or plan cards through a single callback taking a Composer and an
 * Integer, with kind fixed by the constructor used. Kind 0 draws the journal trend section, and
 * any kind other than 0, 1 and 2 draws the CBT trend section. Each of these emits a layout node
 * and a title, then content picked by the DTO's status string, wiring the stored callbacks to
 * cards and buttons. Kind 1 forwards to PackageCardKt.ContentCard and kind 2 to
 * VoiceComposables.PassPlanCard. The generic fields data, content, onAction and onRetry carry
 * different values per kind, so each branch casts them back to what its constructor stored.
 */
package journaling.ui;

import C.N0_2;

import a0.A2_2;

import app.auth.ui.CardType;
import app.auth.ui.PackageCardKt;
import app.cbt.ui.CbtTrendComposablesKt;
import app.resources.strings.PackageStrings;
import app.resources.strings.StringResources7;
import app.subscription.service.MiscUtilKt;
import app.theme.AppColors;
import app.theme.AppThemeKt;
import app.theme.AppTypography;
import app.voice.VoiceComposables;
import ui.icons.IconSet;

import com.cyvonix.app.features.cbt.data.dto.CbtTrendAiDto;
import com.cyvonix.app.features.cbt.data.dto.CbtTrendAnalysisDto;
import com.cyvonix.app.features.journaling.data.dto.JournalTrendAiDto;
import com.cyvonix.app.features.journaling.data.dto.JournalTrendAnalysisDto;
import com.cyvonix.app.features.voice.data.dto.VoiceDiscountQuoteResponse;
import com.cyvonix.app.features.voice.data.dto.VoicePassPlanDto;

public final class TrendAnalysisContent2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the invoke branch: 0 is journal trend, 1 is content card, 2 is pass plan, and
     * anything else is CBT trend. Only the first constructor lets the caller choose the value.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * For the trend kinds this is the total shown as the second number of the insufficient-data
     * message. Kind 1 passes it as ContentCard's last argument, and kind 2 ORs it with 1 before
     * d0.q_2.I.
     */
    public final int count;
    /**
     * Holds the trend DTO for the trend kinds, the Modifier.Companion for kind 1 and the
     * VoicePassPlanDto for kind 2. invoke casts it without checking, so a value that does not
     * match kind throws ClassCastException.
     */
    public final Object data;
    /**
     * For the trend kinds this is the callback behind the generate and regenerate buttons. For
     * kind 1 it is a String, and for kind 2 the Function1 plan-selection callback.
     */
    public final Object onAction;
    /**
     * For the trend kinds this is the callback of the insufficient-data ActionCard. For kind 1 it
     * is a String, and for kind 2 the VoiceDiscountQuoteResponse.
     */
    public final Object content;
    /**
     * For the trend kinds this is the click callback of the locked-state OutlinedCard. For kinds 1
     * and 2 it is passed straight through as the click or refresh callback.
     */
    public final kotlin.jvm.functions.Function0 onRetry;

    /**
     * Serves the trend kinds, with this mapping: onCreateDraft goes to onRetry, onViewTrendHistory
     * to content, locked to enabled and onOpenSettings to onAction. In invoke, onOpenSettings
     * therefore drives the generate buttons and locked sets their enabled state. dto must be a
     * JournalTrendAiDto for kind 0 and a CbtTrendAiDto for any kind other than 0, 1 and 2.
     */
    public TrendAnalysisContent2(
        Object dto,
        kotlin.jvm.functions.Function0 onCreateDraft,
        int totalDrafts,
        kotlin.jvm.functions.Function0 onViewTrendHistory,
        boolean locked,
        kotlin.jvm.functions.Function0 onOpenSettings,
        int kind
    ) {
        this.kind = kind;
        this.data = dto;
        this.onRetry = onCreateDraft;
        this.count = totalDrafts;
        this.content = onViewTrendHistory;
        this.enabled = locked;
        this.onAction = onOpenSettings;
    }

    /**
     * Always yields kind 1. contentDescription and drawable land in content and onAction and
     * become ContentCard's third and fourth arguments. showRetry lands in count, and component is
     * not kept.
     */
    public TrendAnalysisContent2(
        boolean enabled,
        androidx.compose.ui.Modifier.Companion modCompanion,
        String contentDescription,
        String drawable,
        kotlin.jvm.functions.Function0 onClick,
        int component,
        int showRetry
    ) {
        this.kind = 1;
        this.enabled = enabled;
        this.data = modCompanion;
        this.content = contentDescription;
        this.onAction = drawable;
        this.onRetry = onClick;
        this.count = showRetry;
    }

    /**
     * Always yields kind 2. changed is kept in count, and invoke later passes d0.q_2.I(count | 1).
     */
    public TrendAnalysisContent2(
        VoicePassPlanDto plan,
        boolean enabled,
        VoiceDiscountQuoteResponse quote,
        kotlin.jvm.functions.Function1 onSelect,
        kotlin.jvm.functions.Function0 onClick,
        int changed
    ) {
        this.kind = 2;
        this.data = plan;
        this.enabled = enabled;
        this.content = quote;
        this.onAction = onSelect;
        this.onRetry = onClick;
        this.count = changed;
    }

    /**
     * Every branch casts p1 to androidx.compose.runtime.Composer and p2 to Integer, so a null or non-Integer p2 throws. Every
     * branch returns Z7.A_2.a.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The fields are read into locals once so every branch shares them; what each local means
        // depends on kind, as the casts below show.
        boolean enabled = this.enabled;
        androidx.compose.ui.Modifier.Companion modCompanion = androidx.compose.ui.Modifier.Companion;
        int totalDrafts = this.count;
        Z7.A_2 unit = Z7.A_2.a;
        Object onViewTrendHistory = this.content;
        Object onOpenSettings = this.onAction;
        Object dto = this.data;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // Unboxing p2 throws on null; the value only feeds the skip decision below.
                int intFlag = (Integer) p2;
                // When the low two bits equal 2, the first argument is false and the composer may
                // skip. For example, flags 2 gives (2 & 3) == 2, while 0 or 1 gives true and
                // forces execution. A skipped call jumps to the group end and emits nothing.
                if (composer.shouldExecute((intFlag & 3) != 2, intFlag & 1)) {
                    androidx.compose.ui.Modifier modifier = N0_2.d(modCompanion, 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = C.w_2.a(C.j_2.g(12), t0.b_2.m, composer, 6);
                    int intValue = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier2 = t0.a_2.c(composer, modifier);
                    T0.g_2.c0.getClass();
                    kotlin.jvm.functions.Function0 constructorKey = T0.f_2.b;
                    // This startReusableNode must be matched by the endNode after the status
                    // switch. createNode runs only while the composer is inserting; otherwise the
                    // existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructorKey);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier computed above
                    // are passed here with T0.f_2 members, after the node is entered and before
                    // any child is emitted.
                    d0.q_2.G(composer, columnPolicy, T0.f_2.f);
                    d0.q_2.G(composer, localMap, T0.f_2.e);
                    d0.q_2.G(composer, intValue, T0.f_2.g);
                    d0.q_2.C(composer, T0.f_2.h);
                    d0.q_2.G(composer, modifier2, T0.f_2.d);
                    // The title uses the body style from LocalAppTypography and the palette's
                    // primary text color from LocalAppColors. appColors2 is reused below for the
                    // lock icon's accent.
                    String stringValue2 = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) PackageStrings.journalTrendTitle.getValue(), composer, 0);
                    androidx.compose.ui.text.TextStyle style = ((AppTypography) composer.consume(AppThemeKt.LocalAppTypography)).bodyStyle;
                    androidx.compose.runtime.ProvidableCompositionLocal appColors2 = app.ui.theme.AppColors2.LocalAppColors;
                    A2_2.b(stringValue2, null, ((AppColors) composer.consume(appColors2)).getPalette().getPrimaryText(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    // Casting dto assumes kind 0 was built with a JournalTrendAiDto. A null status
                    // makes hashCode throw NullPointerException.
                    JournalTrendAiDto trendData = (JournalTrendAiDto) dto;
                    JournalTrendAnalysisDto analysis = trendData.analysis;
                    String trendStatus = trendData.status;
                    int hashCode = trendStatus.hashCode();
                    kotlin.jvm.functions.Function0 handleAction = (kotlin.jvm.functions.Function0) onOpenSettings;
                    // A case is picked by hash, and each case confirms the exact status with
                    // equals. A hash match with different text, or any unknown status, opens and
                    // closes an empty group under the shared fallback key, so nothing is drawn
                    // below the title.
                    switch (hashCode) {
                        case -1884728730:
                            if (true == trendStatus.equals("insufficient_data")) {
                                composer.startReplaceGroup(217684429);
                                // Two numbers are formatted into the message: the DTO's entryCount
                                // first, then the stored total, each through toPersianDigits. For
                                // example, entryCount 3 and count 10 pass the strings for 3 and 10
                                // as the two format arguments.
                                String formattedMessage = MiscUtilKt.stringResourceWithArgs((org.jetbrains.compose.resources.StringResource) PackageStrings.journalTrendInsufficientData.getValue(), new Object[] {MiscUtilKt.toPersianDigits(String.valueOf(trendData.entryCount)), MiscUtilKt.toPersianDigits(String.valueOf(totalDrafts))}, composer);
                                TrackerChoiceMapper.showLabel(formattedMessage, false, composer, 0, 2);
                                androidx.compose.ui.Modifier summaryModifier = N0_2.d(modCompanion, 1.0f);
                                androidx.compose.runtime.internal.ComposableLambda composable = ContentAnalyticsManager.summaryContent;
                                // Tapping this card runs the callback kept in content, which the
                                // first constructor fills from onViewTrendHistory. summaryContent
                                // supplies the card's body.
                                PackageCardKt.ActionCard((kotlin.jvm.functions.Function0) onViewTrendHistory, summaryModifier, false, null, 0.0f, null, null, composable, composer, 12582960, 124);
                                composer.endReplaceGroup();
                                break;
                            }
                            composer.startReplaceGroup(218988661);
                            composer.endReplaceGroup();
                            break;
                        case -1097452790:
                            if (true == trendStatus.equals("locked")) {
                                // The locked state shows a lock icon in the accent color, the
                                // locked message, and an OutlinedCard. The card's click runs
                                // onRetry, which the first constructor fills from onCreateDraft.
                                composer.startReplaceGroup(217027942);
                                androidx.compose.ui.graphics.vector.ImageVector painter = IconSet.lockIcon;
                                long localAccent = ((AppColors) composer.consume(appColors2)).getAccentColor();
                                androidx.compose.ui.Modifier mainModifier = N0_2.j(modCompanion, 28);
                                androidx.compose.ui.Alignment.Horizontal alignment = t0.b_2.n;
                                a0.h0_2.b(painter, null, mainModifier.d(new C.W_2(alignment)), localAccent, composer, 48, 0);
                                String stringValue = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) PackageStrings.journalTrendLocked.getValue(), composer, 0);
                                TrackerChoiceMapper.showLabel(stringValue, true, composer, 48, 0);
                                androidx.compose.ui.Modifier summaryModifier = N0_2.d(modCompanion, 1.0f);
                                androidx.compose.runtime.internal.ComposableLambda composable = ContentAnalyticsManager.actionContent;
                                PackageCardKt.OutlinedCard(this.onRetry, summaryModifier, false, false, null, 0.0f, 0L, 0L, null, composable, composer, 805306416, 508);
                                composer.endReplaceGroup();
                                break;
                            }
                            composer.startReplaceGroup(218988661);
                            composer.endReplaceGroup();
                            break;
                        case 38802211:
                            if (true == trendStatus.equals("not_generated")) {
                                composer.startReplaceGroup(218258301);
                                String stringValue = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) PackageStrings.journalTrendNotGenerated.getValue(), composer, 0);
                                TrackerChoiceMapper.showLabel(stringValue, false, composer, 0, 2);
                                // The generate button uses the onAction callback and the enabled
                                // flag, which the first constructor fills from onOpenSettings and
                                // locked.
                                TrackerChoiceMapper.showActionRow(MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) PackageStrings.journalTrendGenerate.getValue(), composer, 0), enabled, handleAction, composer, 0);
                                composer.endReplaceGroup();
                                break;
                            }
                            composer.startReplaceGroup(218988661);
                            composer.endReplaceGroup();
                            break;
                        case 58505192:
                            if (true == trendStatus.equals("outdated")) {
                                // An outer group wraps one inner group per branch. Each inner
                                // group is closed inside its own branch and the outer group after
                                // the if/else, which keeps starts and ends balanced.
                                composer.startReplaceGroup(-1378424606);
                                // An outdated status with no analysis draws nothing. With an
                                // analysis, it shows the info banner and the regenerate button
                                // above the summary.
                                if (analysis != null) {
                                    composer.startReplaceGroup(218531318);
                                    String infoText = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) PackageStrings.journalTrendOutdated.getValue(), composer, 0);
                                    PackageCardKt.InfoBanner(infoText, null, CardType.Info, composer, 384, 2);
                                    String buttonLabel = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) PackageStrings.trendRegenerate.getValue(), composer, 0);
                                    TrackerChoiceMapper.showActionRow(buttonLabel, enabled, handleAction, composer, 0);
                                    JournalTrendAnalysisDto.Companion companion = JournalTrendAnalysisDto.Companion;
                                    TrackerChoiceMapper.showAnalysisSummary(analysis, composer, 0);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(218899381);
                                    composer.endReplaceGroup();
                                }
                                composer.endReplaceGroup();
                                break;
                            }
                            composer.startReplaceGroup(218988661);
                            composer.endReplaceGroup();
                            break;
                        case 108386723:
                            if (true == trendStatus.equals("ready")) {
                                // Both inner branches only open a group. The endReplaceGroup right
                                // after the if/else closes whichever one was opened, and the next
                                // call closes the outer group, so removing either line unbalances
                                // the composer.
                                composer.startReplaceGroup(-1378411076);
                                if (analysis != null) {
                                    composer.startReplaceGroup(-1378410394);
                                    JournalTrendAnalysisDto.Companion companion = JournalTrendAnalysisDto.Companion;
                                    TrackerChoiceMapper.showAnalysisSummary(analysis, composer, 0);
                                } else {
                                    composer.startReplaceGroup(218974773);
                                }
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                                break;
                            }
                            composer.startReplaceGroup(218988661);
                            composer.endReplaceGroup();
                            break;
                        default:
                            composer.startReplaceGroup(218988661);
                            composer.endReplaceGroup();
                            break;
                    }
                    // Closes the node started by startReusableNode, after every status case has
                    // balanced its own groups.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // The incoming flags are discarded after the cast. ContentCard receives
                // d0.q_2.I(1) as its flags and count as its final argument.
                int updatedFlags = d0.q_2.I(1);
                kotlin.jvm.functions.Function0 retryAction = this.onRetry;
                int showRetry = totalDrafts;
                // dto, content and onAction are cast back to the Modifier.Companion and the two
                // Strings stored by the kind 1 constructor.
                PackageCardKt.ContentCard(this.enabled, (androidx.compose.ui.Modifier.Companion) dto, (String) onViewTrendHistory, (String) onOpenSettings, retryAction, composer, updatedFlags, showRetry);
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // count holds the constructor's changed value, and ORing it with 1 sets its lowest
                // bit. For example, 4 becomes 5 and 5 stays 5, before the result goes to d0.q_2.I.
                int updatedFlags = d0.q_2.I(totalDrafts | 1);
                VoicePassPlanDto plan = (VoicePassPlanDto) dto;
                kotlin.jvm.functions.Function1 onSubscribe = (kotlin.jvm.functions.Function1) onOpenSettings;
                kotlin.jvm.functions.Function0 onRefresh = this.onRetry;
                // content and onAction are cast back to the quote and the Function1 that the kind
                // 2 constructor stored.
                VoiceComposables.PassPlanCard(plan, this.enabled, (VoiceDiscountQuoteResponse) onViewTrendHistory, onSubscribe, onRefresh, composer, updatedFlags);
                return unit;
            }
            default: {
                // This branch is reached for every kind other than 0, 1 and 2. Only the first
                // constructor can produce such a kind, and it must then have received a
                // CbtTrendAiDto.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int intFlag = (Integer) p2;
                // Same skip rule and node setup as kind 0.
                if (composer.shouldExecute((intFlag & 3) != 2, intFlag & 1)) {
                    androidx.compose.ui.Modifier modifier = N0_2.d(modCompanion, 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = C.w_2.a(C.j_2.g(12), t0.b_2.m, composer, 6);
                    int intValue = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier2 = t0.a_2.c(composer, modifier);
                    T0.g_2.c0.getClass();
                    kotlin.jvm.functions.Function0 constructorKey = T0.f_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructorKey);
                    } else {
                        composer.useNode();
                    }
                    d0.q_2.G(composer, columnPolicy, T0.f_2.f);
                    d0.q_2.G(composer, localMap, T0.f_2.e);
                    d0.q_2.G(composer, intValue, T0.f_2.g);
                    d0.q_2.C(composer, T0.f_2.h);
                    d0.q_2.G(composer, modifier2, T0.f_2.d);
                    // Mirrors kind 0 but takes its CBT strings from StringResources7 and its
                    // renderers from CbtTrendComposablesKt. The regenerate label still comes from
                    // PackageStrings.trendRegenerate.
                    String stringValue3 = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources7.cbtTrendTitle.getValue(), composer, 0);
                    androidx.compose.ui.text.TextStyle style = ((AppTypography) composer.consume(AppThemeKt.LocalAppTypography)).bodyStyle;
                    androidx.compose.runtime.ProvidableCompositionLocal appColors2 = app.ui.theme.AppColors2.LocalAppColors;
                    A2_2.b(stringValue3, null, ((AppColors) composer.consume(appColors2)).getPalette().getPrimaryText(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    CbtTrendAiDto trendData = (CbtTrendAiDto) dto;
                    CbtTrendAnalysisDto analysis = trendData.analysis;
                    String trendStatus = trendData.status;
                    // As in kind 0, a null status throws, and any unmatched status emits an empty
                    // group under this branch's own fallback key.
                    int hashCode = trendStatus.hashCode();
                    kotlin.jvm.functions.Function0 handleAction = (kotlin.jvm.functions.Function0) onOpenSettings;
                    switch (hashCode) {
                        case -1884728730:
                            if (true == trendStatus.equals("insufficient_data")) {
                                composer.startReplaceGroup(-206137608);
                                // Same two arguments as the journal message: entryCount first,
                                // then the stored total.
                                String label = MiscUtilKt.stringResourceWithArgs((org.jetbrains.compose.resources.StringResource) StringResources7.cbtTrendInsufficientData.getValue(), new Object[] {MiscUtilKt.toPersianDigits(String.valueOf(trendData.entryCount)), MiscUtilKt.toPersianDigits(String.valueOf(totalDrafts))}, composer);
                                CbtTrendComposablesKt.cbtTrendLabelText(label, false, composer, 0, 2);
                                androidx.compose.ui.Modifier modifier3 = N0_2.d(modCompanion, 1.0f);
                                androidx.compose.runtime.internal.ComposableLambda composable = CbtTrendComposablesKt.summaryContent;
                                PackageCardKt.ActionCard((kotlin.jvm.functions.Function0) onViewTrendHistory, modifier3, false, null, 0.0f, null, null, composable, composer, 12582960, 124);
                                composer.endReplaceGroup();
                                break;
                            }
                            composer.startReplaceGroup(-204864779);
                            composer.endReplaceGroup();
                            break;
                        case -1097452790:
                            if (true == trendStatus.equals("locked")) {
                                composer.startReplaceGroup(-206787027);
                                androidx.compose.ui.graphics.vector.ImageVector painter = IconSet.lockIcon;
                                long localAccent = ((AppColors) composer.consume(appColors2)).getAccentColor();
                                androidx.compose.ui.Modifier mainModifier = N0_2.j(modCompanion, 28);
                                androidx.compose.ui.Alignment.Horizontal alignment = t0.b_2.n;
                                a0.h0_2.b(painter, null, mainModifier.d(new C.W_2(alignment)), localAccent, composer, 48, 0);
                                String lockedMessage = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources7.cbtTrendLocked.getValue(), composer, 0);
                                CbtTrendComposablesKt.cbtTrendLabelText(lockedMessage, true, composer, 48, 0);
                                androidx.compose.ui.Modifier modifier4 = N0_2.d(modCompanion, 1.0f);
                                androidx.compose.runtime.internal.ComposableLambda composable2 = CbtTrendComposablesKt.actionContent;
                                // The locked card again runs onRetry on click, with
                                // CbtTrendComposablesKt.actionContent as its body.
                                PackageCardKt.OutlinedCard(this.onRetry, modifier4, false, false, null, 0.0f, 0L, 0L, null, composable2, composer, 805306416, 508);
                                composer.endReplaceGroup();
                                break;
                            }
                            composer.startReplaceGroup(-204864779);
                            composer.endReplaceGroup();
                            break;
                        case 38802211:
                            if (true == trendStatus.equals("not_generated")) {
                                composer.startReplaceGroup(-205574741);
                                String emptyMessage = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources7.cbtTrendNotGenerated.getValue(), composer, 0);
                                CbtTrendComposablesKt.cbtTrendLabelText(emptyMessage, false, composer, 0, 2);
                                String buttonLabel = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources7.cbtTrendGenerate.getValue(), composer, 0);
                                // enabled and handleAction come from the same fields that feed the
                                // journal generate button.
                                CbtTrendComposablesKt.cbtTrendActionButton(buttonLabel, enabled, handleAction, composer, 0);
                                composer.endReplaceGroup();
                                break;
                            }
                            composer.startReplaceGroup(-204864779);
                            composer.endReplaceGroup();
                            break;
                        case 58505192:
                            if (true == trendStatus.equals("outdated")) {
                                composer.startReplaceGroup(-1807739077);
                                // As in kind 0, a null analysis in the outdated state draws
                                // nothing.
                                if (analysis != null) {
                                    composer.startReplaceGroup(-205315395);
                                    String warningMessage = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources7.cbtTrendOutdated.getValue(), composer, 0);
                                    PackageCardKt.InfoBanner(warningMessage, null, CardType.Info, composer, 384, 2);
                                    String buttonLabel = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) PackageStrings.trendRegenerate.getValue(), composer, 0);
                                    CbtTrendComposablesKt.cbtTrendActionButton(buttonLabel, enabled, handleAction, composer, 0);
                                    CbtTrendAnalysisDto.Companion companion = CbtTrendAnalysisDto.Companion;
                                    CbtTrendComposablesKt.CbtTrendAnalysisSummary(analysis, composer, 0);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-204954059);
                                    composer.endReplaceGroup();
                                }
                                composer.endReplaceGroup();
                                break;
                            }
                            composer.startReplaceGroup(-204864779);
                            composer.endReplaceGroup();
                            break;
                        case 108386723:
                            if (true == trendStatus.equals("ready")) {
                                composer.startReplaceGroup(-1807725764);
                                // Group balance follows kind 0's ready case: one shared
                                // endReplaceGroup closes whichever inner group was opened.
                                if (analysis != null) {
                                    composer.startReplaceGroup(-1807725082);
                                    CbtTrendAnalysisDto.Companion companion = CbtTrendAnalysisDto.Companion;
                                    CbtTrendComposablesKt.CbtTrendAnalysisSummary(analysis, composer, 0);
                                } else {
                                    composer.startReplaceGroup(-204878667);
                                }
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                                break;
                            }
                            composer.startReplaceGroup(-204864779);
                            composer.endReplaceGroup();
                            break;
                        default:
                            composer.startReplaceGroup(-204864779);
                            composer.endReplaceGroup();
                            break;
                    }
                    // Closes the node opened at the start of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
