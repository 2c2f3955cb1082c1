/*
 * Renders the patient-side booking screens: the paged therapist list, a therapist's detail page
 * with slot and package booking, the user's reservations and a single reservation's meetings, and
 * the report-sharing consent list. Each screen gets a view model from Koin and collects its state
 * flow. It then picks exactly one branch among loading, error, empty and content, in that order.
 * The detail screens key their view model by id and pass that id as a constructor parameter. The
 * rest are stateless row and card composables plus helpers that map server codes such as degree,
 * meeting type and status to localized text, falling back to the raw value or an em dash.
 */
@file:JvmName("TherapistScreensKt")

package app.booking.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.model.MeetingTypes
import app.jalali.JalaliFormat
import app.resources.strings.*
import app.ui.components.AppButton
import app.ui.components.AppChip
import app.ui.components.AppDivider
import app.ui.components.AppVerticalDivider
import app.ui.components.Avatar
import app.ui.components.ConfirmDialog
import app.ui.components.EmptyState as EmptyContent
import app.ui.components.ErrorContent
import app.ui.components.LoadingContent as FullScreenLoading
import app.ui.components.LoadingIndicator
import app.ui.components.OutlineButton
import app.ui.components.PrimaryButton
import app.ui.components.RadioIndicator
import app.ui.components.ScreenTopBar
import app.auth.ui.SegmentedOption
import app.ui.components.SegmentedSelector
import app.ui.components.ErrorType as TherapistPanelKind
import app.ui.components.showSessionHeader
import app.ui.icons.AppIcons
import app.ui.theme.AppTheme
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import app.util.formatNumber
import app.util.formatPrice
import app.util.formatSlotTime
import app.util.toPersianDigits
import coil3.compose.AsyncImage
import com.cyvonix.app.features.therapists.data.dto.MyReservationItemDto
import com.cyvonix.app.features.therapists.data.dto.ReportSharingRecordDto
import com.cyvonix.app.features.therapists.data.dto.TherapistListItemDto
import com.cyvonix.app.features.therapists.data.dto.TherapistPackageDto
import com.cyvonix.app.features.therapists.data.dto.TherapistSlotDto
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Draws a small filled circle with a check mark. The check is drawn in every case, tinted with the
 * surface color, so only the circle's fill shows whether the meeting is done: accent when done,
 * outline variant otherwise. Clipping comes before the background so the fill is circular. The 3dp
 * padding around the 16dp icon makes the circle 22dp across.
 */
@Composable
fun MeetingStatusDot(done: Boolean) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(if (done) LocalAppColors.current.accent.main else LocalAppColors.current.outlineVariant)
            .padding(3.dp),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = AppIcons.Check,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalAppColors.current.surface,
        )
    }
}

/**
 * Stacks a centered label over a value. The label is cut to one line with an ellipsis, while the
 * value may wrap to several centered lines. The modifier has no default because callers pass a
 * weight so that the cells share a row.
 */
@Composable
fun InfoCell(label: String, value: String, modifier: Modifier) {
    Column(
        modifier = modifier.padding(vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = label,
            color = LocalAppColors.current.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.labelSmall,
        )
        Text(
            text = value,
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}

/**
 * Shows a 16dp icon next to secondary-colored small text. showResult uses it for the experience
 * and price lines of a list card.
 */
@Composable
fun IconCaption(icon: DrawableResource, text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(16.dp))
        Text(
            text = text,
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.labelSmall,
        )
    }
}

/**
 * Shows one reservation as a clickable card with the therapist's avatar, name, and soonest
 * reserved date and time. The modifier order is clip, background, border, clickable, then padding.
 * Because of that order, the click ripple stays inside the rounded shape and the padding is part
 * of the clickable area.
 */
@Composable
fun showReservationItem(item: MyReservationItemDto, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(LocalAppShapes.current.large)
            .background(LocalAppColors.current.surface)
            .border(1.dp, LocalAppColors.current.outlineVariant, LocalAppShapes.current.large)
            .clickable(onClick = onClick)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(item.therapist.image, 62.dp)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = item.therapist.name,
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.titleSmall,
            )
            Text(
                text = JalaliFormat.formatDateTime(item.soonestReservedAt),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.bodySmall,
            )
        }
        // The negative horizontal scale mirrors the chevron asset so that it points the other way.
        Icon(
            imageVector = AppIcons.Chevron,
            contentDescription = null,
            modifier = Modifier.size(20.dp).graphicsLayer { scaleX = -1f },
            tint = LocalAppColors.current.outlineVariant,
        )
    }
}

/**
 * Lists the user's reservations. The branch order matters: loading wins over everything, and a
 * failure shows the error panel even if the list is empty. The empty message shows only after a
 * successful load with no items. Tapping a card reports that reservation's id to the caller.
 */
@Composable
fun showReservationsScreen(onBack: () -> Unit, onOpenReservation: (Int) -> Unit) {
    // The view model is not keyed, so this screen shares one instance within its view-model store
    // owner.
    val viewModel = koinViewModel<DashboardViewModel>()
    val state = viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenTopBar(title = stringResource(Res.string.my_reservations_title), onBack = onBack)
        if (state.value.loading) {
            FullScreenLoading()
        } else if (state.value.failed) {
            // The error panel's retry calls refresh on the same view model, which is expected to
            // clear failed and show loading again.
            ErrorContent(TherapistPanelKind.Generic, viewModel::refresh)
        } else if (state.value.reservations.isEmpty()) {
            EmptyContent(stringResource(Res.string.my_reservations_empty))
        } else {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                items(state.value.reservations) { item ->
                    showReservationItem(item) { onOpenReservation(item.id) }
                }
            }
        }
    }
}

/**
 * Renders one report-sharing record: avatar, therapist name, date, status chip, an optional
 * weekday line and status-dependent buttons. The buttons only call the given callbacks.
 * Confirmation and the actual request are handled by the caller.
 */
@Composable
fun showReportSharingItem(
    item: ReportSharingRecordDto,
    onAccept: () -> Unit,
    onReject: () -> Unit,
    onRevoke: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.large)
            .background(AppTheme.colors.surface)
            .border(1.dp, AppTheme.colors.outlineVariant, AppTheme.shapes.large)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The outline-colored background sits behind the image, so it shows as a grey circle
            // wherever the image has not drawn, for example while loading or when the URL is null.
            AsyncImage(
                model = item.therapistProfileImageUrl,
                contentDescription = null,
                modifier = Modifier.size(44.dp).clip(CircleShape).background(AppTheme.colors.outline),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = item.therapistName,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.titleSmall,
                )
                // Shows the consent date when there is one, and otherwise the record's creation
                // date.
                Text(
                    text = JalaliFormat.formatDate(item.consentedAt ?: item.createdAt),
                    color = AppTheme.colors.textTertiary,
                    style = AppTheme.typography.labelSmall,
                )
            }
            showStatusChip(item.status)
        }
        val weekday = item.autoReportWeekday
        // The weekday index is remapped to the position of that day in the Persian week.
        val weekdayName = if (weekday != null && weekday >= 0 && weekday < 7) {
            JalaliFormat.persianWeekdayNames[listOf(2, 3, 4, 5, 6, 0, 1)[weekday]]
        } else {
            null
        }
        if (weekdayName != null) {
            Text(
                text = stringResource(Res.string.report_sharing_weekday, weekdayName),
                color = AppTheme.colors.textTertiary,
                style = AppTheme.typography.labelMedium,
            )
        }
        // Only two statuses get buttons. pending_consent gets accept and reject side by side at
        // equal weight, and active gets a full-width revoke. Every other status, such as expired,
        // rejected, revoked or an unknown value, shows no actions.
        if (item.status == "pending_consent") {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                PrimaryButton(onClick = onAccept, modifier = Modifier.weight(1f)) {
                    Text(stringResource(Res.string.report_sharing_accept_confirm))
                }
                OutlineButton(onClick = onReject, modifier = Modifier.weight(1f)) {
                    Text(stringResource(Res.string.report_sharing_reject_confirm))
                }
            }
        } else if (item.status == "active") {
            OutlineButton(onClick = onRevoke, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(Res.string.report_sharing_revoke_confirm))
            }
        }
    }
}

/**
 * Shows one reservation's therapist, its meetings and the total price. The view model key includes
 * the reservation id, so opening a different reservation creates a separate instance that receives
 * that id through parametersOf. Without the key, a cached instance built for an earlier id could
 * be returned.
 */
@Composable
fun showReservationDetailScreen(reservationId: Int, onBack: () -> Unit) {
    val viewModel = koinViewModel<ProfileViewModel>(key = "reservation-detail-$reservationId") {
        parametersOf(reservationId)
    }
    val state = viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        showSessionHeader(title = stringResource(Res.string.reservation_detail_title), onBack = onBack)
        // Content appears only when loading is false, failed is false and a reservation is
        // present. Any other combination, including success with a null reservation, falls through
        // to the error panel.
        if (state.value.loading) {
            LoadingIndicator(Modifier.padding(top = 32.dp))
        } else if (!state.value.failed && state.value.reservation != null) {
            // The condition above has just checked this value for null within the same
            // composition.
            val reservation = state.value.reservation!!
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 24.dp),
            ) {
                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    val therapist = reservation.therapist
                    Avatar(therapist.image, 110.dp)
                    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(
                                text = therapist.name,
                                color = LocalAppColors.current.textPrimary,
                                style = LocalAppTypography.current.titleSmall.copy(fontSize = 16.sp),
                            )
                            Text(
                                text = localizeDegree(therapist.educationLevel),
                                color = LocalAppColors.current.textSecondary,
                                style = LocalAppTypography.current.labelSmall,
                            )
                        }
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                painterResource(Res.drawable.ic_star),
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                            )
                            Text(
                                text = therapist.rate.toString(),
                                color = LocalAppColors.current.textPrimary,
                                style = LocalAppTypography.current.bodyMedium.copy(fontSize = 13.sp),
                            )
                        }
                    }
                }
                // One shape object is shared by clip and border so the outline follows the same
                // corners as the background.
                val shape = RoundedCornerShape(12.dp)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 40.dp)
                        .clip(shape)
                        .background(LocalAppColors.current.surface)
                        .border(1.dp, LocalAppColors.current.outline, shape)
                        .padding(horizontal = 12.dp, vertical = 14.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Each meeting row shows a done dot and an ordinal label from its zero-based
                    // position. The start date and time are pushed to the end of the remaining
                    // width by the weighted Box.
                    reservation.meetings.forEachIndexed { index, meeting ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(16.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                MeetingStatusDot(meeting.isDone)
                                Text(
                                    text = localizeStepLabel(index),
                                    color = LocalAppColors.current.textPrimary,
                                    style = LocalAppTypography.current.bodySmall,
                                )
                            }
                            Box(
                                modifier = Modifier.weight(1f),
                                contentAlignment = Alignment.CenterEnd,
                            ) {
                                Text(
                                    text = JalaliFormat.formatDateTime(meeting.startsAt),
                                    color = LocalAppColors.current.textPrimary,
                                    style = LocalAppTypography.current.bodySmall,
                                )
                            }
                        }
                        // Dividers go only between meetings. For three meetings they follow
                        // indexes 0 and 1. For an empty list, lastIndex is -1, so none are drawn.
                        if (index < reservation.meetings.lastIndex) {
                            AppDivider(Modifier.padding(top = 10.dp))
                        }
                    }
                    // This divider is drawn even when there are no meetings. It separates the
                    // meetings from the total price row.
                    AppDivider()
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = stringResource(Res.string.reservation_total_price),
                            color = LocalAppColors.current.textPrimary,
                            style = LocalAppTypography.current.bodySmall,
                        )
                        Text(
                            text = formatPrice(reservation.totalAmount),
                            color = LocalAppColors.current.textPrimary,
                            style = LocalAppTypography.current.bodySmall,
                        )
                    }
                }
            }
        } else {
            ErrorContent(TherapistPanelKind.Generic, viewModel::refresh)
        }
    }
}

/**
 * Report-sharing screen with a two-step confirmation. A card button stores an AcceptRecord,
 * RejectRecord or RevokeRecord wrapper in pendingAction. A non-null pendingAction then opens the
 * matching dialog. Confirming builds a ReportSharingAction and invokes it, while cancelling only
 * clears pendingAction.
 */
@Composable
fun showReportSharingScreen(onBack: () -> Unit) {
    val viewModel = koinViewModel<ReportSharingViewModel>()
    val state = viewModel.state.collectAsState()
    // The pending action lives in remember, so it survives recomposition. It is not saved across
    // activity recreation the way rememberSaveable state would be.
    val pendingAction = remember { mutableStateOf<ReportSharingProvider?>(null) }
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenTopBar(title = stringResource(Res.string.report_sharing_title), onBack = onBack)
        if (state.value.loading) {
            FullScreenLoading()
        } else if (state.value.failed) {
            ErrorContent(TherapistPanelKind.Generic, viewModel::refresh)
        } else if (state.value.records.isEmpty()) {
            EmptyContent(stringResource(Res.string.report_sharing_empty))
        } else {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(state.value.records) { record ->
                    showReportSharingItem(
                        item = record,
                        onAccept = { pendingAction.value = AcceptRecord(record) },
                        onReject = { pendingAction.value = RejectRecord(record) },
                        onRevoke = { pendingAction.value = RevokeRecord(record) },
                    )
                }
            }
        }
    }
    // The dialog block sits outside the Column's branches, so an open dialog stays composed even
    // if the list state switches to loading or error.
    val action = pendingAction.value
    if (action != null) {
        // All three wrapper types expose sharingRecord, so the name lookup happens once before the
        // type dispatch.
        val therapistName = action.sharingRecord.therapistName
        // The same dismiss lambda serves as the dialog's cancel handler and is also handed to
        // ReportSharingAction.
        val dismiss = { pendingAction.value = null }
        when (action) {
            is AcceptRecord -> {
                ConfirmDialog(
                    title = stringResource(Res.string.report_sharing_accept_title),
                    message = stringResource(Res.string.report_sharing_accept_message, therapistName),
                    confirmText = stringResource(Res.string.report_sharing_accept_confirm),
                    onConfirm = { ReportSharingAction(dismiss, action, viewModel, 2).invoke() },
                    onDismiss = dismiss,
                    confirmColor = LocalAppColors.current.brand.main,
                )
            }
            is RejectRecord -> {
                ConfirmDialog(
                    title = stringResource(Res.string.report_sharing_reject_title),
                    message = stringResource(Res.string.report_sharing_reject_message, therapistName),
                    confirmText = stringResource(Res.string.report_sharing_reject_confirm),
                    onConfirm = { ReportSharingAction(dismiss, action, viewModel, 0).invoke() },
                    onDismiss = dismiss,
                )
            }
            is RevokeRecord -> {
                ConfirmDialog(
                    title = stringResource(Res.string.report_sharing_revoke_title),
                    message = stringResource(Res.string.report_sharing_revoke_message, therapistName),
                    confirmText = stringResource(Res.string.report_sharing_revoke_confirm),
                    onConfirm = { ReportSharingAction(dismiss, action, viewModel, 1).invoke() },
                    onDismiss = dismiss,
                )
            }
        }
    }
}

/**
 * Like IconCaption, but with an 18dp icon and primary-colored 13sp body text. The therapist header
 * uses it for the rating and session count.
 */
@Composable
fun showIconText(icon: DrawableResource, text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(18.dp))
        Text(
            text = text,
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.bodyMedium.copy(fontSize = 13.sp),
        )
    }
}

/**
 * Maps a status string to a color and a label through two separate lookups. For example, expired
 * has its own label but falls back to the secondary text color. Rejected and revoked share the
 * error color. Any unknown status shows its raw string in the secondary color.
 */
@Composable
fun showStatusChip(status: String) {
    val color = when (status) {
        "active" -> LocalAppColors.current.success.main
        "rejected", "revoked" -> LocalAppColors.current.error.main
        "pending_consent" -> LocalAppColors.current.warning.dark
        else -> LocalAppColors.current.textSecondary
    }
    val label = when (status) {
        "active" -> stringResource(Res.string.sharing_status_active)
        "expired" -> stringResource(Res.string.sharing_status_expired)
        "rejected" -> stringResource(Res.string.sharing_status_rejected)
        "revoked" -> stringResource(Res.string.sharing_status_revoked)
        "pending_consent" -> stringResource(Res.string.sharing_status_pending)
        else -> status
    }
    Text(
        text = label,
        color = color,
        style = LocalAppTypography.current.labelSmall,
    )
}

/**
 * Lays out category chips in a wrapping row. When collapsed, only the first six are shown. The
 * show-all chip appears only when there are more than six and the row is collapsed. For nine
 * categories, that gives six chips plus show-all, and after expanding, all nine with no extra
 * chip. Exactly six categories shows all six and no show-all chip. There is no chip to collapse
 * again.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showCategoryChips(categories: List<String>, expanded: Boolean, onShowAll: () -> Unit) {
    // An empty list emits nothing, including the 16dp top padding.
    if (categories.isEmpty()) return
    val displayed = if (expanded) categories else categories.take(6)
    val hasMore = categories.size > 6
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        displayed.forEach { AppChip(text = it) }
        if (hasMore && !expanded) {
            AppChip(
                text = stringResource(Res.string.therapist_show_all_categories),
                modifier = Modifier.clickable(onClick = onShowAll),
            )
        }
    }
}

/**
 * Therapist detail page: header, category chips, info row, meeting-type selector, the soonest-slot
 * card for the chosen type, and a package list when there are several packages. The view model is
 * keyed by therapist id and receives the id through parametersOf. Both booking paths end in
 * onBook, which receives a package id and a meeting type, either of which may be null.
 */
@Composable
fun showTherapistDetailScreen(
    therapistId: Int,
    onBack: () -> Unit,
    onBook: (packageId: Int?, meetingType: String?) -> Unit,
) {
    val viewModel = koinViewModel<TherapistDetailViewModel>(key = "therapist-detail-$therapistId") {
        parametersOf(therapistId)
    }
    val state = viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        showSessionHeader(title = stringResource(Res.string.therapist_detail_title), onBack = onBack)
        if (state.value.loading) {
            LoadingIndicator(Modifier.padding(top = 32.dp))
        } else if (!state.value.failed && state.value.detail != null) {
            val detail = state.value.detail!!
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 8.dp)
                    .padding(bottom = 24.dp),
            ) {
                val degree = detail.educationLevel
                // Trimming removes the joining space when one part is empty. For example, an empty
                // first name and last name X gives " X", which becomes "X".
                showTherapistHeader(
                    avatarUrl = detail.profileImageUrl,
                    name = (detail.firstName + " " + detail.lastName).trim(),
                    degree = localizeDegree(degree),
                    rating = detail.ratingAvg.toString().toPersianDigits(),
                    sessionCount = formatNumber(detail.ratingCount, true),
                )
                showCategoryChips(
                    detail.categories.map { it.name },
                    state.value.showAllCategories,
                    viewModel::showAllCategories,
                )
                showInfoRow(
                    yearsOfExperience = detail.yearsOfExperience,
                    degree = localizeDegree(degree),
                    licenseNumber = detail.licenseNumber,
                )
                val meetingTypes = detail.availableMeetingTypes
                // The selector is shown only when the therapist offers at least one meeting type
                // and one is currently selected. It always lists every entry of MeetingTypes.all
                // and marks each by whether this therapist's available types contain it.
                if (meetingTypes.isNotEmpty() && state.value.meetingType != null) {
                    val options = MeetingTypes.all.map { type ->
                        SegmentedOption(type, localizeMeetingType(type), meetingTypes.contains(type))
                    }
                    SegmentedSelector(
                        options,
                        state.value.meetingType,
                        viewModel::selectMeetingType,
                        Modifier.padding(top = 20.dp),
                    )
                }
                val slotState = state.value
                val slotDetail = slotState.detail
                // The slot depends on the selected type: online uses soonestOnlineSlot and
                // in_person uses soonestInPersonSlot. Any other value, or no selection, gives
                // null. A null slot shows the no-slot message instead of the booking card.
                val slot = if (slotDetail != null) {
                    when (slotState.meetingType) {
                        "online" -> slotDetail.soonestOnlineSlot
                        "in_person" -> slotDetail.soonestInPersonSlot
                        else -> null
                    }
                } else {
                    null
                }
                if (slot != null) {
                    val priceState = state.value
                    val priceDetail = priceState.detail
                    // A single-session package price wins; otherwise the selected package, then the default price.
                    val singleSessionPrice = priceDetail?.packages?.firstOrNull { it.meetingCount == 1 }?.price
                    val price = if (singleSessionPrice != null) {
                        singleSessionPrice
                    } else {
                        val selected = (priceDetail?.packages ?: emptyList())
                            .firstOrNull { it.id == priceState.selectedPackageId }
                        if (selected != null) selected.price else priceDetail?.price
                    }
                    showSlotItem(
                        slot = slot,
                        price = formatPrice(price.orEmpty()),
                        onBook = { PackagePriceCallback(state, onBook, 0).invoke() },
                    )
                } else {
                    Text(
                        text = stringResource(Res.string.therapist_no_available_slot),
                        modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                        color = LocalAppColors.current.textHint,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.bodyMedium,
                    )
                }
                // The package section appears only with two or more packages. With zero or one
                // package, booking is possible only through the slot card.
                if ((state.value.detail?.packages ?: emptyList()).size >= 2) {
                    Column(
                        modifier = Modifier.padding(top = 32.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        Text(
                            text = stringResource(Res.string.therapist_packages_title),
                            color = LocalAppColors.current.textPrimary,
                            style = LocalAppTypography.current.titleMedium,
                        )
                        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                            // Selection is decided by comparing each package id with
                            // selectedPackageId, so at most one row is marked as long as ids are
                            // unique.
                            for (item in state.value.detail?.packages ?: emptyList()) {
                                showPackageItem(
                                    item,
                                    item.id == state.value.selectedPackageId,
                                    { viewModel.selectPackage(item.id) },
                                )
                            }
                        }
                        // The button stays disabled until a package is selected. It passes the
                        // current selection and meeting type, and the meeting type may still be
                        // null.
                        AppButton(
                            onClick = { onBook(state.value.selectedPackageId, state.value.meetingType) },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = state.value.selectedPackageId != null,
                        ) {
                            Text(stringResource(Res.string.therapist_book_package))
                        }
                    }
                }
            }
        } else {
            // Unlike the other screens, retry here calls loadDetails, not refresh.
            ErrorContent(TherapistPanelKind.Generic, viewModel::loadDetails)
        }
    }
}

/**
 * Shows experience, degree and license in three cells separated by 44dp dividers. The weights
 * 0.75, 2 and 1 total 3.75, so the degree cell takes 2/3.75, about 53% of the width, and
 * experience takes 20%. A null experience, or a null or blank license number, shows an em dash.
 */
@Composable
fun showInfoRow(
    yearsOfExperience: Int?,
    degree: String,
    licenseNumber: String?,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        InfoCell(
            stringResource(Res.string.therapist_experience_label),
            yearsOfExperience?.let {
                stringResource(Res.string.therapist_experience_value, formatNumber(it, true))
            } ?: "\u2014",
            Modifier.weight(0.75f),
        )
        AppVerticalDivider(44.dp)
        InfoCell(stringResource(Res.string.therapist_degree_label), degree, Modifier.weight(2f))
        AppVerticalDivider(44.dp)
        InfoCell(
            stringResource(Res.string.therapist_license_label),
            when {
                licenseNumber == null -> "\u2014"
                licenseNumber.isBlank() -> "\u2014"
                else -> licenseNumber
            },
            Modifier.weight(1f),
        )
    }
}

/**
 * Stateless header that receives already formatted text. The caller has localized the degree and
 * converted the rating digits before passing them in.
 */
@Composable
fun showTherapistHeader(
    avatarUrl: String?,
    name: String,
    degree: String,
    rating: String,
    sessionCount: String,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(avatarUrl, 132.dp, shape = RoundedCornerShape(24.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = name,
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.titleSmall.copy(fontSize = 16.sp),
            )
            Text(
                text = degree,
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.titleSmall.copy(fontSize = 13.sp),
            )
            Column(modifier = Modifier.padding(top = 10.dp)) {
                showIconText(icon = Res.drawable.ic_star, text = rating)
                showIconText(
                    icon = Res.drawable.ic_sessions,
                    text = stringResource(Res.string.therapist_sessions_count, sessionCount),
                )
            }
        }
    }
}

/**
 * One therapist card in the list. The shadow is applied before the clip, so it is drawn outside
 * the rounded shape instead of being cut off. The click area, and so the ripple, is limited to the
 * clipped card.
 */
@Composable
fun showResult(item: TherapistListItemDto, onOpen: () -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(3.dp, shape)
            .clip(shape)
            .background(LocalAppColors.current.surface)
            .clickable(onClick = onOpen)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Avatar(item.profileImageUrl, 90.dp)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            Text(
                text = (item.firstName + " " + item.lastName).trim(),
                color = LocalAppColors.current.textTitle,
                style = LocalAppTypography.current.titleSmall.copy(fontSize = 16.sp),
            )
            // The education level is shown as the raw value here, not through localizeDegree. Null
            // or blank values hide the line.
            val headline = item.educationLevel?.takeIf { !it.isBlank() }
            if (headline != null) {
                Text(
                    text = headline,
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.bodyMedium,
                )
            }
            IconCaption(
                Res.drawable.ic_experience,
                item.yearsOfExperience?.let {
                    stringResource(Res.string.therapist_list_experience, formatNumber(it, true))
                } ?: "\u2014",
                Modifier.padding(top = 8.dp),
            )
            // The price is widened with toLong before formatting. A null price shows the
            // unknown-price string instead.
            val price = item.price?.let {
                stringResource(Res.string.therapist_list_price, formatNumber(it.toLong(), true))
            } ?: stringResource(Res.string.therapist_list_price_unknown)
            IconCaption(Res.drawable.ic_wallet, price)
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.End,
        ) {
            // The rating chip uses the raw toString of ratingAvg, unlike the detail header, which
            // converts it to Persian digits.
            AppChip(
                text = item.ratingAvg.toString(),
                color = LocalAppColors.current.accent.light,
                fontWeight = FontWeight.W900,
                leadingIcon = {
                    Image(
                        painterResource(Res.drawable.ic_star),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                    )
                },
            )
            // Adds one chip per meeting type the therapist lists. Codes localizeMeetingType does
            // not know appear as their raw text.
            for (meetingType in item.meetingTypes) {
                AppChip(text = localizeMeetingType(meetingType))
            }
        }
    }
}

/**
 * One selectable package row. Selection is shown twice, by the accent border and by the radio
 * indicator, and a tap anywhere on the row calls onSelect. Selection state is owned by the caller.
 */
@Composable
fun showPackageItem(item: TherapistPackageDto, isSelected: Boolean, onSelect: () -> Unit) {
    val shape = RoundedCornerShape(13.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(LocalAppColors.current.surface)
            .border(
                1.dp,
                if (isSelected) LocalAppColors.current.accent.main else LocalAppColors.current.outline,
                shape,
            )
            .clickable(onClick = onSelect)
            .padding(horizontal = 12.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioIndicator(isSelected)
        Text(
            text = item.title,
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.brand.dark,
            style = LocalAppTypography.current.titleSmall.copy(fontSize = 15.sp),
        )
        Text(
            text = formatPrice(item.price),
            color = LocalAppColors.current.textTitle,
            style = LocalAppTypography.current.titleSmall.copy(fontSize = 13.sp),
        )
    }
}

/**
 * Booking card for the soonest slot. The price arrives already formatted, and the start time goes
 * through formatSlotTime. The top padding comes before the clip, so the 20dp gap lies outside the
 * card's border.
 */
@Composable
fun showSlotItem(slot: TherapistSlotDto, price: String, onBook: () -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .clip(shape)
            .background(AppTheme.colors.outline)
            .border(1.dp, AppTheme.colors.brand.main, shape)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(Res.drawable.ic_calendar), contentDescription = null, modifier = Modifier.size(48.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = stringResource(Res.string.slot_next_label),
                    color = AppTheme.colors.textSecondary,
                    fontWeight = FontWeight.W800,
                    style = AppTheme.typography.labelMedium,
                )
                Text(
                    text = formatSlotTime(slot.startsAt),
                    color = AppTheme.colors.textTitle,
                    style = AppTheme.typography.titleMedium,
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(AppTheme.colors.surface)
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(Res.string.slot_session_label),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.titleSmall,
                )
                Text(
                    text = stringResource(Res.string.slot_session_note),
                    color = AppTheme.colors.accent.dark,
                    style = AppTheme.typography.titleSmall,
                )
            }
            Text(
                text = price,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.titleSmall,
            )
        }
        AppButton(onClick = onBook, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Res.string.therapist_book_session))
        }
    }
}

/**
 * Paged therapist list. The header shows totalCount. Full-screen loading stays until the first
 * load finishes. The error panel appears only when a failure leaves no items, so a failed later
 * page keeps the loaded list on screen.
 */
@Composable
fun showTherapistListScreen(onOpenTherapist: (Int) -> Unit) {
    val viewModel = koinViewModel<SessionListViewModel>()
    // State comes from the view model's items pager, not from the view model itself. Paging is
    // requested through items.loadMore and error recovery through retry.
    val state = viewModel.items.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 32.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(Res.string.therapists_count, formatNumber(state.value.totalCount, false)),
                color = LocalAppColors.current.brand.dark,
                fontWeight = FontWeight.W800,
                style = LocalAppTypography.current.labelMedium.copy(fontSize = 14.sp),
            )
        }
        if (!state.value.isLoaded) {
            FullScreenLoading()
        } else if (state.value.hasError && state.value.items.isEmpty()) {
            ErrorContent(TherapistPanelKind.Generic, viewModel::retry)
        } else if (state.value.items.isEmpty()) {
            EmptyContent(stringResource(Res.string.therapists_empty))
        } else {
            LazyColumn(
                contentPadding = PaddingValues(bottom = 64.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                itemsIndexed(state.value.items) { index, item ->
                    showResult(item) { onOpenTherapist(item.id) }
                    // Composing the last row starts loadMore. For example, with 20 items, row 19
                    // triggers a load. If 20 more arrive, row 39 becomes last and triggers again.
                    // The effect is keyed on the index, so it does not restart while the same last
                    // row stays composed, even if a load adds nothing.
                    if (index == state.value.items.lastIndex) {
                        LaunchedEffect(index) { viewModel.items.loadMore() }
                    }
                }
            }
        }
    }
}

/**
 * Maps known degree codes to localized names. Any other non-blank code is returned as is, while
 * null or blank, for example "", becomes an em dash.
 */
@Composable
fun localizeDegree(degree: String?): String {
    return when (degree) {
        "bachelor" -> stringResource(Res.string.degree_bachelor)
        "master" -> stringResource(Res.string.degree_master)
        "phd" -> stringResource(Res.string.degree_phd)
        else -> degree?.ifBlank { null } ?: "\u2014"
    }
}

/**
 * Maps online and in_person to localized names. Any other code is returned unchanged.
 */
@Composable
fun localizeMeetingType(meetingType: String): String {
    return when (meetingType) {
        "online" -> stringResource(Res.string.meeting_type_online)
        "in_person" -> stringResource(Res.string.meeting_type_in_person)
        else -> meetingType
    }
}

/**
 * Turns a zero-based meeting position into an ordinal label. Indexes 0 through 9 use dedicated
 * strings. Higher indexes use a generic template with step + 1 in Persian digits, so step 12 shows
 * 13.
 */
@Composable
fun localizeStepLabel(step: Int): String {
    return when (step) {
        0 -> stringResource(Res.string.meeting_ordinal_1)
        1 -> stringResource(Res.string.meeting_ordinal_2)
        2 -> stringResource(Res.string.meeting_ordinal_3)
        3 -> stringResource(Res.string.meeting_ordinal_4)
        4 -> stringResource(Res.string.meeting_ordinal_5)
        5 -> stringResource(Res.string.meeting_ordinal_6)
        6 -> stringResource(Res.string.meeting_ordinal_7)
        7 -> stringResource(Res.string.meeting_ordinal_8)
        8 -> stringResource(Res.string.meeting_ordinal_9)
        9 -> stringResource(Res.string.meeting_ordinal_10)
        else -> stringResource(Res.string.meeting_ordinal_n, (step + 1).toString().toPersianDigits())
    }
}
