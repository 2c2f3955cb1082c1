package app.packages.ui2

import androidx.compose.foundation.background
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
import app.ui.compose.ComposeLambda3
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
import resources.Res
import resources.package_completion_message
import resources.package_completion_title
import theme.AppColors
import theme.AppTypography

// Composable lambda instances shared by the composables of this file.
val titleStyle =
    composableLambdaInstance(
        block = ButtonSlotFactory(28),
        tracked = false,
        key = 885115255,
    )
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
val Lambda06 = composableLambdaInstance(1785082300, false, ComposeLambda3(21))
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

@Composable
fun PackageCompletionScreen(
    packageId: Int?,
    onDone: () -> Unit,
    onBack: () -> Unit,
) {
    // The view model must be scoped to a store owner, so composing this screen without one stops
    // here with an IllegalStateException.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // The key gives each package its own view model, so packageId 42 gives
    // "package-completion-42". A null id maps to 0 and shares an instance with package 0.
    val key = "package-completion-${packageId ?: 0}"
    // parametersOf is passed as a lambda, so packageId only reaches the view model when Koin
    // creates it for this key.
    val viewModel: PackageCompletionViewModel = koinViewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        key = key,
        parameters = { parametersOf(packageId) },
    )
    val state by viewModel.state.collectAsState()
    // Keyed on the view model and onDone, so a new callback or instance rebuilds the effect
    // instead of keeping the old one.
    val onDone3 = remember(viewModel, onDone) {
        CompletionEffect(viewModel, onDone, null)
    }
    LaunchedEffect(viewModel, onDone3)
    Column(modifier = Modifier.fillMaxSize()) {
        val size = 16.dp
        val text = stringResource(Res.string.package_completion_title)
        ScreenHeader(text, Modifier.padding(horizontal = size), onBack)
        // Branch order matters: loading wins even when a completion is already present, and a
        // failure or a null completion both show the error with a retry that calls load.
        when {
            state.loading -> {
                LoadingIndicator()
            }
            state.failed || state.completion == null -> {
                LoadErrorState(
                    errorKind = PackageErrorKind.Generic,
                    onRetry = viewModel::load,
                )
            }
            else -> {
                // The branch above handles a null completion, so it is non-null here.
                val completion = state.completion!!
                Column(modifier = Modifier.fillMaxSize().padding(horizontal = size)) {
                    // weight(1f) gives this column only the height left after the footer, so the
                    // content scrolls while the finish actions stay at the bottom.
                    Column(
                        modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(18.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        AppImage(AppImages.completion, null, Modifier.size(72.dp))
                        Text(
                            text = stringResource(Res.string.package_completion_message, completion.userPackage.packageSummary.name),
                            style = AppTypography.current.body,
                            color = AppColors.current.palette.textPrimary,
                            textAlign = TextAlign.Center,
                        )
                        showCompletionSummary(completion)
                        // The habits section appears only when there are habits.
                        if (completion.habits.isNotEmpty()) {
                            // Re-reads the latest state to decide whether habits must be picked.
                            val latest = state.completion
                            // Selection is required only when the latest completion exists, its
                            // package flag is true, and it still has habits.
                            val selectionRequired = if (latest != null && latest.userPackage?.habitsSelectionRequired == true && latest.habits.isNotEmpty()) true else false
                            // A missing keep set counts as empty, so no habit starts marked as
                            // kept.
                            val keepIds = state.keepIds ?: setOf<Int>()
                            RunHabitsSection(
                                habits = completion.habits,
                                selectionRequired = selectionRequired,
                                keepIds = keepIds,
                                onToggle = viewModel::toggleKeep,
                            )
                        }
                        // The comparison list is skipped when there is nothing to compare.
                        if (completion.intakeComparison.isNotEmpty()) {
                            showComparisonList(completion.intakeComparison)
                        }
                        showCompletion(completion)
                    }
                    // The footer sits outside the scrolling column. The finishing flag is passed
                    // through while finish is in progress.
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
 * Draws a rounded square of the given size on the card background. The text is used as the image
 * model.
 */
@Composable
fun LabelText(text: String?, size: Dp) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(14.dp))
            .background(color = AppColors.current.palette.cardBackground),
    ) {
        // Null or blank text leaves only the empty background square, with no image request.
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
