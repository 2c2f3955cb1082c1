/*
 * Draws the package feature's screens in Compose: the completion summary, the package detail with
 * price, discount code and purchase, the multi-step cancellation, the habit picker, the companion
 * picker and chat, the day path and the reminder setup. Route-level composables get a Koin
 * ViewModel, collect its state flow and branch on loading, failed and content. They hand ViewModel
 * method references down to stateless content composables. One-shot event flows are collected in
 * LaunchedEffect blocks keyed on the ViewModel and turned into navigation callbacks. Shared pieces
 * such as showInfoRow, TwoLineText, RunHabitsSection, StatRow and frame are reused across several
 * screens.
 */
@file:JvmName("PackageScreenContent2")

package app.packages.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.resources.strings.PackageStrings
import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.Spacer
import app.resources.strings.PackageStrings1
import app.resources.strings.PackageStrings3
import app.resources.strings.localizeNumber
import app.text.toPersianDigits
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.PrimaryButton
import app.ui.components.StatusBanner
import app.ui.icons.AppIcon
import app.ui.icons.AppIcons
import app.ui.theme.AppColors2
import app.ui.theme.AppTheme
import com.cyvonix.app.features.packages.data.dto.PackageCompletionDto
import com.cyvonix.app.features.packages.data.dto.PackageDetailDto
import com.cyvonix.app.features.packages.data.dto.PackageIntakeComparisonDto
import com.cyvonix.app.features.packages.data.dto.PackageQuoteResponse
import com.cyvonix.app.features.packages.data.dto.PackageRunHabitDto
import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto
import com.cyvonix.app.features.packages.data.dto.UserPackageDto
import components.BannerType
import components.loadingButton
import components.packageTextField
import components.primaryButton
import resources.*
import androidx.compose.material3.TextButton
import com.cyvonix.app.features.packages.data.dto.PackageCancelResponse
import components.secondaryButton
import theme.LocalAppShapes
import app.ui.components.SwitchRow
import app.ui.components.genericAppCard
import com.cyvonix.app.features.packages.data.dto.PackageCancelPreviewDto
import androidx.compose.ui.graphics.RectangleShape
import app.ui.components.ActivityIndicatorBox
import app.ui.components.ConfirmBlock
import app.ui.components.ErrorBlock
import app.ui.components.ErrorType
import app.ui.components.ScreenTopBar
import app.ui.components.StatusChip
import app.ui.theme.appColors
import app.ui.theme.appTypography
import app.ui.util.localizeDigits
import coil3.compose.AsyncImage
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.ui.draw.alpha
import com.cyvonix.app.features.packages.data.dto.PackageHabitOptionDto
import components.ErrorKind
import components.ErrorState
import components.PackageTopBar
import components.SelectionIndicator
import icons.PackageIcons
import resources.PackageDetailStrings
import androidx.compose.foundation.selection.selectable
import com.cyvonix.app.features.packages.data.dto.PackageCancellationReasonDto
import app.ui.components.AppButton
import app.ui.components.AppTextField
import app.ui.components.RadioIndicator
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Brush
import app.ui.theme.AppTypography2
import com.cyvonix.app.features.packages.data.dto.PackageHabitPickerDto
import com.cyvonix.app.features.packages.data.dto.PackageIntakeQuestionDto
import com.cyvonix.app.features.packages.data.dto.PackageWeekDto
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.IconButton
import androidx.compose.ui.unit.em
import app.ui.components.Avatar
import com.cyvonix.app.features.packages.data.dto.PackageCompanionOptionDto
import app.components.SecondaryButton
import app.components.StatusBadge
import i1.j
import i1.k
import org.jetbrains.compose.resources.StringResource
import util.formatPrice
import util.formatRials
import util.parseRials
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.ui.compose.ButtonSlotFactory
import assets.AppImages
import components.LoadErrorState
import app.ui.components.LoadingIndicator
import components.PackageErrorKind
import components.PackageFooterActions
import components.ScreenHeader
import app.ui.image.RemoteImage
import media.AppImage
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import app.ui.components.TopBar
import app.packages.ui2.PackageStatusFormatter.formatTimestamp
import resources.Res
import resources.package_completion_message
import resources.package_completion_title
import theme.AppColors
import theme.AppTypography
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import app.resources.strings.HabitCardStrings
import app.resources.strings.HabitStrings
import app.generated.resources.cancel_package_confirm
import app.generated.resources.cancel_package_confirm_message
import app.generated.resources.cancel_package_dismiss
import app.generated.resources.cancel_package_title
import resources.cancel_package_done
import resources.cancel_package_message
import resources.cancel_package_name
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.bothistory.BotHistoryDrawer
import app.bot.chat.BotHistoryViewModel
import app.generated.resources.companion_picker_heading
import app.generated.resources.companion_picker_subheading
import app.generated.resources.companion_picker_title
import app.ui.components.AppTopBar
import app.ui.components.HabitPicker
import app.ui.navigation.BackHandler
import kotlinx.coroutines.launch
import app.generated.resources.message_placeholder
import app.generated.resources.package_completion_failed
import app.generated.resources.package_completion_pending
import app.generated.resources.package_completion_unknown
import app.ui.chat.ChatComposable

// Composable lambda instances shared by the composables of this file.
val titleStyle =
    composableLambdaInstance(
        block = ButtonSlotFactory(28),
        tracked = false,
        key = 885115255,
    )
/**
 * bodyStyle passes its three values by name; the instances below pass the same three positionally,
 * in composableLambdaInstance's order of key, tracked and block, so reordering them would move
 * each value into a different parameter.
 */
val bodyStyle =
    composableLambdaInstance(
        block = ButtonSlotFactory(29),
        tracked = false,
        key = 1337888970,
    )
val CardBackgroundColor = composableLambdaInstance(1615684471, false, ButtonLambda(0))
val captionStyle = composableLambdaInstance(1535986111, false, ButtonLambda(1))
val ButtonColor = composableLambdaInstance(626793016, false, ButtonLambda(2))
val CancelButtonColor = composableLambdaInstance(-972190573, false, ButtonLambda(3))
val Lambda06 = composableLambdaInstance(1785082300, false, ButtonSlotFactory(21))
val Lambda07 = composableLambdaInstance(-1257319897, false, ButtonLambda(4))
val InfoIcon = composableLambdaInstance(-1794090451, false, ButtonLambda(5))
val Lambda09 = composableLambdaInstance(114415295, false, ButtonLambda(6))
val Lambda10 = composableLambdaInstance(-2113649558, false, ButtonLambda(7))
val ErrorTextColor = composableLambdaInstance(1622780143, false, ButtonLambda(8))
val Lambda12 = composableLambdaInstance(-1720217770, false, ButtonLambda(9))
val Lambda13 = composableLambdaInstance(1404134727, false, ButtonLambda(10))
val ActionSlot = composableLambdaInstance(1947724849, false, ButtonLambda(11))
val Lambda15 = composableLambdaInstance(-1221742891, false, ButtonLambda(12))
val subtitleStyle = composableLambdaInstance(103967473, false, ButtonLambda(13))
val Lambda17 = composableLambdaInstance(-1283284016, false, ButtonLambda(14))
val footerStyle = composableLambdaInstance(1007026339, false, ButtonLambda(15))
val Lambda19 = composableLambdaInstance(-1531033585, false, ButtonLambda(16))
val Lambda20 = composableLambdaInstance(-558037086, false, ButtonLambda(17))
val Lambda21 = composableLambdaInstance(-29243290, false, ButtonLambda(18))
val Lambda22 = composableLambdaInstance(-1117912125, false, ButtonLambda(19))
val IconSlot = composableLambdaInstance(180779422, false, ButtonLambda(20))
val CompletedIconSlot = composableLambdaInstance(-311651502, false, ButtonLambda(21))
val ErrorSlot = composableLambdaInstance(-1614936838, false, ButtonLambda(22))
val Lambda26 = composableLambdaInstance(-1348117801, false, ButtonLambda(23))
val Lambda27 = composableLambdaInstance(-2133784410, false, ButtonLambda(24))
val Lambda28 = composableLambdaInstance(1998955198, false, ButtonLambda(25))
val Lambda29 = composableLambdaInstance(1862927901, false, ButtonLambda(26))
val Lambda30 = composableLambdaInstance(1726900604, false, ButtonLambda(27))

/**
 * Completion route for one user package: a ViewModel scoped by packageId, then a header over a
 * loading, error or content body. The content column splits into a weighted scrolling part and a
 * footer, so the finish button stays below the scroll area whatever the content's height. Inside
 * the scroll the order is image and message, stats, the habits list when there are habits, the
 * intake comparison when present, and last the analysis card.
 */
@Composable
fun PackageCompletionScreen(
    packageId: Int?,
    onDone: () -> Unit,
    onBack: () -> Unit,
) {
    // A ViewModelStoreOwner must be present in composition; without one this throws
    // IllegalStateException instead of resolving a ViewModel.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // The key separates ViewModels per package: packageId 12 gives "package-completion-12". A null
    // id falls back to 0, so null and 0 both map to "package-completion-0" and therefore resolve
    // to the same ViewModel within one owner.
    val key = "package-completion-${packageId ?: 0}"
    val viewModel: PackageCompletionViewModel = koinViewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        key = key,
        parameters = { parametersOf(packageId) },
    )
    val state by viewModel.state.collectAsState()
    // Remembered on viewModel and onDone, so a new CompletionEffect is built only when one of them
    // changes and the LaunchedEffect below keeps a stable key across recompositions.
    val onDone3 = remember(viewModel, onDone) {
        CompletionEffect(viewModel, onDone, null)
    }
    LaunchedEffect(viewModel, onDone3)
    Column(modifier = Modifier.fillMaxSize()) {
        val size = 16.dp
        val text = stringResource(Res.string.package_completion_title)
        // The header sits outside the state branches, so back stays available while loading and on
        // error.
        ScreenHeader(text, Modifier.padding(horizontal = size), onBack)
        when {
            state.loading -> {
                LoadingIndicator()
            }
            // A finished load without a completion is treated like a failure, which keeps the !!
            // below from ever seeing null; retry calls viewModel.load.
            state.failed || state.completion == null -> {
                LoadErrorState(
                    errorKind = PackageErrorKind.Generic,
                    onRetry = viewModel::load,
                )
            }
            else -> {
                val completion = state.completion!!
                Column(modifier = Modifier.fillMaxSize().padding(horizontal = size)) {
                    Column(
                        modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(18.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        AppImage(AppImages.completion, null, Modifier.size(72.dp))
                        Text(
                            text = stringResource(Res.string.package_completion_message, completion.userPackage.pkg.title),
                            style = AppTypography.current.body,
                            color = AppColors.current.palette.textPrimary,
                            textAlign = TextAlign.Center,
                        )
                        // The stats block always renders; its extra habit tiles depend on the same
                        // habits list that gates the section below.
                        showCompletionSummary(completion)
                        if (completion.habits.isNotEmpty()) {
                            // Re-reads the latest state to decide whether habits must be picked.
                            val latest = state.completion
                            // True only when the user package's habitsSelectionRequired is exactly
                            // true and the habit list is non-empty; a null userPackage or a false
                            // flag shows the list without checkboxes.
                            val selectionRequired = if (latest != null && latest.userPackage?.habitsSelectionRequired == true && latest.habits.isNotEmpty()) true else false
                            // A null keepIds means nothing is chosen yet, so every checkbox starts
                            // unchecked.
                            val keepIds = state.keepIds ?: setOf<Int>()
                            RunHabitsSection(
                                habits = completion.habits,
                                showCheckmarks = selectionRequired,
                                selected = keepIds,
                                onToggle = viewModel::toggleKeep,
                            )
                        }
                        // An empty comparison list skips the whole section, heading included.
                        if (completion.intakeComparison.isNotEmpty()) {
                            showComparisonList(completion.intakeComparison)
                        }
                        // The analysis card comes last in the scroll and renders for every status,
                        // unknown ones included.
                        showCompletion(completion)
                    }
                    // state.finishing goes to the footer alongside viewModel.finish, and the
                    // button's label comes from FinishButtonContent for the same completion.
                    PackageFooterActions(
                        onFinish = viewModel::finish,
                        modifier = Modifier.fillMaxWidth().padding(vertical = size),
                        finishing = state.finishing,
                    ) {
                        FinishButtonContent(completion)
                    }
                }
            }
        }
    }
}

/**
 * text is used as the image model: a non-blank value is loaded by RemoteImage and cropped to fill
 * a square of size by size with 14dp corners. Null or blank leaves only the card-colored rounded
 * square.
 */
@Composable
fun LabelText(text: String?, size: Dp) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(14.dp))
            .background(color = AppColors.current.palette.cardBackground),
    ) {
        if (!text.isNullOrBlank()) {
            RemoteImage(
                model = text,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Lists run habits in a bordered card. showCheckmarks switches the card between read-only and
 * selection: the title string, an extra hint, a checkbox per row and a toggleable row. Selection
 * state is owned by the caller: a row only calls onToggle(habitId), and its check follows whatever
 * selected set comes back. Example: selected = {3, 7}; the row for habit 7 is checked, and a tap
 * on it calls onToggle(7) without changing the set here.
 */
@Composable
fun RunHabitsSection(
    habits: List<PackageRunHabitDto>,
    showCheckmarks: Boolean,
    selected: Set<Int>,
    onToggle: (Int) -> Unit
) {
    val shape = RoundedCornerShape(20.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(LocalAppColors.current.surface)
            .border(1.dp, LocalAppColors.current.outline, shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            stringResource(
                if (showCheckmarks) PackageStrings1.runHabitsSelectTitle else PackageStrings1.runHabitsTitle
            ),
            color = LocalAppColors.current.brand.strong,
            style = LocalAppTypography.current.titleMedium
        )
        if (showCheckmarks) {
            Text(
                stringResource(PackageStrings1.runHabitsSelectHint),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.bodyMedium
            )
        }
        habits.forEach { habit ->
            val isSelected = habit.habitId in selected
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (showCheckmarks) {
                            // The whole row is the toggle target with Checkbox semantics, which is
                            // why the Checkbox below gets onCheckedChange = null and only draws
                            // the state.
                            Modifier.toggleable(
                                value = isSelected,
                                role = Role.Checkbox,
                                onValueChange = { onToggle(habit.habitId) }
                            )
                        } else {
                            Modifier
                        }
                    ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (showCheckmarks) {
                    Checkbox(
                        checked = isSelected,
                        onCheckedChange = null,
                        colors = CheckboxDefaults.colors(
                            checkedColor = LocalAppColors.current.brand.main,
                            uncheckedColor = LocalAppColors.current.controlBorder
                        )
                    )
                }
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        habit.name,
                        color = LocalAppColors.current.primary.main,
                        style = LocalAppTypography.current.bodyLarge
                    )
                    // daysDone is turned into a string and passed through localizeNumber before it
                    // fills the runHabitDays format argument.
                    Text(
                        stringResource(
                            PackageStrings1.runHabitDays,
                            localizeNumber(habit.daysDone.toString())
                        ),
                        color = LocalAppColors.current.textSecondary,
                        style = LocalAppTypography.current.labelMedium
                    )
                }
            }
        }
    }
}

/**
 * History row for a finished user package: picture, title, status line and a view-path label, all
 * in one clickable row. It overloads the PackageSummaryCard that takes a PackageSummaryDto; the
 * argument's type decides which of the two runs.
 */
@Composable
fun PackageSummaryCard(habit: UserPackageDto, onClick: () -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(LocalAppColors.current.surface)
            .border(1.dp, LocalAppColors.current.outline, shape)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LabelText(habit.pkg.picture, 48.dp)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                habit.pkg.title,
                color = LocalAppColors.current.primary.main,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.bodyLarge.copy(fontWeight = FontWeight.j)
            )
            // Only the exact status "cancelled" gets the cancelled label; every other status,
            // "active" included, is labelled completed.
            val status = if (habit.status == "cancelled") {
                stringResource(PackageStrings3.packagesRunStatusCancelled)
            } else stringResource(PackageStrings3.packagesRunStatusCompleted)
            var line = status
            // A cancelled package shows its cancel date, falling back to endsOn when cancelledAt
            // is null; every other status shows endsOn.
            val timestamp = if (habit.status == "cancelled") {
                habit.cancelledAt ?: habit.endsOn
            } else habit.endsOn
            val formatted = PackageStatusFormatter.formatTimestamp(timestamp)
            // If formatting yields a blank string the line is just the status. Otherwise it
            // becomes the status, " · ", and the habitsCounter text holding the formatted date,
            // for example the completed label followed by the formatted endsOn.
            if (!formatted.isBlank()) {
                line += " · " + stringResource(PackageStrings3.habitsCounter, formatted)
            }
            Text(
                line,
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.labelMedium
            )
        }
        Text(
            stringResource(PackageStrings3.packagesHistoryViewPath),
            color = LocalAppColors.current.brand.main,
            style = LocalAppTypography.current.labelMedium.copy(fontWeight = FontWeight.j)
        )
    }
}

/**
 * Label and value side by side, top aligned; the value takes the remaining width and wraps, and a
 * blank value shows "—". color applies to the label only, while the value always uses textBody.
 */
@Composable
fun showInfoRow(label: String, value: String, color: Color) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(top = 2.dp),
            color = color,
            style = LocalAppTypography.current.caption.copy(fontWeight = FontWeight.SemiBold)
        )
        Text(
            text = value.ifBlank { "—" },
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.textBody,
            style = LocalAppTypography.current.body
        )
    }
}

    /**
     * Heading plus one card per intake answer pair: the question in bold, then before and after
     * rows through showInfoRow, with after in the brand color. Blank answers appear as "—", and
     * the cards keep the list's order.
     */
    @Composable
    fun showComparisonList(list: List<PackageIntakeComparisonDto>) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            BodyText(stringResource(Res.string.intake_comparison_title))
            for (dto in list) {
                val shape = RoundedCornerShape(14.dp)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shape)
                        .background(LocalAppColors.current.cardBackground)
                        .border(1.dp, LocalAppColors.current.cardBorder, shape)
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = dto.question,
                        color = LocalAppColors.current.textPrimary,
                        style = LocalAppTypography.current.body.copy(fontWeight = FontWeight.SemiBold)
                    )
                    showInfoRow(
                        stringResource(Res.string.intake_comparison_before),
                        dto.before,
                        LocalAppColors.current.textSecondary
                    )
                    showInfoRow(
                        stringResource(Res.string.intake_comparison_after),
                        dto.after,
                        LocalAppColors.current.brand.main
                    )
                }
            }
        }
    }

        /**
         * Renders one completion card: a fixed title row, then a body chosen by exact,
         * case-sensitive matching on dto.analysisStatus. Any other value, including an empty string, gets
         * the generic text.
         */
        @Composable
        fun showCompletion(dto: PackageCompletionDto) {
            val shape = RoundedCornerShape(18.dp)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(AppTheme.colors.brand.light.copy(alpha = 0.45f))
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AppIcon(AppIcons.PackageComplete, null, Modifier.size(24.dp))
                    Text(
                        text = stringResource(Res.string.package_completion_title),
                        color = AppTheme.colors.brand.dark,
                        style = AppTheme.typography.subtitle,
                    )
                }
                // The status decides what is shown below the title; unknown statuses get a generic text.
                when (dto.analysisStatus) {
                    "ready" -> {
                        // Only the "ready" status shows dto.analysis, as given, justified with a
                        // 24sp line height.
                        Text(
                            text = dto.analysis,
                            color = AppTheme.colors.textPrimary,
                            textAlign = TextAlign.Justify,
                            style = AppTheme.typography.body.copy(lineHeight = 24.sp),
                        )
                    }
                    "pending" -> {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The pending spinner is drawn for as long as this dto says "pending";
                            // nothing in this composable reloads it, so the text changes only when
                            // the caller passes a new dto.
                            CircularProgressIndicator(
                                modifier = Modifier.size(18.dp),
                                color = AppTheme.colors.brand.main,
                                strokeWidth = 2.dp,
                            )
                            Text(
                                text = stringResource(Res.string.package_completion_pending),
                                color = AppTheme.colors.textSecondary,
                                style = AppTheme.typography.body,
                            )
                        }
                    }
                    "failed" -> {
                        Text(
                            text = stringResource(Res.string.package_completion_failed),
                            color = AppTheme.colors.error.main,
                            style = AppTheme.typography.body,
                        )
                    }
                    else -> {
                        Text(
                            text = stringResource(Res.string.package_completion_unknown),
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.body,
                        )
                    }
                }
            }
        }

        /**
         * Section heading style shared by the comparison list, the remarks block and the weeks
         * header.
         */
        @Composable
        fun BodyText(text: String) {
            Text(text, color = AppColors2.current.primary.dark, style = AppTypography.current.titleLarge)
        }

/**
 * One stat tile: color tints the icon (it is handed to icon), the 8% background and the 25%
 * border, while the value and label keep fixed text colors. The caller's modifier comes first in
 * the chain, so weight(1f) from a Row splits the tiles evenly.
 */
@Composable
fun StatRow(
    label: String,
    value: String,
    color: Color,
    modifier: Modifier,
    icon: @Composable (Color) -> Unit
) {
    val shape = RoundedCornerShape(16.dp)
    Column(
        modifier            = modifier
            .clip(shape)
            .background(color.copy(alpha = 0.08f))
            .border(1.dp, color.copy(alpha = 0.25f), shape)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        icon(color)
        Text(
            text  = value,
            color = AppColors2.current.textEmphasis,
            style = AppTypography.current.headlineMedium.copy(fontWeight = i1.v_2.k)
        )
        Text(
            text  = label,
            color = AppColors2.current.textSecondary,
            style = AppTypography.current.bodySmall
        )
    }
}

/**
 * Two rows of two tiles from dto.stats, plus a third row when the package has habits. Every number
 * goes through toPersianDigits. Labels and values pair as written: the resumed tile shows
 * bestStreak, reviewed shows onTimeDays and earned shows pointsTotal.
 */
@Composable
fun showCompletionSummary(dto: PackageCompletionDto) {
    val s = dto.stats

    Column(
        modifier            = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // ── Main stats ──
        Row(
            modifier              = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // progressValue takes two figures in order: daysDone 12 and totalDays 30 become the
            // converted 12 and 30 as its first and second arguments.
            StatRow(
                label = stringResource(PackageStrings.progressLabel),
                value = stringResource(
                    PackageStrings.progressValue,
                    s.daysDone.toString().toPersianDigits(),
                    s.totalDays.toString().toPersianDigits()
                ),
                color    = AppColors2.current.positive.main,
                modifier = Modifier.weight(1f),
                icon     = { tint -> Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = tint) }
            )

            // bestStreak fills this tile as a single converted number with no format string.
            StatRow(
                label    = stringResource(PackageStrings.resumedLabel),
                value    = s.bestStreak.toString().toPersianDigits(),
                color    = AppColors2.current.resume.main,
                modifier = Modifier.weight(1f),
                icon     = { tint -> Icon(Icons.Filled.Refresh, contentDescription = null, tint = tint) }
            )
        }

        Row(
            modifier              = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            StatRow(
                label    = stringResource(PackageStrings.reviewedLabel),
                value    = s.onTimeDays.toString().toPersianDigits(),
                color    = AppColors2.current.info.main,
                modifier = Modifier.weight(1f),
                icon     = { tint -> Icon(Icons.Filled.Info, contentDescription = null, tint = tint) }
            )

            StatRow(
                label    = stringResource(PackageStrings.earnedLabel),
                value    = s.pointsTotal.toString().toPersianDigits(),
                color    = AppColors2.current.primary.main,
                modifier = Modifier.weight(1f),
                icon     = { tint -> Icon(Icons.Filled.Star, contentDescription = null, tint = tint) }
            )
        }

        // ── Further stats, only when the package has habits ──
        if (dto.habits.isNotEmpty()) {
            Row(
                modifier              = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Used and remaining are read from stats, but these cards appear only when
                // dto.habits is not empty.
                StatRow(
                    label    = stringResource(PackageStrings.usedLabel),
                    value    = s.habitDays.toString().toPersianDigits(),
                    color    = AppColors2.current.primary.main,
                    modifier = Modifier.weight(1f),
                    icon     = { tint -> Icon(Icons.Filled.Done, contentDescription = null, tint = tint) }
                )
                StatRow(
                    label    = stringResource(PackageStrings.remainingLabel),
                    value    = s.habitPointsTotal.toString().toPersianDigits(),
                    color    = AppColors2.current.info.main,
                    modifier = Modifier.weight(1f),
                    icon     = { tint -> Icon(Icons.Filled.DateRange, contentDescription = null, tint = tint) }
                )
            }
        }
    }
}

    /**
     * Clickable tinted row for a user package: a title holding the package name, a fixed subtitle
     * and a chevron. Background and border are primary.main at 8% and 35% alpha.
     */
    @Composable
    fun UserPackageCard(dto: UserPackageDto, onClick: () -> Unit) {
        val shape = RoundedCornerShape(16.dp)
        val colors = LocalAppColors.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(colors.primary.main.copy(alpha = 0.08f))
                .border(1.dp, colors.primary.main.copy(alpha = 0.35f), shape)
                .clickable(role = Role.Button, onClick = onClick)
                .padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // user_package_title takes the package title as its one format argument.
                Text(
                    stringResource(Res.string.user_package_title, dto.pkg.title),
                    color = colors.textPrimary,
                    style = LocalAppTypography.current.titleSmall.copy(fontWeight = FontWeight.SemiBold),
                )
                Text(
                    stringResource(Res.string.user_package_subtitle),
                    color = colors.primary.main,
                    style = LocalAppTypography.current.bodySmall,
                )
            }
            Icon(
                AppIcons.Chevron,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colors.primary.main,
            )
        }
    }

/**
 * Price and purchase card of the detail screen. It reads the discount quote from state and shows
 * the price, the discount code section, at most one status banner and the buy button, whose label
 * switches between activate and buy by the free rule below.
 */
@Composable
fun PackageDetailContent(
    dto: PackageDetailDto,
    state: PackageDetailUiState,
    onApplyDiscount: () -> Unit,
    onDiscountCodeChange: (String) -> Unit,
    onDismissDiscount: () -> Unit,
    onOpenDiscount: () -> Unit,
    onBuy: () -> Unit,
) {
    // Rebuilds a PackageSummaryDto from the detail positionally so PackagePrice and
    // describePackage can work on it; the argument order must follow the constructor's, since
    // values of the same type in the wrong slot would still compile.
    val summary = PackageSummaryDto(
        dto.id, dto.slug, dto.title, dto.tagline, dto.picture, dto.price, dto.isFree, dto.durationDays,
        dto.weeksCount, dto.tags, dto.myketSku, dto.myketPriceRial, dto.bazaarSku, dto.bazaarPriceRial, dto.isRecommended, dto.purchaseState,
    )
    // A non-null quote changes three things below: the label, the price display and the free rule.
    val quote = state.discount.quote
    val shape = RoundedCornerShape(18.dp)
    val colors = LocalAppColors.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.surface)
            .border(1.dp, colors.outline, shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(if (quote != null) Res.string.package_final_price else Res.string.package_price),
                color = colors.textSecondary,
                style = LocalAppTypography.current.titleMedium,
            )
            PackagePrice(summary, quote)
        }

        // Passed by position into QuoteSection, so the add-code button calls onApplyDiscount, the
        // field calls onDiscountCodeChange, apply calls onDismissDiscount and remove calls
        // onOpenDiscount. Editing is allowed only while not buying.
        QuoteSection(
            state.discount,
            !state.buying,
            onApplyDiscount,
            onDiscountCodeChange,
            onDismissDiscount,
            onOpenDiscount,
        )

        // Only one banner shows, by precedence: a buy error, then an active run or active
        // purchase, then a completed purchase. A completed package shows its banner but keeps the
        // buy button enabled.
        val buyError = state.buyError
        if (buyError != null) {
            StatusBanner(buyError, type = BannerType.Error)
        } else if (state.hasActiveRun || dto.purchaseState == "active") {
            StatusBanner(stringResource(Res.string.package_already_active), type = BannerType.Info)
        } else if (dto.purchaseState == "completed") {
            StatusBanner(stringResource(Res.string.package_completed), type = BannerType.Info)
        }

        // A package counts as free when flagged so, when the quote says so, or when its price is not positive.
        val free = dto.isFree || quote?.isFree == true || (parseRials(dto.price) ?: 1L) <= 0L
        // For the free rule above, parseRials returning null falls back to 1, so an unparseable
        // price alone never makes a package free, while a parsed 0 does. canBuy blocks buying
        // while a quote is loading, while a run is active and when purchaseState is "active";
        // state.buying only drives the button's loading look.
        val canBuy = !state.discount.loading && !state.hasActiveRun && dto.purchaseState != "active"

        PrimaryButton(
            onClick = onBuy,
            modifier = Modifier.fillMaxWidth(),
            enabled = canBuy,
            loading = state.buying,
        ) {
            Text(stringResource(if (free) Res.string.package_activate else Res.string.package_buy))
        }
    }
}

/**
 * Without a quote, describePackage formats the summary. With one, payable and original are parsed
 * from the quote's strings. The original is struck through only when both parse and original >
 * payable, e.g. 500000 over 400000. The main figure is the free label when the quote is free or
 * payable parses to 0 or less; otherwise it is the formatted payable, or the raw quote.price when
 * that does not parse.
 */
@Composable
fun PackagePrice(summary: PackageSummaryDto, quote: PackageQuoteResponse?) {
    val style = LocalAppTypography.current.titleLarge
    val colors = LocalAppColors.current
    val color = colors.accent.strong
    if (quote != null) {
        val payable = parseRials(quote.price)
        val original = parseRials(quote.originalPrice)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The original price is shown struck through only when the discount lowered it.
            if (original != null && payable != null && original > payable) {
                Text(
                    formatRials(original, true),
                    color = colors.textSecondary,
                    style = LocalAppTypography.current.bodySmall.copy(textDecoration = TextDecoration.LineThrough),
                )
            }
            val text = if (!quote.isFree && (payable == null || payable > 0L)) {
                if (payable != null) formatPrice(payable) else quote.price
            } else {
                stringResource(Res.string.price_free)
            }
            Text(text, color = color, style = style)
        }
    } else {
        Text(PackageStatusFormatter.describePackage(summary), color = color, style = style)
    }
}

    /**
     * Discount code area with three states: an applied code with a remove button, a closed state
     * with an add-code button, and an open entry row with field, apply button and error line.
     * canEdit gates every button and the field; the field is also locked while a quote request is
     * loading.
     */
    @Composable
    fun QuoteSection(
        quoteState: PackageQuoteUiState,
        canEdit: Boolean,
        onSubmitQuote: () -> Unit,
        onQuoteDiscountCodeChange: (String) -> Unit,
        onRetryQuote: () -> Unit,
        onAddLater: () -> Unit,
    ) {
        val quoteResponse: PackageQuoteResponse? = quoteState.quote
        // takeIf turns a blank code into null, so a quote whose discountCode is "" falls through
        // to the closed or entry state.
        val discountCode = quoteResponse?.discountCode?.takeIf { it.isNotBlank() }
        when {
            // This branch is checked first, so an applied code replaces the entry row even while
            // open is true.
            discountCode != null -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        Icon(
                            imageVector = AppIcons.PackageOnPhone,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = LocalAppColors.current.muted
                        )
                        Text(
                            stringResource(Res.string.quote_code_applied, discountCode),
                            style = LocalAppTypography.current.caption,
                            color = LocalAppColors.current.muted
                        )
                    }
                    // Remove follows canEdit only; quote loading does not disable it.
                    primaryButton(
                        onClick = onAddLater,
                        enabled = canEdit,
                    ) {
                        Text(stringResource(Res.string.quote_remove_code))
                    }
                }
            }

            // With no code applied and open false, only the add-code button shows.
            !quoteState.open -> {
                primaryButton(
                    onClick = onSubmitQuote,
                    enabled = canEdit,
                ) {
                    Text(stringResource(Res.string.quote_add_code))
                }
            }

            else -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        packageTextField(
                            value = quoteState.input,
                            onValueChange = onQuoteDiscountCodeChange,
                            modifier = Modifier.weight(1f),
                            label = stringResource(Res.string.discount_code_label),
                            enabled = canEdit && !quoteState.loading,
                        )
                        // Apply is enabled only when editing is allowed and the input has a
                        // non-whitespace character, so "  " keeps it off; isLoading shows the
                        // request in progress.
                        loadingButton(
                            onClick = onRetryQuote,
                            enabled = canEdit && quoteState.input.isNotBlank(),
                            isLoading = quoteState.loading,
                            height = 44.dp,
                        ) {
                            Text(stringResource(Res.string.quote_apply))
                        }
                    }
                    // The error line exists only in the entry state; an error set while a code is
                    // applied or while the entry is closed is not shown.
                    quoteState.error?.let {
                        Text(
                            it,
                            style = LocalAppTypography.current.caption,
                            color = LocalAppColors.current.danger.content
                        )
                    }
                }
            }
        }
    }

/** The label of the completion's finish button. */
@Composable
fun FinishButtonContent(completion: PackageCompletionDto) {
    Text(
        stringResource(
            if (completion.userPackage.habitsKeepRequired && completion.habits.isNotEmpty()) Res.string.package_completion_keep_and_finish
            else Res.string.package_completion_back_home
        )
    )
}

/** The text of an accessor table's lazy entry (`PackageStrings3.habitsCounter`). */
@Composable
private fun stringResource(resource: Lazy<*>, vararg formatArgs: Any): String =
    stringResource(resource.value.toStringResource(), *formatArgs)

/**
 * Renders nothing for a blank contentsDescription; otherwise a heading and the trimmed text,
 * justified.
 */
@Composable
fun showRemarks(dto: PackageDetailDto) {
    if (dto.contentsDescription.isBlank()) {
        return
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        BodyText(stringResource(Res.string.package_remarks_title))
        Text(
            text = dto.contentsDescription.trim(),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.textBody,
            textAlign = TextAlign.Justify,
            style = LocalAppTypography.current.body
        )
    }
}

/**
 * An 8dp pill track with a fill whose width is the progress fraction of the track. Progress 0 or
 * below draws only the track; 0.01 draws 3%; 0.4 draws 40%. Values above 1 are not clamped here;
 * UserPackageCard2 clamps before calling.
 */
@Composable
@JvmName("showProgressBar")
fun showProgressBar(progress: Float, trackColor: Color, progressColor: Color) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .clip(CircleShape)
            .background(trackColor)
    ) {
        if (progress > 0f) {
            // Keep a visible sliver for very small progress values.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress.coerceAtLeast(0.03f))
                    .fillMaxHeight()
                    .clip(CircleShape)
                    .background(progressColor)
            )
        }
    }
}

/**
 * Header of the detail screen: a 190dp cropped hero image on the brand container color, the
 * recommended badge at the top start when flagged, the title, the tagline only when non-blank, and
 * the count label.
 */
@Composable
fun showPackageDetail(dto: PackageDetailDto) {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The box clips to 20dp corners before the image is drawn, so the cropped picture follows
        // the rounded shape, and the badge is aligned inside the same box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(190.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(LocalAppColors.current.brand.container)
        ) {
            AsyncImage(
                model = dto.picture,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            if (dto.isRecommended) {
                StatusBadge(
                    stringResource(Res.string.package_badge),
                    Modifier.align(Alignment.TopStart).padding(10.dp),
                    LocalAppColors.current.highlight.main,
                    LocalAppColors.current.cardBackground
                )
            }
        }
        Text(
            text = dto.title,
            color = LocalAppColors.current.brand.strong,
            style = LocalAppTypography.current.headline
        )
        if (!dto.tagline.isBlank()) {
            Text(
                text = dto.tagline,
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.subtitle
            )
        }
        // The count is turned into a string before localizeDigits gets it, and the result fills the
        // count label's format argument.
        Text(
            text = stringResource(Res.string.package_count_label, localizeDigits(dto.daysCount.toString())),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.caption
        )
    }
}

/**
 * Reason step of the cancellation. With no preview it draws nothing, not even the title. Each
 * reason is a radio row, selected by matching reason.id against state.reasonId, and a tap only
 * reports the reason through onReasonSelected. The details field appears once a reason is
 * selected.
 */
@Composable
fun CancellationPreview(
    state: PackageCancelUiState,
    onReasonSelected: (PackageCancellationReasonDto) -> Unit,
    onTextChanged: (String) -> Unit,
    onConfirm: () -> Unit
) {
    val p    = state.preview ?: return
    val text = state.text

    TwoLineText(
        stringResource(PackageStrings.cancelPreviewTitle),
        stringResource(PackageStrings.cancelPreviewSubtitle)
    )

    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        p.reasons.forEach { reason ->
            val sel   = reason.id == state.reasonId
            val shape = RoundedCornerShape(12.dp)

            // Selected rows get a 6% primary fill and a primary border; unselected rows use
            // darkGray900 for both fill and border.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(
                        if (sel) AppColors2.current.primary.main.copy(alpha = 0.06f)
                        else AppColors2.current.darkGray900
                    )
                    .border(
                        1.dp,
                        if (sel) AppColors2.current.primary.main
                        else AppColors2.current.darkGray900,
                        shape
                    )
                    .selectable(
                        selected = sel,
                        role     = Role.RadioButton,
                        onClick  = { onReasonSelected(reason) }
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment     = Alignment.CenterVertically
            ) {
                RadioIndicator(
                    selected = sel,
                    color    = AppColors2.current.primary.main
                )
                Text(
                    text     = reason.title,
                    modifier = Modifier.weight(1f),
                    color    = AppColors2.current.textPrimary,
                    style    = AppTypography.current.titleMedium
                )
            }
        }
    }

    val sr = state.findSelectedReason()
    // The details field exists only once a reason is selected, so no text can be entered before
    // that.
    if (sr != null) {
        val sh = stringResource(PackageStrings.reasonDetailsLabel)
        val selected = state.findSelectedReason()
        // Shown when the chosen reason needs details and none were typed
        val cv = if (selected != null && selected.requiresText && text.isBlank()) {
            stringResource(PackageStrings.reasonDetailsRequired)
        } else null

        // singleLine false lets the details wrap over several lines; supportText carries the
        // required message when it applies.
        AppTextField(
            value         = text,
            onValueChange = onTextChanged,
            modifier      = Modifier.fillMaxWidth(),
            label         = sh,
            supportText   = cv,
            singleLine    = false
        )
    }

    // The button is enabled only when a reason is selected and either that reason does not require
    // details or the text has a non-whitespace character. For example, a reason with
    // requiresText and text "  " leaves the button disabled. This is the same condition that
    // shows the required message above.
    val enabled = if (state.findSelectedReason() != null) {
        val sel = state.findSelectedReason()
        sel == null || !sel.requiresText || !text.isBlank()
    }
    else false

    AppButton(
        onClick   = onConfirm,
        modifier  = Modifier.fillMaxWidth(),
        enabled   = enabled
    ) { CancelButtonContent(state) }
}

    /**
     * Centered title and subtitle pair, reused as the heading of the reason, habits and done
     * steps.
     */
    @Composable
    fun TwoLineText(title: String, subtitle: String) {
        Column(
            modifier            = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                title,
                color     = AppColors2.current.primary.dark,
                textAlign = TextAlign.Center,
                style     = AppTypography.current.titleLarge
            )
            Text(
                subtitle,
                color     = AppColors2.current.textSecondary,
                textAlign = TextAlign.Center,
                style     = AppTypography.current.titleSmall
            )
        }
    }

@Composable
fun SmallText(text: String) {
    Text(
        text,
        color    = AppColors2.current.textPrimary,
        style    = AppTypography.current.bodyLarge.copy(fontWeight = i1.v_2.j),
        modifier = Modifier.padding(start = 4.dp, top = 8.dp)
    )
}

    /**
     * Empty-state card with an icon in an accent circle and the no_packages text; clip and border
     * both use the card shape from LocalAppShapes.
     */
    @Composable
    fun NoPackagesCard() {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier =
                Modifier.fillMaxWidth()
                    .clip(LocalAppShapes.current.card)
                    .background(LocalAppColors.current.cardBackground)
                    .border(1.dp, LocalAppColors.current.cardBorder, LocalAppShapes.current.card)
                    .padding(horizontal = 16.dp, vertical = 28.dp),
        ) {
            Box(
                modifier =
                    Modifier.size(48.dp)
                        .clip(CircleShape)
                        .background(LocalAppColors.current.accent.container),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = AppIcons.EmptyPackages,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = LocalAppColors.current.accent.content,
                )
            }
            Text(
                stringResource(Res.string.no_packages),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.body,
                textAlign = TextAlign.Center,
            )
        }
    }

@Composable
fun BulletedLine(text: String) {
    Text(
        "• $text",
        color = LocalAppColors.current.primary.main,
        style = LocalAppTypography.current.bodyMedium
    )
}

    /**
     * Bordered surface card that lays its content out in a ColumnScope with 10dp spacing;
     * showCancelPreview puts its figure rows in it.
     */
    @Composable
    fun frame(content: @Composable ColumnScope.() -> Unit) {
        val shape = RoundedCornerShape(20.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(LocalAppColors.current.surface)
                .border(1.dp, LocalAppColors.current.border, shape)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }

    /**
     * Suggestion banner for a habit picker. It draws nothing unless selection is required and
     * suggestionSource is exactly "ai" or "tags"; any other value returns from inside the when
     * before the Row is built.
     */
    @Composable
    fun HabitPicker(dto: PackageHabitPickerDto) {
        if (!dto.selectionRequired) return
        val label = when (dto.suggestionSource) {
            "ai" -> stringResource(PackageStrings.aiSuggestion)
            "tags" -> stringResource(PackageStrings.tagsSuggestion)
            else -> return
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(AppColors2.Local.current.brand.light)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Icon(
                AppIcons.PackageIcon, null,
                modifier = Modifier.size(18.dp),
                tint = AppColors2.Local.current.brand.main,
            )
            Text(label, color = AppColors2.Local.current.brand.dark, style = AppTypography2.Local.current.body)
        }
    }

    // Optional questions always count as answered; text questions need non-blank text, others at least one choice
    fun isQuestionAnswered(dto: PackageIntakeQuestionDto, answer: IntakeAnswer?): Boolean {
        if (!dto.isRequired) return true
        if (answer == null) return false
        // Example: a required "text" question with text "  " is unanswered, while a required
        // choice question with one choice is answered whatever its text.
        return if (dto.questionType == "text") {
            answer.text.isNotBlank()
        } else {
            answer.choices.isNotEmpty()
        }
    }

    /**
     * One habit row with Checkbox semantics; the whole row toggles and calls onClick. selected
     * picks the accent fill and border, and disabled lowers alpha to 0.45. An unavailable option
     * shows a muted check icon instead of the selection indicator.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun HabitOption(dto: PackageHabitOptionDto, selected: Boolean, disabled: Boolean, onClick: () -> Unit) {
        val shape = RoundedCornerShape(16.dp)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (disabled) 0.45f else 1f)
                .clip(shape)
                .background(if (selected) LocalAppColors.current.accent.surface else LocalAppColors.current.surface)
                .border(1.dp, if (selected) LocalAppColors.current.accent.outline else LocalAppColors.current.outline, shape)
                .toggleable(value = selected, role = Role.Checkbox, onValueChange = { onClick() })
                .padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (dto.isAvailable) {
                SelectionIndicator(selected)
            } else {
                Icon(imageVector = PackageIcons.check, contentDescription = null, modifier = Modifier.size(20.dp), tint = LocalAppColors.current.iconMuted)
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(text = dto.name)
                }
                // Blank descriptions are skipped, so no empty caption line is added.
                if (dto.description.isNotBlank()) Text(text = dto.description, color = LocalAppColors.current.textMuted, style = LocalAppTypography.current.caption)
            }
        }
    }

    /**
     * Catalog card: a 150dp image with chips, then title, tagline, day count and price text. A
     * recommended package gets a brand border and a chip; purchase states "active" and "completed"
     * add a state chip. The overload on UserPackageDto draws the history row instead.
     */
    @Composable
    fun PackageSummaryCard(pkg: PackageSummaryDto, onClick: () -> Unit) {
        val shape = RoundedCornerShape(18.dp)
        val recommended = pkg.isRecommended
        // The card clips to 18dp, paints the card color and draws a border whose color marks
        // recommended packages; the click covers image and text alike.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(appColors().card, RectangleShape)
                .border(1.dp, if (recommended) appColors().brand.primary else appColors().outline, shape)
                .clickable(role = Role.Button, onClick = onClick),
        ) {
            Box(Modifier.fillMaxWidth().height(150.dp)) {
                AsyncImage(
                    model = pkg.picture,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().background(appColors().accent.soft, RectangleShape),
                    contentScale = ContentScale.Crop,
                )
                Row(
                    modifier = Modifier.align(Alignment.TopStart).padding(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    if (recommended) {
                        StatusChip(
                            text = stringResource(Res.string.package_recommended),
                            containerColor = appColors().brand.primary,
                            contentColor = appColors().card,
                        )
                    }
                    // Only active and completed packages show a state label.
                    val stateLabel = when (pkg.purchaseState) {
                        "active" -> stringResource(Res.string.package_state_active)
                        "completed" -> stringResource(Res.string.package_state_completed)
                        else -> null
                    }
                    if (stateLabel != null) {
                        StatusChip(
                            text = stateLabel,
                            containerColor = appColors().card.copy(alpha = 0.9f),
                            contentColor = appColors().accent.strong,
                        )
                    }
                }
            }

            Column(
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Text(
                    text = pkg.title,
                    color = appColors().textPrimary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = appTypography().title,
                )
                if (pkg.tagline.isNotBlank()) {
                    Text(
                        text = pkg.tagline,
                        color = appColors().textSecondary,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = appTypography().body,
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The sessions label is filled from durationDays after localizeDigits.
                    Text(
                        text = stringResource(
                            Res.string.package_sessions_count,
                            localizeDigits(pkg.durationDays.toString()),
                        ),
                        color = appColors().textSecondary,
                        style = appTypography().caption,
                    )
                    // The price text comes from describePackage, the same helper PackagePrice uses
                    // when there is no quote.
                    Text(
                        text = PackageStatusFormatter.describePackage(pkg),
                        color = appColors().accent.strong,
                        style = appTypography().label.copy(fontWeight = FontWeight.SemiBold),
                    )
                }
            }
        }
    }

/** The label of the cancellation's confirm button. */
@Composable
fun CancelButtonContent(state: PackageCancelUiState) {
    Text(stringResource(Res.string.package_cancel_confirm))
}

/**
 * First step of the cancellation. In PackageCancelContent onConfirm is vm::toReason, so confirming
 * here moves on to the reason step instead of cancelling, and onDismiss is the screen's onBack.
 */
@Composable
fun showCancelPreview(dto: PackageCancelPreviewDto, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(Res.string.package_cancel_title),
            color = LocalAppColors.current.brand.strong,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title
        )
        Text(
            text = stringResource(Res.string.package_cancel_subtitle, dto.packageTitle),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body
        )
    }
    frame {
        CancelPreviewRows(dto)
    }
    val note = dto.queuedPackageTitle
    // The note shows whenever queuedPackageTitle is non-null, an empty title included.
    if (note != null) {
        Text(
            text = stringResource(Res.string.package_cancel_note, note),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.notice.main,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body
        )
    }
    PrimaryButton(onConfirm, Modifier.fillMaxWidth()) {
        Text(stringResource(Res.string.package_cancel_confirm))
    }
    SecondaryButton(onDismiss, Modifier.fillMaxWidth()) {
        Text(stringResource(Res.string.package_cancel_keep))
    }
}

        /**
         * Centered 120dp circular avatar with a label below it; the label is omitted when blank.
         */
        @Composable
        fun labeledText(label: String, imageUrl: String) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Avatar(imageUrl, 120.dp, shape = CircleShape)
                if (label.isNotBlank()) {
                    Text(
                        text = label,
                        color = LocalAppColors.current.brand.dark,
                        style = LocalAppTypography.current.bodyStrong,
                    )
                }
            }
        }

        /**
         * Selectable companion tile with radio-button semantics: selected gives a brand.light fill
         * and a 2dp brand.main border. enabled false stops clicks without changing the look. The
         * description line is omitted when blank.
         */
        @Composable
        fun companionOption(
            dto: PackageCompanionOptionDto,
            selected: Boolean,
            enabled: Boolean,
            onClick: () -> Unit,
            modifier: Modifier
        ) {
            val shape = LocalAppShapes.current.medium
            val background = if (selected) {
                LocalAppColors.current.brand.light
            } else {
                LocalAppColors.current.surface
            }
            val borderColor = if (selected) {
                LocalAppColors.current.brand.main
            } else {
                LocalAppColors.current.border
            }
            Column(
                modifier = modifier
                    .clip(shape)
                    .background(background)
                    .border(2.dp, borderColor, shape)
                    .clickable(enabled = enabled, role = Role.RadioButton, onClick = onClick)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Avatar(dto.avatar, 88.dp, shape = CircleShape)
                Text(
                    text = dto.name,
                    color = LocalAppColors.current.brand.dark,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.bodyStrong,
                )
                if (dto.description.isNotBlank()) {
                    Text(
                        text = dto.description,
                        color = LocalAppColors.current.textSecondary,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.caption.copy(lineHeight = 1.7.em),
                    )
                }
            }
        }

/** The cancellation preview's figures: the package's days, the days done and the days left. */
@Composable
fun CancelPreviewRows(dto: PackageCancelPreviewDto) {
    // Example: totalDays 30, daysDone 12 and daysLeft 18 give value columns of the localized 30,
    // 12 and 18, with the remaining row in the brand color.
    val total = localizeDigits(dto.totalDays.toString())
    val done = localizeDigits(dto.daysDone.toString())
    val left = localizeDigits(dto.daysLeft.toString())
    // Each text takes its figures as DispatchingLambda formats them: the total line all three.
    showInfoRow(stringResource(PackageStrings.cancelPreviewTotal, total, done, left), total, LocalAppColors.current.textSecondary)
    showInfoRow(stringResource(PackageStrings.cancelPreviewConsumed, done), done, LocalAppColors.current.textSecondary)
    showInfoRow(stringResource(PackageStrings.cancelPreviewRemaining, left), left, LocalAppColors.current.brand.main)
}

    /**
     * Detail route for one package slug. The ViewModel key "package-$slug" gives each slug its own
     * instance, e.g. "package-yoga" for slug yoga. The top bar title is empty until the detail
     * loads. Content order: header, description, week timeline, remarks, purchase card.
     */
    @Composable
    fun PackageDetail(
        slug: String,
        onActivated: () -> Unit,
        onBack: () -> Unit,
    ) {
        val viewModel = koinViewModel<PackageDetailViewModel2>(key = "package-$slug") {
            parametersOf(slug)
        }
        val uiState by viewModel.uiState.collectAsState()
        // Keyed on the ViewModel so collection starts once per instance; every emission of
        // effectsFlow calls onActivated, including repeated ones.
        LaunchedEffect(viewModel) {
            viewModel.effectsFlow.collect { onActivated() }
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            PackageTopBar(title = uiState.detail?.title.orEmpty(), onBack = onBack)
            when {
                uiState.loading -> LoadingIndicator()
                // A finished load without a detail counts as failed, which keeps the !! below from
                // seeing null.
                uiState.failed || uiState.detail == null -> ErrorState(kind = ErrorKind.Generic, onRetry = viewModel::load)
                else -> {
                    val detail = uiState.detail!!
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 32.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        showPackageDetail(detail)
                        if (detail.description.isNotBlank()) Text(
                            detail.description,
                            modifier = Modifier.fillMaxWidth(),
                            color = LocalAppColors.current.textSecondary,
                            textAlign = TextAlign.Justify,
                            style = LocalAppTypography.current.body,
                        )
                        // Weeks header and timeline appear together, only when there is at least
                        // one week.
                        if (detail.weeks.isNotEmpty()) {
                            BodyText(stringResource(PackageDetailStrings.weeksHeader))
                            WeekList(detail.weeks)
                        }
                        showRemarks(detail)
                        // Arguments are positional: openDiscountEntry, onDiscountInputChange,
                        // applyDiscount and removeDiscount fill onApplyDiscount,
                        // onDiscountCodeChange, onDismissDiscount and onOpenDiscount in that
                        // order, and buy fills onBuy.
                        PackageDetailContent(
                            detail,
                            uiState,
                            viewModel::openDiscountEntry,
                            viewModel::onDiscountInputChange,
                            viewModel::applyDiscount,
                            viewModel::removeDiscount,
                            viewModel::buy,
                        )
                    }
                }
            }
        }
    }

    /**
     * Vertical timeline: each week is a row with a numbered brand circle and a connector on the
     * left and the label, title and description on the right. Blank titles and descriptions are
     * skipped.
     */
    @Composable
    fun WeekList(weeks: List<PackageWeekDto>, modifier: Modifier = Modifier) {
        Column(modifier = modifier.fillMaxWidth()) {
            weeks.forEachIndexed { index, week ->
                // Falls back to the position in the list when the week has no number of its own
                val weekNumber = if (week.number > 0) week.number else index + 1
                // IntrinsicSize.Min sizes the row to its content, so fillMaxHeight on the left
                // column and weight(1f) on the connector stretch the line to the height of the
                // text column.
                Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
                    Column(
                        modifier = Modifier.width(36.dp).fillMaxHeight(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .clip(CircleShape)
                                .background(AppTheme.colors.brand.main),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Example: the third week with number 0 shows 3 after toPersianDigits,
                            // and the label below uses the same value.
                            Text(
                                weekNumber.toString().toPersianDigits(),
                                color = AppTheme.colors.onBrand,
                                style = AppTheme.typography.label.copy(fontWeight = FontWeight.Bold),
                            )
                        }
                        // Timeline line to the next week
                        if (index != weeks.lastIndex) {
                            Box(
                                modifier = Modifier
                                    .width(2.dp)
                                    .weight(1f)
                                    .background(AppTheme.colors.brand.light),
                            )
                        }
                    }
                    // The 18dp bottom gap is left out on the last week, where there is also no
                    // connector.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 10.dp, bottom = if (index != weeks.lastIndex) 18.dp else 0.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        Text(
                            stringResource(PackageStrings.weekNumberLabel, weekNumber.toString().toPersianDigits()),
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.caption,
                        )
                        if (week.title.isNotBlank()) Text(
                            week.title,
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.subtitle.copy(fontWeight = FontWeight.Bold),
                        )
                        if (week.description.isNotBlank()) Text(
                            week.description,
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.body,
                        )
                    }
                }
            }
        }
    }

    /**
     * Card for a running package: picture or icon, title, day progress, percent badge, a progress
     * bar and a today row, all clickable as one button. currentDay is dayNumber with null and
     * negatives as 0; percent is currentDay/totalDays clamped to 0..1, or 0 when totalDays is 0 or
     * less. Example: day 7 of 30 gives 0.2333 and a badge of 23; day 40 of 30 clamps to 1 and 100.
     */
    @Composable
    fun UserPackageCard2(
        dto: UserPackageDto,
        onClick: () -> Unit,
    ) {
        val currentDay = (dto.dayNumber ?: 0).coerceAtLeast(0)
        val totalDays = dto.totalDays
        val percent = if (totalDays > 0) (currentDay.toFloat() / totalDays).coerceIn(0f, 1f) else 0f
        val roundedPercent = (100 * percent).roundToInt()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(Brush.linearGradient(listOf(AppTheme.colors.brand.main, AppTheme.colors.brand.dark)))
                .clickable(role = Role.Button, onClick = onClick)
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val summary = dto.pkg
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White.copy(alpha = 0.18f)),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null or blank picture shows the package icon instead.
                    if (!summary.picture.isNullOrBlank()) {
                        AsyncImage(
                            model = summary.picture,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        Icon(
                            AppIcons.PackageIcon,
                            null,
                            modifier = Modifier.size(26.dp),
                            tint = Color.White,
                        )
                    }
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        summary.title,
                        color = Color.White,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.title,
                    )
                    Text(
                        stringResource(
                            PackageStrings.dayProgress,
                            currentDay.toString().toPersianDigits(),
                            totalDays.toString().toPersianDigits(),
                        ),
                        color = Color.White.copy(alpha = 0.82f),
                        style = AppTheme.typography.bodySmall,
                    )
                }
                // The badge shows roundedPercent followed by a fixed suffix character, the whole
                // string passed through toPersianDigits.
                Text(
                    "$roundedPercent\u066a".toPersianDigits(),
                    modifier = Modifier
                        .clip(AppTheme.shapes.rounded)
                        .background(Color.White.copy(alpha = 0.18f))
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    color = Color.White,
                    style = AppTheme.typography.label.copy(fontWeight = FontWeight.Bold),
                )
            }
            // The same clamped percent drives the bar, so the fill never exceeds the track.
            showProgressBar(progress = percent, trackColor = Color.White.copy(alpha = 0.25f), progressColor = Color.White)
            // The bottom row has no click handler of its own; taps on it reach the card's
            // clickable.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(AppTheme.shapes.rounded)
                    .background(Color.White),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(PackageStrings3.todayHint),
                    color = AppTheme.colors.brand.dark,
                    style = AppTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold),
                )
                Icon(
                    AppIcons.ArrowForward,
                    null,
                    modifier = Modifier.padding(start = 4.dp).size(18.dp),
                    tint = AppTheme.colors.brand.dark,
                )
            }
        }
    }

/**
 * Reminder setup before starting: a header, then loading, failure with retry, or hint texts and a
 * time selector above a start button. The selector is always enabled and saves through
 * setReminderTime; start calls vm.start, and both show progress while starting.
 */
@Composable
fun StartScreen(
    onBack: () -> Unit,
    onStarted: (Boolean) -> Unit,
) {
    val vm: ReminderTimeViewModel = koinViewModel()
    val state by vm.state.collectAsState()
    // Forwards start events from the view model to the caller
    LaunchedEffect(vm) {
        // Each event value is cast to Boolean before onStarted receives it.
        EventDispatcher(vm) { onStarted(it as Boolean) }.run()
    }
    Column(Modifier.fillMaxSize()) {
        PackageHeader(stringResource(PackageStrings3.reminderSetupTitle), Modifier.padding(horizontal = 16.dp), onBack)
        when {
            state.loading -> PackageLoadingCard()
            // Retry reloads through vm.load; the header stays above every state.
            state.failed -> PackageFailureCard(PackageLoadFailureKind.Generic, onRetry = { vm.load() })

            else -> {
                Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                    Column(
                        Modifier.weight(1f).verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        Text(
                            stringResource(PackageStrings3.reminderOff),
                            Modifier.fillMaxWidth(),
                            color = LocalAppColors.current.content.primary,
                            textAlign = TextAlign.Center,
                            style = LocalAppTypography.current.titleMedium,
                        )
                        Text(
                            stringResource(PackageStrings3.reminderSetupHint),
                            Modifier.fillMaxWidth(),
                            color = LocalAppColors.current.textSecondary,
                            textAlign = TextAlign.Center,
                            style = LocalAppTypography.current.bodyMedium.copy(lineHeight = 1.9.em),
                        )
                        ReminderTimeSelector(
                            enabled = true,
                            timeValue = state.reminderTime,
                            onClick = {},
                            onTimeValueChange = vm::setReminderTime,
                            saving = state.starting,
                            enabledWhenDisabled = true,
                        )
                    }
                    PackageActionButton(
                        onClick = { vm.start() },
                        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                        loading = state.starting,
                    ) {
                        Text(stringResource(PackageStrings3.reminderSetupStart))
                    }
                }
            }
        }
    }
}

/**
 * Body of the package list screen. Loading wins; a failure shows the error card only when no
 * packages are loaded, so a failed refresh that still has packages keeps showing the list. All
 * callbacks go straight to PackageListContent inside a LazyColumn with 32dp bottom padding.
 */
@Composable
fun ReminderScreen(
    state: PackagesUiState,
    onRetry: () -> Unit,
    onReminderEnabledChange: (Boolean) -> Unit,
    onReminderTimeChange: (String) -> Unit,
    onOpenHome: () -> Unit,
    onOpenCompletion: (Int) -> Unit,
    onOpenHistoryPath: (Int) -> Unit,
    onOpenDetail: (String) -> Unit,
    onOpenCancel: () -> Unit,
) {
    when {
        state.loading -> PackageLoadingCard()

        state.failed && state.packages.isEmpty() -> PackageFailureCard(
            kind = PackageLoadFailureKind.Generic,
            onRetry = onRetry,
        )

        else ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 32.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                PackageListContent(
                    state = state,
                    onOpenHome = onOpenHome,
                    onReminderEnabledChange = onReminderEnabledChange,
                    onReminderTimeChange = onReminderTimeChange,
                    onOpenCancel = onOpenCancel,
                    onOpenCompletion = onOpenCompletion,
                    onOpenHistoryPath = onOpenHistoryPath,
                    onOpenDetail = onOpenDetail,
                )
            }
    }
}

/**
 * Route wiring PathViewModel into ReminderScreen under a habits heading. Retry calls refresh.
 * Reminder changes go to showMessage with only the changed value: toggling passes (enabled, null),
 * and editing the time passes (null, time).
 */
@Composable
fun PackageStatusScreen(
    onOpenHome: () -> Unit,
    onOpenCompletion: (Int) -> Unit,
    onOpenHistoryPath: (Int) -> Unit,
    onOpenDetail: (String) -> Unit,
    onBack: () -> Unit,
    onOpenCancel: () -> Unit,
) {
    val vm: PathViewModel = koinViewModel()
    val state by vm.stateFlow.collectAsState()
    Column(Modifier.fillMaxSize()) {
        PackageTopBar(stringResource(HabitStrings.habitsHeading), onBack = onBack)
        ReminderScreen(
            state = state,
            onRetry = vm::refresh,
            onReminderEnabledChange = { vm.showMessage(it, null) },
            onReminderTimeChange = { vm.showMessage(null, it) },
            onOpenHome = onOpenHome,
            onOpenCompletion = onOpenCompletion,
            onOpenHistoryPath = onOpenHistoryPath,
            onOpenDetail = onOpenDetail,
            onOpenCancel = onOpenCancel,
        )
    }
}

/**
 * Footer with a caption above a full-width 44dp action button that calls onSubmit.
 */
@Composable
fun SubmitSection(onSubmit: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(HabitCardStrings.habitsCoreBadge),
            color = LocalAppColors.current.textTertiary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodySmall,
        )
        PackageActionButton(
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth(),
            height = 44.dp,
        ) {
            Text(stringResource(PackageStrings3.habitsCoreToast))
        }
    }
}

// Screens of the package cancel flow and the package summary card.
    @Composable
    fun PackageCancelContent(
        onHome: () -> Unit,
        onOpenTherapists: () -> Unit,
        onBack: () -> Unit,
    ) {
        // The cancellation runs through the steps Confirm, Reason, Habits and Done from one
        // ViewModel state. Done is checked before loading and failure, so the result stays visible
        // even if loading or failed is set.
        val vm: PackageViewModel = koinViewModel()
        val ui by vm.state.collectAsState()

        Column(Modifier.fillMaxSize()) {
            ScreenTopBar(
                title = stringResource(Res.string.cancel_package_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                onBack = {
                    // Leaves the flow from the first and the final step, otherwise goes one step back.
                    when (ui.step) {
                        PackageStep2.Done -> onHome()
                        PackageStep2.Confirm -> onBack()
                        else -> vm.back()
                    }
                },
            )
            val preview = ui.preview

            when {
                // On Done the result button goes home when the cancel succeeded (status true) and
                // otherwise calls vm.confirm again; onOpenTherapists becomes CancelSection's
                // dismiss action, shown only after success.
                ui.step == PackageStep2.Done -> CancelSection(ui.result, { if (ui.result?.status == true) onHome() else vm.confirm() }, onOpenTherapists)
                ui.loading -> ActivityIndicatorBox()
                // A missing preview counts as a failure here, so every step below gets a non-null
                // preview.
                ui.failed || preview == null -> ErrorBlock(ErrorType.Generic, onRetry = vm::startLoading)
                else -> Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Step routing: Confirm goes to showCancelPreview with toReason; Reason goes
                    // to CancellationPreview with selectReason, updateText and submitReason;
                    // Habits goes to the keep-habit list with toggleKeep, and its danger card
                    // opens the final check. Done never reaches this branch because it is handled
                    // above.
                    when (ui.step) {
                        PackageStep2.Confirm -> showCancelPreview(preview, vm::toReason, onBack)
                        PackageStep2.Reason -> CancellationPreview(
                            ui, vm::selectReason, vm::updateText, vm::submitReason
                        )
                        PackageStep2.Habits -> CancelPreviewSection(preview, ui.keepIds, vm::toggleKeep, vm::openFinalCheck)
                        PackageStep2.Done -> Unit
                    }
                }
            }
        }
        // The final check overlays the steps whenever finalCheckOpen is set: confirm calls
        // vm.confirm, and dismiss resets the state only if the check is still open when the
        // dismissal runs.
        if (ui.finalCheckOpen) {
            ConfirmBlock(
                title = stringResource(Res.string.cancel_package_title),
                message = stringResource(Res.string.cancel_package_confirm_message),
                confirmText = stringResource(Res.string.cancel_package_confirm),
                onConfirm = vm::confirm,
                onDismiss = { if (ui.finalCheckOpen) vm.resetState() },
                dismissText = stringResource(Res.string.cancel_package_dismiss),
            )
        }
    }

    /**
     * Done step. When response.status is true it shows a text button for onDismissCancel and a
     * done button for onConfirmCancel; for a null response or a false status it shows only a
     * confirm button, which in the cancel flow calls vm.confirm again. The next-package line
     * appears whenever response.nextPackage is non-null.
     */
    @Composable
    fun CancelSection(
        response: PackageCancelResponse?,
        onConfirmCancel: () -> Unit,
        onDismissCancel: () -> Unit,
        ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            TwoLineText(
                title = stringResource(Res.string.cancel_package_title),
                subtitle = stringResource(Res.string.cancel_package_message),
            )
            val userPackage: UserPackageDto? = response?.nextPackage
            if (userPackage != null) {
                Text(
                    stringResource(Res.string.cancel_package_name, userPackage.pkg.title),
                    style = LocalAppTypography.current.body,
                    color = LocalAppColors.current.muted,
                    textAlign = TextAlign.Center,
                )
            }

            if (response != null && response.status) {
                PackageSpringButton {
                    TextButton(onClick = onDismissCancel) {
                        Text(stringResource(Res.string.cancel_package_dismiss))
                    }
                }
                secondaryButton(
                    onClick = onConfirmCancel,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(Res.string.cancel_package_done))
                }
            } else {
                // This branch also covers a null response, so the step offers a confirm button
                // before any result exists.
                loadingButton(
                    onClick = onConfirmCancel,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(Res.string.cancel_package_confirm))
                }
            }
        }
    }

/**
 * Habits step: heading, the preview's habits with checkboxes always on, and a danger-colored card.
 * onRetry receives each toggled habit id and onClear runs on a tap of the card; in the cancel flow
 * these are toggleKeep and openFinalCheck.
 */
@Composable
fun CancelPreviewSection(
    state: PackageCancelPreviewDto,
    selected: Set<Int>,
    onRetry: (Int) -> Unit,
    onClear: () -> Unit
) {
    TwoLineText(
        stringResource(PackageStrings.cancelPreviewTitle),
        stringResource(PackageStrings.cancelPreviewSubtitle)
    )
    RunningWithPills {
        RunHabitsSection(state.habits, true, selected, onRetry)
    }
    // The card's content is the shared CardBackgroundColor lambda, invoked directly with
    // currentComposer and 0.
    genericAppCard(
        onClear,
        Modifier.fillMaxWidth(),
        containerColor = LocalAppColors.current.danger.main,
        content = { CardBackgroundColor(currentComposer, 0) }
    )
}

/**
 * Companion picker: loading, failure with retry, or companion tiles in a weighted scroll above a
 * confirm button. Tiles share one row with equal weights, so all options sit side by side however
 * many there are. Picking is blocked while saving.
 */
@Composable
fun PackageCompanionContent(
    state: CompanionUiState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onPick: (Int) -> Unit,
    onConfirm: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        AppTopBar(
            title = stringResource(Res.string.companion_picker_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            onBack = onBack,
        )

        when {
            state.loading -> LoadingIndicator()

            state.failed -> HabitPicker(
                kind = ErrorKind.Generic,
                onRetry = onRetry
            )

            else -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        Text(
                            text = stringResource(Res.string.companion_picker_heading),
                            modifier = Modifier.fillMaxWidth(),
                            color = LocalAppColors.current.content.onSurface,
                            textAlign = TextAlign.Center,
                            style = LocalAppTypography.current.titleMedium,
                        )
                        Text(
                            text = stringResource(Res.string.companion_picker_subheading),
                            modifier = Modifier.fillMaxWidth(),
                            color = LocalAppColors.current.onSurfaceVariant,
                            textAlign = TextAlign.Center,
                            style = LocalAppTypography.current.bodySmall.copy(lineHeight = 1.9.em),
                        )

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            // A tile is selected only when picked is non-null and equals the
                            // option's id, so with unique ids at most one tile is selected.
                            state.companions.forEach { option ->
                                companionOption(
                                    dto = option,
                                    selected = state.picked != null && option.id == state.picked,
                                    enabled = !state.saving,
                                    onClick = { onPick(option.id) },
                                    modifier = Modifier.weight(1f),
                                )
                            }
                        }
                    }

                    // The button is enabled only when picked matches a listed companion; no pick,
                    // or a picked id missing from the list, leaves it disabled.
                    // CompanionConfirmLabel gets the same match, which may be null.
                    val selected = state.companions.firstOrNull { it.id == state.picked }
                    loadingButton(
                        onClick = onConfirm,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        enabled = selected != null,
                        isLoading = state.saving,
                    ) {
                        CompanionConfirmLabel(option = selected)
                    }
                }
            }
        }
    }
}

/**
 * Connects PackageDetailViewModel3 to the picker; every eventFlow emission calls onChosen, and
 * retry, pick and confirm go to refresh, pick and confirm.
 */
@Composable
fun PackageCompanionRoute(
    onChosen: () -> Unit,
    onBack: () -> Unit,
) {
    val viewModel: PackageDetailViewModel3 = koinViewModel()
    val uiState by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { onChosen() }
    }
    PackageCompanionContent(
        state = uiState,
        onBack = onBack,
        onRetry = viewModel::refresh,
        onPick = viewModel::pick,
        onConfirm = viewModel::confirm,
    )
}

/**
 * Chat screen with a history drawer, driven by two ViewModels: BotChatViewModel for the chat and a
 * BotHistoryViewModel keyed "package-companion-history". Back first closes an open drawer; only
 * when the drawer is closed and the chat can go back does it call goBack.
 */
@Composable
fun CompanionHistoryScreen(
    onGoToCourse: () -> Unit,
    onBack: () -> Unit,
    onOpenBotHistory: () -> Unit,
    companionId: Int? = null,
) {
    val packageViewModel: BotChatViewModel = koinViewModel()
    val historyViewModel: BotHistoryViewModel = koinViewModel(key = "package-companion-history")
    // collectAsState hands back the MutableState produceState keeps; OpenStateSyncJob reads it as one.
    val stateHolder = packageViewModel.state.collectAsState() as MutableState<UiState>
    val state by stateHolder
    val historyState by historyViewModel.uiState.collectAsState()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    // drawerState.close is a suspend call, so it is launched in the remembered scope.
    val closeDrawer: () -> Unit = { scope.launch { drawerState.close() } }
    // True when mode is anything but "intake" and a user package exists; it decides
    // showGoToAction.
    val isIntake = state.mode != "intake" && state.userPackage != null

    // Restarts on every change of the drawer's value, handing the drawer, the history ViewModel
    // and the chat state holder to OpenStateSyncJob.
    LaunchedEffect(drawerState.currentValue) {
        OpenStateSyncJob(drawerState, historyViewModel, stateHolder)(this)
    }
    BackHandler(enabled = drawerState.isOpen) { closeDrawer() }
    BackHandler(enabled = !drawerState.isOpen && state.canGoBack()) { packageViewModel.goBack() }
    // Two effects with the same key run as separate coroutines: this one loads with companionId
    // once per ViewModel instance, and the next one dispatches events.
    LaunchedEffect(packageViewModel) {
        packageViewModel.load(companionId)
    }
    LaunchedEffect(packageViewModel) {
        // Each event navigates to the course.
        DispatchCoroutine(packageViewModel, onGoToCourse)(this)
    }

    val title = stringResource(Res.string.companion_picker_title)
    val layoutDirection = LocalLayoutDirection.current
    // The drawer is laid out left-to-right; its contents get the original direction back.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        ModalNavigationDrawer(
            drawerState = drawerState,
            drawerContent = {
                CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                    BotHistoryDrawer(
                        state = historyState,
                        viewModel = historyViewModel,
                        onOpenBotHistory = onOpenBotHistory,
                        onClose = closeDrawer,
                    )
                }
            },
        ) {
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                // The chat opens the drawer through the same scope that closeDrawer uses.
                PackageCompanionChat(
                    state = state,
                    viewModel = packageViewModel,
                    title = title,
                    showGoToAction = isIntake,
                    onBack = onBack,
                    onOpenHistory = { scope.launch { drawerState.open() } },
                )
            }
        }
    }
}

        /**
         * Precedence is loading, then failed, then the conversation. Below the list, only one of
         * these appears: the open-today button, the go-to-course button (an intake with intakeDone),
         * or the input bar while not finished. If finished and neither button applies, nothing is
         * shown below the list.
         */
        @Composable
        fun onboardingStep(state: UiState, vm: BotChatViewModel, title: String, onBack: () -> Unit, onAction: (() -> Unit)?) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalAppColors.current.background)
                    .windowInsetsPadding(WindowInsets.safeDrawing),
            ) {
                // The overflow icon appears only when onAction is given.
                ScreenHeader(title, onBack = onBack) {
                    if (onAction != null) IconButton(onClick = onAction) {
                        Icon(Icons.Rounded.MoreVert, contentDescription = null)
                    }
                }

                if (state.loading) {
                    LoadingIndicator()
                } else if (state.failed) {
                    ErrorState(ErrorKind.Generic, vm::load)
                } else {
                    val notice = state.notice
                    // A null or blank notice adds no header to the list.
                    val header: (@Composable () -> Unit)? = if (!notice.isNullOrBlank()) {
                        { ChatComposable.Notice(state, notice) }
                    } else {
                        null
                    }
                    // The message list takes the weighted height, which pushes the buttons or
                    // input bar to the bottom.
                    ChatComposable.MessageList(state.messages, Modifier.weight(1f), state.sending, header = header)
                    // showOpenToday is checked first, so when it holds, the go-to-course button
                    // and the input bar are hidden even in a finished intake.
                    if (state.showOpenToday()) {
                        openTodayButton(vm::openToday)
                    } else if (state.mode == "intake" && state.intakeDone) {
                        goToCourseButton(vm::goToCourse)
                    } else if (!state.isClosed) {
                        // In intake mode a skip button sits above the input bar; the input bar is
                        // enabled while not sending.
                        if (state.mode == "intake") {
                            skipButton(state.skipping, vm::skip)
                        }
                        val sending = state.sending
                        ChatComposable.InputBar(
                            state.input,
                            vm::onInputChange,
                            vm::sendText,
                            null,
                            !sending,
                            sending,
                            stringResource(Res.string.message_placeholder),
                        )
                    }
                }
            }
        }

    /**
     * Lets the user pick the habits of a package. Shows a loading indicator while loading and an
     * error with retry when loading failed; [onSaved] runs once the selection has been saved.
     */
    @Composable
    fun PackageHabitPickerScreen(
        onSaved: () -> Unit,
        onBack: () -> Unit,
    ) {
        val viewModel: PackageHabitPickerViewModel = koinViewModel()
        val state by viewModel.state.collectAsState()
        LaunchedEffect(viewModel) {
            viewModel.events.collect { onSaved() }
        }

        Column(Modifier.fillMaxSize()) {
            TopBar(stringResource(PackageStrings.habitPickerTitle), Modifier.padding(horizontal = 16.dp), onBack)
            val picker = state.picker
            when {
                state.loading -> LoadingIndicator()
                // A null picker counts as failure, so the content branch can use picker directly.
                state.failed || picker == null -> ErrorState(ErrorKind.Generic, viewModel::load)
                else -> Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                    Column(
                        Modifier.weight(1f).verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                    ) {
                        val colors = LocalAppColors.current
                        val typography = LocalAppTypography.current
                        Text(
                            stringResource(PackageStrings.gateIntakeTitle),
                            color = colors.content.primary,
                            style = typography.headline,
                        )
                        Text(
                            stringResource(PackageStrings.habitsIntro),
                            color = colors.textSecondary,
                            style = typography.body,
                        )
                        HabitPicker(picker)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The cap line shows the selected count and maxSelections, e.g. 2 and
                            // 3; with no picker the maximum reads 0.
                            Text(
                                stringResource(
                                    PackageStrings.habitsFinalCap,
                                    localizeDigits(state.selectedIds.size.toString()),
                                    localizeDigits((state.picker?.maxSelections ?: 0).toString()),
                                ),
                                modifier = Modifier.weight(1f),
                                color = colors.accentColor,
                                style = typography.subtitle.copy(fontWeight = FontWeight.Bold),
                            )
                            // Reminder time when one is set, otherwise the day count
                            val scheduleText = picker.nextIncreaseOn?.let { iso ->
                                stringResource(
                                    PackageStrings.reminderTimeLabel,
                                    formatTimestamp(iso),
                                )
                            } ?: stringResource(
                                PackageStrings.dayCountLabel,
                                localizeDigits(picker.weekNumber.toString()),
                            )
                            // When nextIncreaseOn is null the fallback text is filled from
                            // picker.weekNumber after localizeDigits.
                            Text(
                                scheduleText,
                                color = colors.textSecondary,
                                style = typography.caption,
                            )
                        }
                        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                            for (option in picker.habits) {
                                val selected = option.id in state.selectedIds
                                // An unselected option is locked when it is not selectable or the maximum is reached
                                val disabled = !selected && (!option.isAvailable ||
                                    state.selectedIds.size >= (state.picker?.maxSelections ?: 0))
                                // Example: with a maximum of 3 and ids {1, 4, 9} selected, every
                                // unselected option is disabled while 1, 4 and 9 stay enabled so
                                // they can be cleared; an unavailable option is disabled unless
                                // already selected.
                                HabitOption(option, selected, disabled, { viewModel.toggle(option) })
                            }
                        }
                    }
                    // Save needs a picker and at least minSelections chosen; with min 2 and one
                    // selected it stays disabled. The upper limit is enforced by the option
                    // locking above, not here.
                    PrimaryButton(
                        onClick = viewModel::save,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                        loading = state.saving,
                        enabled = state.picker != null &&
                            state.selectedIds.size >= (state.picker?.minSelections ?: 0),
                    ) {
                        Text(stringResource(PackageStrings.habitsCoreToast))
                    }
                }
            }
        }
    }

    /**
     * Shows the day path of a user package. The path is read-only unless the package is active;
     * a completed package offers a button that opens its completion screen.
     */
    @Composable
    fun PackagePathScreen(
        userPackageId: Int,
        onOpenCompletion: (Int) -> Unit,
        onBack: () -> Unit,
    ) {
        // Keyed "package-path-$userPackageId" so each user package gets its own ViewModel.
        val viewModel: PackagePathViewModel = koinViewModel(
            key = "package-path-$userPackageId",
            parameters = { parametersOf(userPackageId) },
        )
        val state by viewModel.state.collectAsState()
        // The tapped day is held locally; setting it opens the dialog below, and dismissing clears
        // it.
        val selectedDay = remember { mutableStateOf<PackageDayNodeDto?>(null) }

        Column(Modifier.fillMaxSize()) {
            TopBar(stringResource(PackageStrings.pathTitle), Modifier.padding(horizontal = 16.dp), onBack)
            when {
                state.loading -> LoadingIndicator()
                state.failed || state.path == null -> ErrorState(ErrorKind.Generic, viewModel::load)
                else -> {
                    val path = state.path!!
                    Column(
                        Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Any status other than "active" makes the path read-only.
                        PackagePath(
                            path = path,
                            onPressDay = { node ->
                                selectedDay.value = node
                            },
                            readOnly = path.userPackage.status != "active",
                        )
                        val status = path.userPackage.status
                        // Only "completed" gets the completion button, which passes this screen's
                        // userPackageId.
                        if (status == "completed") {
                            ActionButton(
                                onClick = { onOpenCompletion(userPackageId) },
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    AppIcon(
                                        AppIcons.ExportProxy,
                                        tint = LocalAppColors.current.onPrimary,
                                    )
                                    Spacer(Modifier.width(8.dp))
                                    Text(stringResource(PackageStrings.completionRoadmap))
                                }
                            }
                        }
                    }
                }
            }
        }
        // The dialog is drawn after the Column so it overlays the path; it reads the status again
        // from state, and a missing path or status also makes it read-only.
        selectedDay.value?.let { node ->
            val status = state.path?.userPackage?.status
            DayNodeDialog(
                node = node,
                onOpenItem = { },
                onDismiss = { selectedDay.value = null },
                readOnly = status != "active",
            )
        }
    }
