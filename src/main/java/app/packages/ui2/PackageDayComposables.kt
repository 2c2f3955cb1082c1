/*
 * Renders the Compose pieces of a package's day plan: tappable info cards, item rows with their
 * badges, an emergency card and two bottom sheets. ClickableInfoCard is the shared card behind
 * UserPackageCard and GateSection, which only choose strings and an accent colour. DayNodeItems
 * and DayNodeDialog both lay out a day node's items through DayItemRow. DayItemRow draws
 * DayItemHeader and ItemTypeLabel, then uses the locked, readOnly and completion state to decide
 * whether a Start or Review button appears. Item types are plain strings matched separately in
 * several `when` blocks, so a new type must be added to each one. State stays with the callers,
 * and taps leave only through the lambda parameters.
 */
package app.packages.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvonix.app.features.packages.data.dto.PackageDayItemDto
import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto
import com.cyvonix.app.features.packages.data.dto.PackageEmergencyBoxCardDto
import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto
import com.cyvonix.app.features.packages.data.dto.UserPackageDto
import app.resources.strings.PackageStrings
import app.resources.strings.PackageStrings3
import app.text.localizeDigits
import app.ui.components.AppButton
import app.ui.components.AppOutlinedButton
import ui.icons.IconSet
import ui.icons.TablerIcons
import app.ui.image.RemoteImage
import app.ui.theme.AppTheme
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Fixed colours that bypass the theme. A is the background of a completed DayItemRow. B tints the
 * EmergencyBoxCard icon, C and D are that card's fill and border, and E colours its title and
 * chevron.
 */
val ticketColorA: Color = Color(0xFFF3FBF7)
val ticketColorB: Color = Color(0xFFD9534F)
val ticketColorC: Color = Color(0xFFFFF4F1)
val ticketColorD: Color = Color(0xFFF5C2B8)
val ticketColorE: Color = Color(0xFF9C2F23)

/**
 * Tappable rounded card showing a title, an optional subtitle and a trailing call-to-action label
 * with an arrow. Both the fill and the border come from accentColor, at 8% and 35% alpha, so each
 * caller recolours the whole card by passing one colour.
 */
@Composable
fun ClickableInfoCard(
    title: String,
    subtitle: String?,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accentColor: Color = LocalAppColors.current.primary.main
) {
    val shape = RoundedCornerShape(20.dp)
    // Modifier order matters here. The clip comes before the background and clickable so that the
    // fill and the ripple follow the rounded shape. The clickable comes before the padding so that
    // the padded area also responds to taps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(accentColor.copy(alpha = 0.08f))
            .border(1.dp, accentColor.copy(alpha = 0.35f), shape)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = title,
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.titleLarge
        )
        // A blank subtitle is treated like a null one, so no empty line or extra 8dp gap is left
        // under the title.
        if (subtitle != null && !subtitle.isBlank()) {
            Text(
                text = subtitle,
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.titleSmall
            )
        }
        // Arrangement.End pushes the label and arrow to the trailing edge, which flips in
        // right-to-left layouts.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                color = accentColor,
                style = LocalAppTypography.current.labelLarge
            )
            Icon(
                imageVector = IconSet.CtaArrow,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = accentColor
            )
        }
    }
}

/**
 * Draws the 48dp square thumbnail for a day item: a remote picture when one exists, otherwise an
 * icon chosen from the item type.
 */
@Composable
fun DayItemHeader(
    item: PackageDayItemDto
) {
    // First available picture: CBT exercise, then content, then test
    val picture = item.cbtExercise?.picture ?: item.content?.picture ?: item.test?.picture
    // The container background shows while the remote image loads and behind the fallback icon;
    // the clip rounds the cropped picture too.
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(LocalAppColors.current.primary.container),
        contentAlignment = Alignment.Center
    ) {
        // A blank URL counts as no picture, so the item falls back to the type icon instead of
        // requesting an empty address.
        if (picture != null && !picture.isBlank()) {
            RemoteImage(
                picture,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            // The type strings here match those in ItemTypeLabel. Any other value, including
            // "content", gets the last icon.
            val icon = when (item.itemType) {
                "tracker" -> TablerIcons.createIconWithWidth(
                    "Checklist", 1.75f, "M9.615 20h-2.615a2 2 0 0 1 -2 -2v-12a2 2 0 0 1 2 -2h8a2 2 0 0 1 2 2v8", "M14 19l2 2l4 -4", "M9 8h4", "M9 12h2"
                )
                "cbt" -> TablerIcons.createIconWithWidth(
                    "Book", 1.75f, "M3 19a9 9 0 0 1 9 0a9 9 0 0 1 9 0", "M3 6a9 9 0 0 1 9 0a9 9 0 0 1 9 0", "M3 6l0 13", "M12 6l0 13", "M21 6l0 13"
                )
                "test" -> TablerIcons.createIconWithWidth(
                    "ClipboardCheck", 1.75f, "M9 5h-2a2 2 0 0 0 -2 2v12a2 2 0 0 0 2 2h10a2 2 0 0 0 2 -2v-12a2 2 0 0 0 -2 -2h-2", "M9 3m0 2a2 2 0 0 1 2 -2h2a2 2 0 0 1 2 2v0a2 2 0 0 1 -2 2h-2a2 2 0 0 1 -2 -2z", "M9 14l2 2l4 -4"
                )
                "journaling" -> TablerIcons.createIconWithWidth(
                    "Pencil", 1.75f, "M4 20h4l10.5 -10.5a2.828 2.828 0 1 0 -4 -4l-10.5 10.5v4", "M13.5 6.5l4 4"
                )
                else -> TablerIcons.createIconWithWidth(
                    "Headphones", 1.75f, "M4 13m0 2a2 2 0 0 1 2 -2h1a2 2 0 0 1 2 2v3a2 2 0 0 1 -2 2h-1a2 2 0 0 1 -2 -2z", "M15 13m0 2a2 2 0 0 1 2 -2h1a2 2 0 0 1 2 2v3a2 2 0 0 1 -2 2h-1a2 2 0 0 1 -2 -2z", "M4 15v-3a8 8 0 0 1 16 0v3"
                )
            }
            // The icon is 22dp inside the 48dp box and is centred by the Box's contentAlignment.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = LocalAppColors.current.primary.main
            )
        }
    }
}

/**
 * Small pill badge naming an item's type in localized text, using the same type strings as
 * DayItemHeader.
 */
@Composable
fun ItemTypeLabel(
    itemType: String
) {
    // The fixed 20dp height keeps every badge the same size. The horizontal padding is added after
    // the clip and background, so it widens the pill around the text.
    Box(
        modifier = Modifier
            .height(20.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(LocalAppColors.current.secondary.container)
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // Each string is cast to StringResource before use. Unmatched types, like "content", show
        // the content label.
        val label = when (itemType) {
            "tracker" -> stringResource(PackageStrings3.itemTypeTracker.value as StringResource)
            "cbt" -> stringResource(PackageStrings3.itemTypeCbt.value as StringResource)
            "test" -> stringResource(PackageStrings3.itemTypeTest.value as StringResource)
            "journaling" -> stringResource(PackageStrings3.itemTypeJournaling.value as StringResource)
            else -> stringResource(PackageStrings3.itemTypeContent.value as StringResource)
        }
        // The font is shrunk to 10sp and limited to one line so the text fits the 20dp pill
        // height.
        Text(
            text = label,
            color = LocalAppColors.current.secondary.onContainer,
            maxLines = 1,
            style = LocalAppTypography.current.bodySmall.copy(fontSize = 10.sp)
        )
    }
}

/**
 * Card for the user's active package, with the package title inserted into the formatted title
 * string. It uses the theme's success colour as its accent instead of the primary default.
 */
@Composable
fun UserPackageCard(
    userPackage: UserPackageDto,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ClickableInfoCard(
        title = stringResource(PackageStrings.activePackageTitle, userPackage.pkg.title),
        subtitle = stringResource(PackageStrings.activePackageSubtitle),
        label = stringResource(PackageStrings.activePackageCta),
        onClick = onClick,
        modifier = modifier,
        accentColor = LocalAppColors.current.success.main
    )
}

/**
 * Bottom sheet listing a day node's items as DayItemRows. Rows here are never locked, and readOnly
 * is passed through to hide their action buttons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DayNodeDialog(
    node: PackageDayNodeDto,
    onOpenItem: (PackageDayItemDto) -> Unit,
    onDismiss: () -> Unit,
    readOnly: Boolean = false
) {
    // Skipping the partially expanded state makes the sheet open fully in one step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The drag handle is removed and only the top corners are rounded, so the sheet sits flush
    // with the bottom of the screen.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        containerColor = LocalAppColors.current.surface,
        dragHandle = null
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // onDismiss runs before onOpenItem, so the caller is asked to close the sheet before
            // the chosen item is opened.
            node.items.forEach { item ->
                DayItemRow(
                    item = item,
                    onOpen = {
                        onDismiss()
                        onOpenItem(item)
                    },
                    readOnly = readOnly
                )
            }
        }
    }
}

/**
 * Full-width tappable card for an emergency box, built from an icon disc, the title and subtitle,
 * and a trailing chevron. It uses the fixed ticket colours instead of theme roles.
 */
@Composable
fun EmergencyBoxCard(
    box: PackageEmergencyBoxCardDto,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(16.dp)
    // As in ClickableInfoCard, the clip comes before the background and clickable so that the fill
    // and the ripple stay inside the 16dp corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(ticketColorC)
            .border(1.dp, ticketColorD, shape)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 40dp circle uses the surface colour, so the icon stands out against the tinted card.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(LocalAppColors.current.surface),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = TablerIcons.createIconWithWidth(
                    "Lifebuoy", 1.8f, "M12 12m-4 0a4 4 0 1 0 8 0a4 4 0 1 0 -8 0", "M12 12m-9 0a9 9 0 1 0 18 0a9 9 0 1 0 -18 0", "M15 15l3.35 3.35", "M9 15l-3.35 3.35", "M5.65 5.65l3.35 3.35", "M18.35 5.65l-3.35 3.35"
                ),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = ticketColorB
            )
        }
        // weight(1f) lets the text column take all the leftover width, which keeps the chevron
        // pinned to the end however long the title is.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = box.title,
                color = ticketColorE,
                style = LocalAppTypography.current.titleMedium.copy(fontWeight = FontWeight.Bold)
            )
            // The subtitle is read as non-null here, and a blank one is skipped so the title can
            // centre vertically on its own.
            if (!box.subtitle.isBlank()) {
                Text(
                    text = box.subtitle,
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.bodySmall
                )
            }
        }
        // The chevron has no content description, so only the card's Button role describes the tap
        // target.
        Icon(
            imageVector = TablerIcons.createIconWithWidth("ChevronLeft", 2f, "M15 6l-6 6l6 6"),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = ticketColorE
        )
    }
}

/**
 * Maps a PackageGate to the title, body and call-to-action strings for a ClickableInfoCard with
 * the default primary accent.
 */
@Composable
fun GateSection(
    gate: PackageGate,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // These values are declared without initialisers and assigned once in each branch. Kotlin
    // accepts the read below only if every branch assigns all three, so a new gate needs a new
    // branch here.
    val title: String
    val body: String?
    val ctaText: String
    when (gate) {
        PackageGate.CHAT_SCHEDULE -> {
            title = stringResource(PackageStrings.gateChatScheduleTitle)
            body = stringResource(PackageStrings.gateChatScheduleBody)
            ctaText = stringResource(PackageStrings.gateChatScheduleCta)
        }
        PackageGate.INTAKE_SCHEDULE -> {
            title = stringResource(PackageStrings.gateIntakeScheduleTitle)
            body = stringResource(PackageStrings.gateIntakeScheduleBody)
            ctaText = stringResource(PackageStrings.gateIntakeScheduleCta)
        }
        PackageGate.ACTIVE_GATE -> {
            title = stringResource(PackageStrings.gateActiveTitle)
            body = stringResource(PackageStrings.gateActiveBody)
            ctaText = stringResource(PackageStrings.gateActiveCta)
        }
        // This gate has no body. The null subtitle makes ClickableInfoCard draw only the title and
        // the call-to-action row.
        PackageGate.SESSION_GATE -> {
            title = stringResource(PackageStrings.gateSessionTitle)
            body = null
            ctaText = stringResource(PackageStrings.gateSessionCta)
        }
        PackageGate.ACTIVITY_GATE -> {
            title = stringResource(PackageStrings.gateActivityTitle)
            body = stringResource(PackageStrings.gateActivityBody)
            ctaText = stringResource(PackageStrings.gateActivityCta)
        }
    }
    // The arguments are positional, in ClickableInfoCard's parameter order of title, subtitle,
    // label, onClick and modifier.
    ClickableInfoCard(title, body, ctaText, onClick, modifier)
}

/**
 * One day-item row: a thumbnail, the title with a type badge, a status line, and at most one
 * action button.
 */
@Composable
fun DayItemRow(
    item: PackageDayItemDto,
    onOpen: () -> Unit,
    modifier: Modifier = Modifier,
    locked: Boolean = false,
    readOnly: Boolean = false,
    unlockDay: Int? = null
) {
    val shape = RoundedCornerShape(16.dp)
    val completed = item.isCompleted
    val itemType = item.itemType
    // Start needs an unlocked, editable, unfinished item. Because it needs !completed and Review
    // needs completed, the two buttons can never both show.
    val showStart = !locked && !readOnly && !completed
    // A completed item can be reviewed when it has content or at least one attempt left today
    val showReview = !locked && !readOnly && completed && if (itemType == "content") {
        item.content != null
    } else {
        val resultCount = when (itemType) {
            "cbt" -> item.cbtAttemptsLeftToday
            "test" -> item.testAttemptsLeftToday
            "journaling" -> item.journalingEntriesLeftToday
            else -> null
        }
        (resultCount ?: 0) > 0
    }
    // alpha comes first in the chain, so a locked row is dimmed to 55% as a whole, including its
    // border and thumbnail. A completed row also switches both its background and its border
    // colour.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (locked) 0.55f else 1f)
            .clip(shape)
            .background(if (completed) ticketColorA else LocalAppColors.current.surface)
            .border(
                1.dp,
                if (completed) LocalAppColors.current.success.container else LocalAppColors.current.outline,
                shape
            )
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DayItemHeader(item)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, fill = false) lets a short title take only its own width, so the
                // badge sits right after it. A long title shrinks to the space left and ellipsizes
                // after two lines instead of pushing the badge off.
                Text(
                    text = item.title,
                    modifier = Modifier.weight(1f, fill = false),
                    color = AppTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.titleMedium
                )
                ItemTypeLabel(itemType)
            }
            // Only one status line shows. The order of checks is completed, then locked, then
            // description, so a completed row never shows a lock even if locked is true.
            if (completed) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = TablerIcons.createIcon(
                            "CircleCheckFilled",
                            "M17 3.34a10 10 0 1 1 -14.995 8.984l-.005 -.324l.005 -.324a10 10 0 0 1 14.995 -8.336zm-1.293 5.953a1 1 0 0 0 -1.32 -.083l-.094 .083l-3.293 3.292l-1.293 -1.292l-.094 -.083a1 1 0 0 0 -1.403 1.403l.083 .094l2 2l.094 .083a1 1 0 0 0 1.226 0l.094 -.083l4 -4l.083 -.094a1 1 0 0 0 -.083 -1.32z"
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = AppTheme.colors.success.main
                    )
                    // Only an explicit false picks the late text. Both true and null count as on
                    // time.
                    val status = stringResource(
                        if (item.completedOnTime == false) PackageStrings.itemStatusCompletedLate
                        else PackageStrings.itemStatusCompleted
                    )
                    val score = item.pointsAwarded
                    // The score is added only when positive. For example, 15 points becomes " · "
                    // plus the score format filled with "15" in localized digits, while 0 adds
                    // nothing.
                    val scoreSuffix = if (score > 0) {
                        " \u00b7 " + stringResource(PackageStrings.itemScoreFormat, localizeDigits(score.toString()))
                    } else {
                        ""
                    }
                    Text(
                        text = status + scoreSuffix,
                        color = AppTheme.colors.success.main,
                        style = AppTheme.typography.bodySmall
                    )
                }
            } else if (locked) {
                // The lock line shows the day the item opens. A null unlockDay falls back to 0
                // before its digits are localized.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = TablerIcons.createIconWithWidth(
                            "Lock", 2f, "M5 13a2 2 0 0 1 2 -2h10a2 2 0 0 1 2 2v6a2 2 0 0 1 -2 2h-10a2 2 0 0 1 -2 -2v-6z", "M11 16a1 1 0 1 0 2 0a1 1 0 0 0 -2 0", "M8 11v-4a4 4 0 1 1 8 0v4"
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = AppTheme.colors.textSecondary
                    )
                    Text(
                        text = stringResource(
                            PackageStrings.itemUnlocksOnDay,
                            localizeDigits((unlockDay ?: 0).toString())
                        ),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.bodySmall
                    )
                }
            } else if (!item.description.isBlank()) {
                // If the item is neither completed nor locked, the description is shown on a
                // single ellipsized line, and a blank one leaves the line out.
                Text(
                    text = item.description,
                    color = AppTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.bodySmall
                )
            }
        }
        // Both buttons call the same onOpen. Only the style and label differ, with a filled Start
        // and an outlined Review.
        if (showStart) {
            AppButton(
                onClick = onOpen,
                height = 34.dp,
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 2.dp)
            ) {
                Text(text = stringResource(PackageStrings.itemActionStart))
            }
        } else if (showReview) {
            AppOutlinedButton(
                onClick = onOpen,
                height = 34.dp,
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 2.dp)
            ) {
                Text(text = stringResource(PackageStrings.itemActionReview))
            }
        }
    }
}

/**
 * Lays out one day node: a heading with the day number and optional title, then the item rows or
 * an empty message, and an all-done line when finished.
 */
@Composable
fun DayNodeItems(
    node: PackageDayNodeDto,
    onOpenItem: (PackageDayItemDto) -> Unit,
    modifier: Modifier = Modifier
) {
    val items = node.items
    // The isNotEmpty guard is needed because `all` returns true for an empty list. For example, a
    // node with no items and isDone false shows the empty text but not the all-done line, while
    // isDone true shows both.
    val isAllDone = node.isDone || (items.isNotEmpty() && items.all { it.isCompleted })
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = stringResource(PackageStrings3.packagesActiveDayOf.value as StringResource, localizeDigits(node.dayNumber.toString())),
                color = LocalAppColors.current.secondary.onContainer,
                style = LocalAppTypography.current.titleLarge
            )
            if (!node.title.isBlank()) {
                Text(
                    text = node.title,
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.bodyMedium
                )
            }
        }
        if (items.isEmpty()) {
            Text(
                text = stringResource(PackageStrings3.todayEmpty.value as StringResource),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.titleSmall
            )
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (item in items) {
                    // The row uses its defaults, so it is never locked or read-only here and
                    // always offers Start or Review when they apply.
                    DayItemRow(item, { onOpenItem(item) })
                }
            }
        }
        // This appears below the rows or the empty message, and reuses the filled check icon from
        // DayItemRow's completed status.
        if (isAllDone) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = TablerIcons.createIcon(
                        "CircleCheckFilled",
                        "M17 3.34a10 10 0 1 1 -14.995 8.984l-.005 -.324l.005 -.324a10 10 0 0 1 14.995 -8.336zm-1.293 5.953a1 1 0 0 0 -1.32 -.083l-.094 .083l-3.293 3.292l-1.293 -1.292l-.094 -.083a1 1 0 0 0 -1.403 1.403l.083 .094l2 2l.094 .083a1 1 0 0 0 1.226 0l.094 -.083l4 -4l.083 -.094a1 1 0 0 0 -.083 -1.32z"
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = LocalAppColors.current.success.main
                )
                Text(
                    text = stringResource(PackageStrings3.todayAllDone.value as StringResource),
                    color = LocalAppColors.current.success.main,
                    style = LocalAppTypography.current.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
                )
            }
        }
    }
}

/**
 * Bottom sheet offering a package summary with View and Later buttons. Dismissing the sheet by
 * swipe or outside tap calls onLater, so it has the same effect as tapping Later.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PackageSummaryActions(
    summary: PackageSummaryDto,
    onView: () -> Unit,
    onLater: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onLater,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = LocalAppShapes.current.bottomSheet,
        containerColor = LocalAppColors.current.surface
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = summary.title,
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.titleLarge
            )
            AppButton(onClick = onView) {
                Text(text = stringResource(PackageStrings.recommendedModalView))
            }
            AppOutlinedButton(onClick = onLater) {
                Text(text = stringResource(PackageStrings.recommendedModalLater))
            }
        }
    }
}

/**
 * Secondary-coloured small text for a one-line status caption.
 */
@Composable
fun StatusLabel(
    text: String
) {
    Text(
        text = text,
        color = LocalAppColors.current.textSecondary,
        style = LocalAppTypography.current.bodySmall
    )
}
