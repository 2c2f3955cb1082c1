/*
 * Compose screens and row widgets for the account area: a profile menu, account deletion with a
 * confirm-then-code dialog flow, a subscription plan list, a paged content grid, a paged list of
 * notification cards and a problem report form. Each screen gets its view model through
 * koinViewModel and reads its StateFlows with collectAsState. User actions go back to the view
 * model as method references. The list screens show a loading, error, empty or content branch
 * based on that state. The accountDeleted and loggedOut flows are collected in a LaunchedEffect
 * keyed on the view model and forwarded to navigation callbacks. ProfileField and ProfileMenuItem
 * are the shared row builders, and both end in the mirrored chevron drawn by FullScreenLoader.
 */
package app.account.delete

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.*
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.AppTextField
import app.ui.components.AppTopBar
import app.ui.components.BannerType
import app.ui.components.ConfirmDialog
import app.ui.components.EmptyState
import app.ui.components.StatusBanner
import app.core.ui.SubscriptionStatusCard
import app.subscription.viewmodel.SubscriptionViewModel
import app.ui.components.DropdownItem
import app.ui.components.ErrorType
import app.ui.components.ErrorView
import app.ui.components.LoadingView
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui.icons.AppIcons
import app.ui.theme.AppTheme
import coil3.compose.AsyncImage
import com.cyvonix.app.features.profile.data.NotificationDto
import com.cyvonix.app.features.profile.data.ProblemCategoryDto
import com.cyvonix.app.features.user.data.dto.UserMeDto
import com.cyvonix.app.features.user.data.dto.UserSubscriptionDto
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import gridcells.ContentGridCells
import org.koin.compose.viewmodel.koinViewModel

/**
 * A 10dp rounded-corner shape, not a distance. ProfileField uses it for both its shadow and its
 * clip, so the two outlines match.
 */
private val spacingSmall = RoundedCornerShape(10.dp)
/**
 * A 14dp rounded-corner shape shared by the account deletion row (clip and border) and every
 * ProfileMenuItem (clip only). Clipping before clickable keeps their touch ripples inside the
 * rounded corners.
 */
private val spacingMedium = RoundedCornerShape(14.dp)

/**
 * Renders only the deletion dialogs, never the page itself. AccountDeletionScreen calls it after
 * its main column and wires onName to confirmAccountDeletion, onSubmit to submitAccountDeletion
 * and onCancel to cancelAccountDeletion. Both dialogs send dismissal to onCancel.
 */
@Composable
fun ProfileContent(
    state: DeleteAccountUiState,
    onName: () -> Unit,
    onDeleteCodeChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onCancel: () -> Unit
) {
    // Each step maps to one dialog. Idle and Deleted show nothing. Confirming and SendingCode keep the yes/no
    // dialog open. AwaitingCode and Deleting show the code entry dialog. Adding a step to
    // DeletionStep makes this when fail to compile until the step is handled here.
    when (state.deleteStep) {
        DeletionStep.Idle, DeletionStep.Deleted -> Unit
        DeletionStep.Confirming, DeletionStep.SendingCode -> {
            ConfirmDialog(
                title = stringResource(Res.string.delete_account_confirm_title),
                message = stringResource(Res.string.delete_account_confirm_message),
                confirmText = stringResource(Res.string.delete_account_confirm),
                onConfirm = onName,
                onDismiss = onCancel,
                dismissText = stringResource(Res.string.cancel)
            )
        }
        DeletionStep.AwaitingCode, DeletionStep.Deleting -> {
            // Only the two buttons check isBusy. onDismissRequest is not gated, so back or an
            // outside tap still calls onCancel while isBusy is true. The code field shows
            // state.deleteCode and forwards every edit unchanged to onDeleteCodeChange.
            AlertDialog(
                onDismissRequest = onCancel,
                confirmButton = {
                    TextButton(onClick = onSubmit, enabled = !state.isBusy) {
                        Text(text = stringResource(Res.string.delete_account_submit))
                    }
                },
                dismissButton = {
                    TextButton(onClick = onCancel, enabled = !state.isBusy) {
                        Text(text = stringResource(Res.string.cancel))
                    }
                },
                title = { Text(text = stringResource(Res.string.delete_account_code_title)) },
                text = {
                    AppTextField(value = state.deleteCode, onValueChange = onDeleteCodeChange)
                },
                containerColor = LocalAppColors.current.surface
            )
        }
    }
}

/**
 * Draws AppIcons.Chevron at the given size and tint. It is mirrored horizontally by scaleX = -1 in
 * a graphics layer, which flips the drawing without changing its layout bounds. Its null content
 * description marks it as decorative. ProfileField and ProfileMenuItem use it as their trailing
 * arrow.
 */
@Composable
fun FullScreenLoader(size: Dp, color: Color) {
    Icon(
        imageVector = AppIcons.Chevron,
        contentDescription = null,
        modifier = Modifier.size(size).graphicsLayer { scaleX = -1f },
        tint = color
    )
}

/**
 * Shows the plan list from SubscriptionViewModel. Each element of state.currentPlans() becomes one
 * SubscriptionItem in a padded LazyColumn with 12dp gaps between items.
 */
@Composable
fun SubscriptionScreen(onBack: () -> Unit) {
    val vm: SubscriptionViewModel = koinViewModel()
    val state by vm.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        AppTopBar(title = stringResource(Res.string.subscription), onBack = onBack)
        // isLoading is checked before isError, so the loader wins when both are true. The retry
        // button calls loadPlans.
        if (state.isLoading) {
            LoadingView()
        } else if (state.isError) {
            ErrorView(type = ErrorType.Generic, onRetry = vm::loadPlans)
        } else {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                items(state.currentPlans()) { item -> SubscriptionItem(item) }
            }
        }
    }
}

/**
 * Paged grid of content cards. Tapping a card passes its slug to onOpenContent. When nothing is
 * loaded, the empty state offers onBrowseContents instead.
 */
@Composable
fun ContentListScreen(
    onOpenContent: (String) -> Unit,
    onBrowseContents: () -> Unit,
    onBack: () -> Unit
) {
    // The view model supplies two flows: a pager, whose state drives the branches below, and a
    // separate itemStates value that is handed in full to every ContentCard.
    val vm: AccountSessionHolder = koinViewModel()
    val pagedState by vm.pager.state.collectAsState()
    val itemStates by vm.itemStates.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        AppTopBar(
            title = stringResource(Res.string.contents),
            modifier = Modifier.padding(horizontal = 16.dp),
            onBack = onBack
        )
        // Branch order matters. Until the first load finishes, only the loader shows. An error
        // replaces the grid only when no items are held. An empty successful load shows the browse
        // action. Example: isLoaded true, hasError true and 12 items falls through to the grid, so
        // cards already loaded stay visible.
        if (!pagedState.isLoaded) {
            LoadingView()
        } else if (pagedState.hasError && pagedState.items.isEmpty()) {
            ErrorView(type = ErrorType.Generic, onRetry = vm::retry)
        } else if (pagedState.items.isEmpty()) {
            EmptyState(
                message = stringResource(Res.string.contents_empty),
                action = {
                    PrimaryButton(onClick = onBrowseContents) {
                        Text(text = stringResource(Res.string.browse_contents))
                    }
                }
            )
        } else {
            // ContentGridCells sets the column layout. The same 10dp gap is used between rows and
            // between columns.
            LazyVerticalGrid(
                columns = ContentGridCells(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                items(pagedState.items) { item ->
                    ContentCard(item = item, itemStates = itemStates, onClick = { onOpenContent(item.slug) })
                }
            }
        }
    }
}

/**
 * Renders one notification as a rounded card: a tag chip and relative time on top, then the title,
 * an optional subtitle and an optional link button. Read state changes only the fill, the border
 * and the unread dot.
 */
@Composable
fun NotificationItem(dto: NotificationDto, onClick: (String) -> Unit) {
    val shape = RoundedCornerShape(32.dp)
    // The tag is trimmed and lowercased before matching, so " Feature " and "FEATURE" both pick
    // the feature style. Any other tag, including a blank one, falls back to the general label.
    // The subscription and achievement tags share the same two colors and differ only in label.
    val style = when (dto.tag.trim().lowercase()) {
        "feature" -> NotificationTagStyle(Res.string.notification_feature, Color(0xFF6B4EFF), Color(0xFFF0EEFF))
        "reminder" -> NotificationTagStyle(Res.string.notification_reminder, Color(0xFF22A96E), Color(0xFFE6F9F2))
        "subscription" -> NotificationTagStyle(Res.string.notification_subscription, Color(0xFFFF9B21), Color(0xFFFFF5E6))
        "achievement" -> NotificationTagStyle(Res.string.notification_achievement, Color(0xFFFF9B21), Color(0xFFFFF5E6))
        else -> NotificationTagStyle(Res.string.notification_general, Color(0xFF3B3BB5), Color(0xFFEEEEFF))
    }
    // Unread cards use neutral.light for both fill and border, so the border matches the fill.
    // Read cards get a surface fill with an outline border.
    val background = if (dto.isRead) LocalAppColors.current.surface else LocalAppColors.current.neutral.light
    val borderColor = if (dto.isRead) LocalAppColors.current.outline else LocalAppColors.current.neutral.light

    // Modifier order: the shadow comes before clip so it is drawn outside the rounded outline. The
    // background fills inside the clip, and the border is drawn over it with the same 32dp shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(6.dp, shape, spotColor = AppTheme.colors.primary.main)
            .clip(shape)
            .background(background)
            .border(1.dp, borderColor, shape)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(style.labelRes),
                modifier = Modifier
                    .clip(AppTheme.shapes.small)
                    .background(style.background)
                    .padding(horizontal = 10.dp, vertical = 2.dp),
                color = style.color,
                style = AppTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold)
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = formatRelativeTime(dto.createdAt),
                    color = AppTheme.colors.onSurfaceVariant,
                    style = AppTheme.typography.labelSmall
                )
                if (!dto.isRead) {
                    // unread marker
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(AppTheme.colors.primary.main)
                    )
                }
            }
        }
        Text(
            text = dto.title,
            color = AppTheme.colors.primary.dark,
            style = AppTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
        )
        // A blank subtitle is dropped entirely, along with its 4dp top padding. Only the title is
        // always shown.
        if (!dto.subtitle.isBlank()) {
            Text(
                text = dto.subtitle,
                modifier = Modifier.padding(top = 4.dp),
                color = AppTheme.colors.onSurfaceVariant,
                style = AppTheme.typography.bodyMedium
            )
        }
        // A null or blank URL hides the button. An empty actionLabel leaves the button with an empty
        // label rather than hiding it.
        val link = dto.redirectUrl?.takeIf { !it.isBlank() }
        // The smart-cast link is passed to onClick instead of dto.redirectUrl, so the callback
        // always receives a non-null, non-blank string.
        if (link != null) {
            SecondaryButton(
                onClick = { onClick(link) },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                shape = RoundedCornerShape(20.dp)
            ) {
                Text(text = dto.actionLabel)
            }
        }
    }
}

/**
 * Paged list of notification cards from DeletionViewModelDeps. Its branch order matches
 * ContentListScreen, so an error with items already loaded still shows the list. Unlike that
 * screen, the empty state has no action. A card's button forwards its redirect link to onOpenUrl.
 */
@Composable
fun LinksScreen(onOpenUrl: (String) -> Unit, onBack: () -> Unit) {
    val vm: DeletionViewModelDeps = koinViewModel()
    val pagedState by vm.pager.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        AppTopBar(title = stringResource(Res.string.message_us), onBack = onBack)
        if (!pagedState.isLoaded) {
            LoadingView()
        } else if (pagedState.hasError && pagedState.items.isEmpty()) {
            ErrorView(type = ErrorType.Generic, onRetry = vm::retry)
        } else if (pagedState.items.isEmpty()) {
            EmptyState(message = stringResource(Res.string.links_empty))
        } else {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(pagedState.items) { item ->
                    NotificationItem(dto = item, onClick = onOpenUrl)
                }
            }
        }
    }
}

/**
 * Draws a 40dp circular frame with a border. A non-null title is passed to AsyncImage as the image
 * model and cropped into the circle. Null shows the ic_user drawable at 20dp, tinted neutral.main
 * and centered. ProfileScreen passes the user's avatar here.
 */
@Composable
fun SectionHeader(title: String?) {
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(LocalAppColors.current.surface)
            .border(1.dp, LocalAppColors.current.outlineVariant, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        if (title != null) {
            AsyncImage(
                model = title,
                contentDescription = null,
                modifier = Modifier.size(40.dp).clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        } else {
            Image(
                painter = painterResource(Res.drawable.ic_user),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(LocalAppColors.current.neutral.main)
            )
        }
    }
}

/**
 * Lets the user edit and save a name and start account deletion. The deletion dialogs come from
 * ProfileContent, which reads the same state.
 */
@Composable
fun AccountDeletionScreen(onBack: () -> Unit, onAccountDeleted: () -> Unit) {
    val vm: AccountDeletionViewModel = koinViewModel()
    val state by vm.state.collectAsState()
    // Keyed on vm, so the collector starts once per view model instance and is cancelled when the
    // screen leaves composition. Each emission on accountDeleted calls onAccountDeleted, and the
    // emitted value is ignored.
    LaunchedEffect(vm) {
        vm.accountDeleted.collect { onAccountDeleted() }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        AppTopBar(title = stringResource(Res.string.account_deletion), onBack = onBack)
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            AppTextField(value = state.name, onValueChange = vm::onNameChange)
            if (state.saved) {
                StatusBanner(text = stringResource(Res.string.data_saved_requires_account), type = BannerType.Success)
            }
            // Save is enabled only when the name has at least one non-whitespace character.
            // PrimaryButton receives state.saving as its loading flag.
            PrimaryButton(
                onClick = vm::save,
                modifier = Modifier.fillMaxWidth(),
                enabled = state.name.isNotBlank(),
                loading = state.saving
            ) {
                Text(text = stringResource(Res.string.save))
            }
            // The weighted spacer takes all remaining height in the column, which pushes the
            // delete row to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // The red-bordered row calls startAccountDeletion and is clickable only while
            // state.isBusy is false. Clip comes before clickable, so the ripple follows the
            // rounded corners.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(spacingMedium)
                    .border(1.dp, LocalAppColors.current.error.main, spacingMedium)
                    .clickable(enabled = !state.isBusy, onClick = vm::startAccountDeletion)
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = AppIcons.Delete,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = LocalAppColors.current.error.main
                )
                Text(
                    text = stringResource(Res.string.confirm_delete),
                    color = LocalAppColors.current.error.main,
                    style = LocalAppTypography.current.labelLarge
                )
            }
        }
    }
    // Placed after the page column so the dialogs compose last. deleteStep decides which dialog,
    // if any, appears.
    ProfileContent(
        state = state,
        onName = vm::confirmAccountDeletion,
        onDeleteCodeChange = vm::onDeleteCodeChange,
        onSubmit = vm::submitAccountDeletion,
        onCancel = vm::cancelAccountDeletion
    )
}

/**
 * Clickable card row with an optional leading element, a main text, an optional supporting line
 * and the mirrored chevron at the end. When a trailing composable is given, it fills the leading
 * slot and icon is ignored.
 */
@Composable
fun ProfileField(
    value: String,
    onClick: () -> Unit,
    icon: DrawableResource? = null,
    supporting: String? = null,
    iconSize: Dp = 16.8.dp,
    trailing: (@Composable () -> Unit)? = null
) {
    // iconSize is used only as the row's vertical padding. The drawable itself is fixed at 23dp.
    // The default 16.8dp padding gives a taller row than the 8dp that ProfileScreen passes for the
    // user row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(3.dp, spacingSmall)
            .clip(spacingSmall)
            .background(LocalAppColors.current.surface)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = iconSize),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (trailing != null) {
            trailing()
        } else if (icon != null) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(23.dp),
                colorFilter = ColorFilter.tint(LocalAppColors.current.neutral.main)
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = value,
                color = LocalAppColors.current.onSurface,
                style = LocalAppTypography.current.bodyLarge
            )
            // Null or blank supporting text omits the second line, so an empty string behaves the
            // same as null.
            if (supporting != null && !supporting.isBlank()) {
                Text(
                    text = supporting,
                    color = LocalAppColors.current.onSurfaceVariant,
                    style = LocalAppTypography.current.bodySmall
                )
            }
        }
        FullScreenLoader(size = 24.dp, color = LocalAppColors.current.outlineVariant)
    }
}

/**
 * Account menu built from the current session user: a subscription card, the user row, navigation
 * rows, link rows, logout and a footer. Navigation goes through the callbacks held in ProfileNav.
 * Logout is the exception: it is confirmed in a dialog here and then handed to vm.logout.
 */
@Composable
fun ProfileScreen(state: ProfileNav) {
    val vm: FilterViewModel = koinViewModel()
    // user comes from the view model's session and can be null. Every use below treats null as a
    // missing user.
    val user by vm.session.user.collectAsState()
    val isLoggingOut by vm.isLoggingOut.collectAsState()
    // Plain remember keeps the dialog flag only while this composable stays in composition. It is
    // not saved across configuration changes.
    var showLogoutDialog by remember { mutableStateOf(false) }
    // Each value on loggedOut triggers onLoggedOut. This is how the screen learns that logout has
    // finished.
    LaunchedEffect(vm) {
        vm.loggedOut.collect { state.onLoggedOut() }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        AppTopBar(title = stringResource(Res.string.account), onBack = state.onBack)
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            val currentUser: UserMeDto? = user
            val subscription: UserSubscriptionDto? = currentUser?.subscription
            // A null user, a null subscription and isActive false all give false.
            val hasSubscription = subscription?.isActive == true
            // planName is always null here, so the card gets only the active flag and endDate.
            // Tapping the card opens the same subscription route as the menu row below.
            SubscriptionStatusCard(
                isActive = hasSubscription,
                planName = null,
                expiresAt = subscription?.endDate,
                modifier = Modifier.clickable(onClick = state.onSubscription)
            )
            // Worked cases for the user row. A null user gives the name "" and a null contact,
            // which shows no supporting line. A user with a phone gets the rewritten phone.
            // Without a phone, the contact falls back to email, then to "".
            val name = currentUser?.firstName ?: ""
            var contact: String? = null
            if (currentUser != null) {
                val phone = currentUser.phoneNumber
                // local numbers are shown with the trunk prefix instead of the country code
                contact = if (phone != null) phone.replace("+98", "0") else currentUser.email ?: ""
            }
            // The avatar takes the leading slot. The 8dp vertical padding is smaller than the
            // 16.8dp default used by the icon rows.
            ProfileField(
                value = name,
                onClick = state.onEdit,
                supporting = contact ?: "",
                iconSize = 8.dp,
                trailing = { SectionHeader(user?.avatar) }
            )
            ProfileField(
                value = stringResource(Res.string.my_subscription),
                onClick = state.onSubscription,
                icon = Res.drawable.ic_subscription
            )
            // The complete-profile row shows when no user is loaded or the user is a guest.
            if (currentUser == null || currentUser.isGuest) {
                ProfileField(
                    value = stringResource(Res.string.complete_profile),
                    onClick = state.onCompleteProfile,
                    icon = Res.drawable.ic_badge
                )
            }
            ProfileField(
                value = stringResource(Res.string.payments),
                onClick = state.onPayments,
                icon = Res.drawable.ic_wallet
            )
            ProfileField(
                value = stringResource(Res.string.notifications),
                onClick = state.onNotifications,
                icon = Res.drawable.ic_notification
            )
            ProfileField(
                value = stringResource(Res.string.links),
                onClick = state.onLinks,
                icon = Res.drawable.ic_link
            )
            ProfileField(
                value = stringResource(Res.string.settings),
                onClick = state.onSettings,
                icon = Res.drawable.ic_settings
            )
            ProfileField(
                value = stringResource(Res.string.contents_menu),
                onClick = state.onContents,
                icon = Res.drawable.ic_subscription
            )
            ProfileField(
                value = stringResource(Res.string.about),
                onClick = state.onAbout,
                icon = Res.drawable.ic_info
            )
            // These rows use ProfileMenuItem instead of ProfileField: plain 50dp rows with no
            // background or shadow, stacked with no spacing between them.
            Column(modifier = Modifier) {
                // This is the only row that passes an ImageVector, so it takes ProfileMenuItem's
                // vector branch. Its title is a literal rather than a string resource.
                ProfileMenuItem(
                    title = "نمونه در تلگرام",
                    onClick = state.onTelegram,
                    supporting = AppIcons.Telegram,
                    tint = LocalAppColors.current.onSurface
                )
                ProfileMenuItem(
                    title = stringResource(Res.string.report_problem),
                    onClick = state.onReportProblem,
                    icon = Res.drawable.ic_support
                )
                ProfileMenuItem(
                    title = stringResource(Res.string.privacy),
                    onClick = state.onPrivacy,
                    icon = Res.drawable.ic_shield
                )
                ProfileMenuItem(
                    title = stringResource(Res.string.terms),
                    onClick = state.onTerms,
                    icon = Res.drawable.ic_user
                )
                // Tapping only opens the confirmation dialog. The button is disabled while
                // isLoggingOut is true, so a second logout cannot be started from here.
                TextButton(
                    onClick = { showLogoutDialog = true },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isLoggingOut
                ) {
                    Text(text = stringResource(Res.string.logout))
                }
            }
            Text(
                text = stringResource(Res.string.app_footer),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.labelSmall
            )
            val versionText = StringBuilder("version: 118").apply {
                if ("https://api.sample.example/api".lowercase().contains("staging")) {
                    append(" staging")
                }
            }.toString()
            Text(
                text = versionText,
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.textDisabled,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.labelSmall
            )
        }
    }
    // Confirming hides the dialog before calling logout, so it closes at once while the logout
    // request runs. Dismissing only hides it.
    if (showLogoutDialog) {
        ConfirmDialog(
            title = stringResource(Res.string.logout_title),
            message = stringResource(Res.string.logout_message),
            confirmText = stringResource(Res.string.logout_confirm),
            onConfirm = {
                showLogoutDialog = false
                vm.logout()
            },
            onDismiss = { showLogoutDialog = false }
        )
    }
}

/**
 * Compact 50dp menu row: a leading icon, an 8dp gap, a title that takes the remaining width, then
 * a 20dp mirrored chevron. A vector in supporting wins over the drawable icon. tint applies only
 * to the vector and defaults to onSurface, while the drawable is always tinted onSurface. With
 * neither, only the 8dp spacer comes before the title.
 */
@Composable
fun ProfileMenuItem(
    title: String,
    onClick: () -> Unit,
    icon: DrawableResource? = null,
    supporting: ImageVector? = null,
    tint: Color? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .clip(spacingMedium)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (supporting != null) {
            Icon(
                imageVector = supporting,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = tint ?: LocalAppColors.current.onSurface
            )
        } else if (icon != null) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(LocalAppColors.current.onSurface)
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.onSurface,
            style = LocalAppTypography.current.labelLarge
        )
        FullScreenLoader(size = 20.dp, color = LocalAppColors.current.outlineVariant)
    }
}

/**
 * Problem report form backed by ReportProblemViewModel, with three required inputs: title,
 * category and description. Field errors appear only once state.showErrors is true, so the form
 * first shows without error text.
 */
@Composable
fun EditProfileScreen(onBack: () -> Unit) {
    val vm: ReportProblemViewModel = koinViewModel()
    val state by vm.state.collectAsState()
    // Resolved once and reused by all three required-field checks below.
    val requiredError = stringResource(Res.string.field_required)
    // Keyed on submitted, so the effect reruns each time that value changes. Only true calls
    // onBack. Null or false does nothing.
    LaunchedEffect(state.submitted) {
        if (state.submitted == true) onBack()
    }
    Column(modifier = Modifier.fillMaxSize()) {
        AppTopBar(title = stringResource(Res.string.report_problem), onBack = onBack)
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(Res.drawable.img_report_problem),
                    contentDescription = null,
                    modifier = Modifier.width(60.dp)
                )
                Text(
                    text = stringResource(Res.string.report_problem_header),
                    color = LocalAppColors.current.primary.dark,
                    style = LocalAppTypography.current.bodyLarge
                )
                Text(
                    text = stringResource(Res.string.report_problem_description),
                    color = LocalAppColors.current.textSecondary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.labelSmall
                )
            }
            AppOutlinedTextField(
                value = state.title,
                onValueChange = vm::onTitleChange,
                label = stringResource(Res.string.problem_title),
                placeholder = stringResource(Res.string.problem_title),
                errorText = if (state.showErrors && state.title.isBlank()) requiredError else null,
                required = true
            )
            // Each category becomes a DropdownItem built from its id and title. The category error
            // shows while categoryId is null and showErrors is set.
            AppDropdown(
                items = state.categories.map { dto: ProblemCategoryDto -> DropdownItem(dto.id, dto.title) },
                selectedId = state.categoryId,
                onSelect = { vm.onCategorySelect(it) },
                label = stringResource(Res.string.problem_category),
                errorText = if (state.showErrors && state.categoryId == null) requiredError else null,
                required = true
            )
            // The description uses a multi-line field with a 176dp minimum height and no character
            // counter. Like the title, its required check treats whitespace-only text as empty.
            AppOutlinedTextField(
                value = state.description,
                onValueChange = vm::onDescriptionChange,
                label = stringResource(Res.string.problem_description),
                placeholder = stringResource(Res.string.problem_description),
                errorText = if (state.showErrors && state.description.isBlank()) requiredError else null,
                required = true,
                singleLine = false,
                showCharCount = false,
                shape = RoundedCornerShape(16.dp),
                minHeight = 176.dp
            )
            // Cancel calls onBack directly without going through the view model. Submit calls
            // vm.submit and shows PrimaryButton's loading state while isSubmitting is true.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                SecondaryButton(onClick = onBack, modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(Res.string.cancel))
                }
                PrimaryButton(
                    onClick = vm::submit,
                    modifier = Modifier.weight(1f),
                    loading = state.isSubmitting
                ) {
                    Text(text = stringResource(Res.string.submit))
                }
            }
        }
    }
}
