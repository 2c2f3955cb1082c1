/*
 * Renders a package's day-by-day path in Compose: a header with the package title and progress,
 * then a rounded card with streak stats above a vertically scrolling column of circular day nodes,
 * and an optional emergency box card. packagePath holds the only local state, calendarOpen. The
 * card's fullscreen button sets it through onExpand, and the same pathSummary is then shown again
 * inside a full-screen Dialog. Each day node takes its colours and spoken label from
 * PackageStatusFormatter by its state string, and the "today" node draws a pulsing ring behind
 * itself. Standalone helpers place week labels at a given height, compute a scroll offset that
 * centres a node, and walk a sine wave for x positions.
 */
package app.packages.ui2

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ui.icons.TablerIcons
import app.resources.Res
import app.resources.package_day_node_label
import app.resources.package_path_current_day
import app.resources.package_path_days
import app.resources.package_path_expand
import app.resources.package_path_jump_to_today
import app.resources.package_path_progress
import app.resources.package_path_week
import app.resources.package_path_week_days
import app.resources.package_streak_days
import app.resources.package_streak_frozen
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.util.toPersianDigits
import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto
import com.cyvonix.app.features.packages.data.dto.PackageEmergencyBoxCardDto
import com.cyvonix.app.features.packages.data.dto.PackagePathDto
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin
import org.jetbrains.compose.resources.stringResource

/**
 * Fixed height of the inline summary card in packagePath; the day nodes themselves are sized from
 * the card width in pathCard, not from this value.
 */
val NodeSize = 320.dp

/**
 * Shadow tint shared by fullscreenButton and scrollArrow, passed as both ambient and spot colour.
 */
val NodeColor = Color(0x2E6370FF)

/**
 * Circular, clickable node for one day. The fill, border and content colours come from
 * PackageStatusFormatter for node.state and are turned into Compose colours through toULong; the
 * icon or day number inside is chosen by dayNodeIcon.
 */
@Composable
fun dayNode(
    node: PackageDayNodeDto,
    nodeSize: Dp,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val state = node.state
    val colors = PackageStatusFormatter.getStateColors(state)
    // The string "today" drives three things: the pulse ring, the stronger shadow and the tinted
    // ring colour.
    val isToday = state == "today"
    // Read here rather than inside the semantics block, because stringResource is composable and
    // the semantics lambda is not; it combines the day number in Persian digits with the state
    // label.
    val label = stringResource(
        Res.string.package_day_node_label,
        toPersianDigits(node.dayNumber.toString()),
        PackageStatusFormatter.getStateLabel(state),
    )
    // The same interaction source is handed to clickable below, so the pressed state collected
    // here reflects real touches on the node.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()

    Box(
        modifier = modifier.size(nodeSize),
        contentAlignment = Alignment.Center,
    ) {
        // Emitted before the node so the pulse is drawn underneath it in the Box.
        if (isToday) {
            todayPulse(nodeSize)
        }
        // Only "today" and "done" get a coloured ring; every other state, including "done_late",
        // stays transparent and then gets no shadow modifier at all.
        val ringColor = if (isToday) Color(0x736370FF) else if (state == "done") Color(0x590AD47D) else Color.Transparent
        // With indication = null on the clickable, this 6% shrink while pressed is the only visual
        // press feedback.
        val scale = if (pressed) 0.94f else 1.0f
        Box(
            modifier = Modifier
                .size(nodeSize)
                .scale(scale, scale)
                .then(
                    if (ringColor != Color.Transparent) {
                        // The shadow is applied before clip so the clip does not cut it off; the
                        // elevation is 10dp for today and 6dp for a done day.
                        Modifier.shadow(
                            elevation = if (isToday) 10.dp else 6.dp,
                            shape = CircleShape,
                            ambientColor = ringColor,
                            spotColor = ringColor,
                        )
                    } else {
                        Modifier
                    },
                )
                .clip(CircleShape)
                .background(Color(colors.fill.toULong()))
                .border(2.5.dp, Color(colors.border.toULong()), CircleShape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Button,
                    onClick = onClick,
                )
                .semantics { contentDescription = label },
            contentAlignment = Alignment.Center,
        ) {
            dayNodeIcon(node = node, color = Color(colors.content.toULong()), nodeSize = nodeSize)
        }
    }
}

@Composable
fun fullscreenButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Resolved outside the semantics lambda for the same reason as the day label: stringResource
    // can only be called from composition.
    val fullscreenDescription = stringResource(Res.string.package_path_expand)

    Box(
        modifier = modifier
            .size(32.dp)
            .shadow(12.dp, CircleShape, ambientColor = NodeColor, spotColor = NodeColor)
            .clip(CircleShape)
            .background(Color.White)
            .border(1.dp, LocalAppColors.current.primary.border, CircleShape)
            .clickable(role = Role.Button, onClick = onClick)
            .semantics { contentDescription = fullscreenDescription },
        contentAlignment = Alignment.Center,
    ) {
        // A 32dp white circle with this 18dp expand icon; the click callback is whatever onExpand
        // pathSummary passes, which either opens or closes the dialog.
        Icon(
            imageVector = TablerIcons.createIconWithWidth("ArrowsMaximize", 2.0f, "M16 4l4 0l0 4", "M14 10l6 -6", "M8 20l-4 0l0 -4", "M4 20l6 -6", "M16 20l4 0l0 -4", "M14 14l6 6", "M8 4l-4 0l0 4", "M4 4l6 6"),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = LocalAppColors.current.primary.content,
        )
    }
}

/**
 * Draws a dashed vertical line at the left edge of its canvas, from top to full height, with a 4px
 * stroke and 10px dashes separated by 8px gaps; the canvas width does not change where the line is
 * drawn.
 */
@Composable
fun divider(
    color: Color,
    modifier: Modifier,
) {
    Canvas(modifier = modifier) {
        drawLine(
            color = color,
            start = Offset(0.0f, 0.0f),
            end = Offset(0.0f, size.height),
            strokeWidth = 4.0f,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10.0f, 8.0f)),
        )
    }
}

/**
 * Pill-shaped button whose direction flag only picks the arrow icon; the label is always the "jump
 * to today" text.
 */
@Composable
fun scrollArrow(
    up: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .shadow(12.dp, CircleShape, ambientColor = NodeColor, spotColor = NodeColor)
            .clip(CircleShape)
            .background(LocalAppColors.current.primary.main)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = if (up) {
                TablerIcons.createIconWithWidth("ArrowUp", 2.5f, "M12 5l0 14", "M18 11l-6 -6", "M6 11l6 -6")
            } else {
                TablerIcons.createIconWithWidth("ArrowDown", 2.5f, "M12 5l0 14", "M18 13l-6 6", "M6 13l6 6")
            },
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = Color.White,
        )
        Text(
            text = stringResource(Res.string.package_path_jump_to_today),
            color = Color.White,
            style = LocalAppTypography.current.bodySmall.copy(fontSize = 12.sp, fontWeight = FontWeight.SemiBold),
        )
    }
}

/**
 * Picks an icon by state, sized at 46% of the node. For example, a 60dp node gives 27.6, rounded
 * to a 28dp icon.
 */
@Composable
fun dayNodeIcon(
    node: PackageDayNodeDto,
    color: Color,
    nodeSize: Dp,
) {
    val iconSize = (0.46f * nodeSize.value).roundToInt()
    // "today" shows a check only once node.isDone is true. Every other case, including unknown
    // state strings, falls through to null and shows the day number instead.
    val icon = when (node.state) {
        "done", "done_late" -> TablerIcons.createIconWithWidth("Check", 2.5f, "M5 12l5 5l10 -10")
        "frozen" -> TablerIcons.snowflake()
        "streak_kept" -> TablerIcons.createIconWithWidth("Flame", 2.0f, "M12 10.941c2.333 -3.308 .167 -7.823 -1 -8.941c0 3.395 -2.235 5.299 -3.667 6.706c-1.43 1.408 -2.333 3.621 -2.333 5.588c0 3.704 3.134 6.706 7 6.706s7 -3.002 7 -6.706c0 -1.712 -1.232 -4.403 -2.333 -5.588c-2.084 3.353 -3.257 3.353 -4.667 2.235")
        "locked" -> TablerIcons.createIconWithWidth("Lock", 2.0f, "M5 13a2 2 0 0 1 2 -2h10a2 2 0 0 1 2 2v6a2 2 0 0 1 -2 2h-10a2 2 0 0 1 -2 -2v-6z", "M11 16a1 1 0 1 0 2 0a1 1 0 0 0 -2 0", "M8 11v-4a4 4 0 1 1 8 0v4")
        "today" -> if (node.isDone) TablerIcons.createIconWithWidth("Check", 2.5f, "M5 12l5 5l10 -10") else null
        else -> null
    }
    if (icon != null) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(iconSize.dp),
            tint = color,
        )
    } else {
        // The fallback text uses 36% of the node's dp value as its sp size. For example, a 60dp
        // node gives 21.6, rounded to 22sp.
        Text(
            text = toPersianDigits(node.dayNumber.toString()),
            color = color,
            style = LocalAppTypography.current.titleMedium.copy(
                fontSize = (0.36f * nodeSize.value).roundToInt().sp,
                fontWeight = FontWeight.Bold,
            ),
        )
    }
}

/**
 * Top-level path section. It shows the header, the fixed-height summary card and, under the
 * conditions below, the emergency box card, and it owns the flag that moves the summary into a
 * full-screen dialog.
 */
@Composable
fun packagePath(
    path: PackagePathDto,
    onDayClick: (dayNumber: Int) -> Unit,
    modifier: Modifier = Modifier,
    userHasPackages: Boolean = false,
    onGoToCalendar: (() -> Unit)? = null,
    emergencyBox: PackageEmergencyBoxCardDto? = null,
    onEmergencyBoxClick: (() -> Unit)? = null,
) {
    // Survives recomposition but not configuration changes, since it uses remember rather than
    // rememberSaveable.
    var calendarOpen by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // onGoToCalendar doubles as the header's change-package action. When it is null, the
        // header is neither clickable nor shows the progress and chevron.
        pathHeader(
            path = path,
            onChangePackage = onGoToCalendar,
        )

        // The inline copy must have a bounded height, because pathSummary gives its day list
        // weight(1f) of the remaining space.
        pathSummary(
            path = path,
            userHasPackages = userHasPackages,
            onDayClick = onDayClick,
            onExpand = { calendarOpen = true },
            modifier = Modifier.height(NodeSize),
        )

        // The card appears only when both the data and its click handler are given and the user
        // has no packages.
        if (emergencyBox != null && onEmergencyBoxClick != null && !userHasPackages) {
            EmergencyBoxCard(emergencyBox, onEmergencyBoxClick)
        }
    }

    // The dialog is emitted outside the Column. Its pathSummary creates its own scroll state in
    // pathCard, so the full-screen list starts scrolled to the top rather than mirroring the
    // inline card.
    if (calendarOpen) {
        // usePlatformDefaultWidth = false lets the fillMaxSize content span the whole window width
        // instead of the platform's default dialog width.
        Dialog(
            onDismissRequest = { calendarOpen = false },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            pathSummary(
                path = path,
                userHasPackages = userHasPackages,
                onDayClick = onDayClick,
                onExpand = { calendarOpen = false },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Rounded, bordered card that stacks the streak stats, a 1dp divider and the day list. The list
 * receives weight 1, so it takes whatever height the caller's modifier leaves after the stats row.
 */
@Composable
fun pathSummary(
    path: PackagePathDto,
    userHasPackages: Boolean,
    onDayClick: (dayNumber: Int) -> Unit,
    onExpand: () -> Unit,
    modifier: Modifier,
) {
    val shape = RoundedCornerShape(20.dp)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(LocalAppColors.current.surface)
            .border(1.dp, LocalAppColors.current.primary.border, shape),
    ) {
        streakStats(path = path)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(LocalAppColors.current.divider),
        )
        pathCard(
            dto = path,
            userHasPackages = userHasPackages,
            onDayClick = onDayClick,
            onExpand = onExpand,
            modifier = Modifier.weight(1.0f),
        )
    }
}

/**
 * One stat: a tinted icon beside a bold value and a single-line secondary subtitle that is cut
 * with an ellipsis when it is too long.
 */
@Composable
fun statItem(
    value: String,
    subtitle: String,
    color: Color,
    icon: ImageVector,
    iconSize: Dp,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = color,
        )
        Column {
            Text(
                text = value,
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.titleMedium.copy(fontWeight = FontWeight.Bold, lineHeight = 17.6.sp),
            )
            Text(
                text = subtitle,
                color = LocalAppColors.current.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.bodySmall,
            )
        }
    }
}

/**
 * Three evenly spaced stats: the current streak, the current day number and days done out of the
 * total.
 */
@Composable
fun streakStats(
    path: PackagePathDto,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val streak = path.streak
        val streakCount = toPersianDigits(streak.current.toString())
        // A frozen streak switches the label, the colour (info instead of warning) and the icon
        // (snowflake instead of flame) together.
        val isFrozen = streak.isFrozen
        val streakLabel = stringResource(if (isFrozen) Res.string.package_streak_frozen else Res.string.package_streak_days)
        val streakColor = (if (isFrozen) LocalAppColors.current.info else LocalAppColors.current.warning).main
        val streakIcon = if (isFrozen) {
            TablerIcons.snowflake()
        } else {
            TablerIcons.createIconWithWidth("Flame", 2.0f, "M12 10.941c2.333 -3.308 .167 -7.823 -1 -8.941c0 3.395 -2.235 5.299 -3.667 6.706c-1.43 1.408 -2.333 3.621 -2.333 5.588c0 3.704 3.134 6.706 7 6.706s7 -3.002 7 -6.706c0 -1.712 -1.232 -4.403 -2.333 -5.588c-2.084 3.353 -3.257 3.353 -4.667 2.235")
        }

        statItem(value = streakCount, subtitle = streakLabel, color = streakColor, icon = streakIcon, iconSize = 26.dp)
        statItem(
            value = toPersianDigits(path.todayDayNumber.toString()),
            subtitle = stringResource(Res.string.package_path_current_day),
            color = LocalAppColors.current.highlight.main,
            icon = TablerIcons.createIcon(
                "StarFilled",
                "M8.243 7.34l-6.38 .925l-.113 .023a1 1 0 0 0 -.44 1.684l4.622 4.499l-1.09 6.355l-.013 .11a1 1 0 0 0 1.464 .944l5.706 -3l5.693 3l.1 .046a1 1 0 0 0 1.352 -1.1l-1.091 -6.355l4.624 -4.5l.078 -.085a1 1 0 0 0 -.633 -1.62l-6.38 -.926l-2.852 -5.78a1 1 0 0 0 -1.794 0l-2.853 5.78z",
            ),
            iconSize = 24.dp,
        )
        // Each number is converted to Persian digits separately and the slash stays as is. For
        // example, 12 done of 30 reads as the Persian digits for 12, a slash, then 30.
        statItem(
            value = toPersianDigits(path.daysDone.toString()) + "/" + toPersianDigits(path.totalDays.toString()),
            subtitle = stringResource(Res.string.package_path_days),
            color = LocalAppColors.current.success.main,
            icon = TablerIcons.createIconWithWidth("CalendarCheck", 2.0f, "M11.5 21h-5.5a2 2 0 0 1 -2 -2v-12a2 2 0 0 1 2 -2h12a2 2 0 0 1 2 2v6", "M16 3v4", "M8 3v4", "M4 11h16", "M15 19l2 2l4 -4"),
            iconSize = 26.dp,
        )
    }
}

/**
 * Lays out every day of dto.days in list order as a centred, vertically scrolling column, with the
 * fullscreen button overlaid in the top-end corner.
 */
@Composable
fun pathCard(
    dto: PackagePathDto,
    userHasPackages: Boolean,
    onDayClick: (dayNumber: Int) -> Unit,
    onExpand: () -> Unit,
    modifier: Modifier,
) {
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // Node diameter is one sixth of the available width. For example, a 360dp card gives 60dp
        // nodes, and each node then takes 76dp of height including its 8dp vertical padding on
        // both sides.
        val nodeSize = maxWidth / 6
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each node reports its own dayNumber, not its index in the list, to onDayClick.
            dto.days.forEach { day ->
                dayNode(
                    node = day,
                    nodeSize = nodeSize,
                    onClick = { onDayClick(day.dayNumber) },
                    modifier = Modifier.padding(vertical = 8.dp),
                )
            }
        }
        // Placed after the scrolling Column in the same Box, so it is drawn on top and does not
        // scroll with the nodes.
        fullscreenButton(
            onClick = onExpand,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(12.dp),
        )
    }
}

/**
 * Title row. When onChangePackage is present, the whole row becomes a button and also shows "done
 * of total" progress with a chevron.
 */
@Composable
fun pathHeader(
    path: PackagePathDto,
    onChangePackage: (() -> Unit)?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .then(
                if (onChangePackage != null) Modifier.clickable(role = Role.Button, onClick = onChangePackage) else Modifier,
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight with fill = false lets the title shrink to leave room for the progress text,
        // while still wrapping to two lines and then ellipsizing.
        Text(
            text = path.userPackage.pkg.title,
            modifier = Modifier.weight(1.0f, fill = false),
            color = LocalAppColors.current.primary.content,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.titleMedium,
        )

        if (onChangePackage != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(
                        Res.string.package_path_progress,
                        toPersianDigits(path.daysDone.toString()),
                        toPersianDigits(path.totalDays.toString()),
                    ),
                    color = LocalAppColors.current.primary.content,
                    style = LocalAppTypography.current.labelMedium,
                )
                Icon(
                    imageVector = TablerIcons.createIconWithWidth("ChevronLeft", 2.0f, "M15 6l-6 6l6 6"),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = LocalAppColors.current.primary.content,
                )
            }
        }
    }
}

/**
 * Expanding, fading ring drawn behind the today node. Progress runs from 0 to 1 every 1600ms and
 * restarts from 0 each cycle.
 */
@Composable
fun todayPulse(
    nodeSize: Dp,
) {
    val transition = rememberInfiniteTransition(label = "today-pulse")
    val progress by transition.animateFloat(
        initialValue = 0.0f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes { durationMillis = 1600 },
            repeatMode = RepeatMode.Restart,
        ),
        label = "today-pulse-progress",
    )
    val remaining = 1.0f - progress
    // Ease-out curve of the pulse progress
    val eased = 1.0f - (1.0f - progress) * remaining
    Box(
        modifier = Modifier
            .requiredSize(6.dp + nodeSize)
            .graphicsLayer {
                scaleX = 1.0f + eased / 2
                scaleY = 1.0f + eased / 2
                alpha = 1.0f - eased
            }
            .border(2.5.dp, LocalAppColors.current.primary.main, CircleShape),
    )
}

/**
 * Week label pinned at week.yPosition dp, on the left or right side depending on week.onLeft, with
 * 16dp inset on that side.
 */
@Composable
fun pathLegend(
    week: PathWeekLayout,
) {
    val offsetY = week.yPosition.dp
    val alignStart = week.onLeft
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height) {
                    placeable.place(0, offsetY.roundToPx())
                }
            }
            .padding(start = if (alignStart) 16.dp else 0.dp, end = if (alignStart) 0.dp else 16.dp),
        contentAlignment = if (alignStart) Alignment.TopStart else Alignment.TopEnd,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(Res.string.package_path_week, toPersianDigits(week.weekNumber.toString())),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.bodySmall.copy(fontWeight = FontWeight.SemiBold),
            )
            Text(
                text = stringResource(
                    Res.string.package_path_week_days,
                    toPersianDigits(week.doneCount.toString()),
                    toPersianDigits(week.total.toString()),
                ),
                color = LocalAppColors.current.textTertiary,
                style = LocalAppTypography.current.bodySmall,
            )
        }
    }
}

/**
 * Scroll offset in pixels that brings [target] (or the first node of [layout]) to the middle of a viewport
 * of [viewportHeight] pixels.
 */
fun scrollOffsetFor(
    target: PathNodeLayout?,
    layout: PathLayout,
    density: Density,
    viewportHeight: Float,
): Int {
    // Falls back to the first laid-out node when no target is given, and returns 0 when there are
    // no nodes at all.
    val node = target ?: layout.nodes.firstOrNull() as PathNodeLayout? ?: return 0
    // node.y is treated as dp and converted to pixels, then half the viewport is subtracted and
    // the result is floored at 0. For example, y = 500dp at density 2 is 1000px; in an 800px
    // viewport that gives 600. A node at 100dp gives 200 − 400, which is clamped to 0.
    return max(0.0f, with(density) { node.y.dp.toPx() } - viewportHeight / 2).roundToInt()
}

/**
 * Walks along a sine wave of the given [amplitude] and returns the x positions of seven points
 * that lie about [spacing] apart from each other.
 */
fun sinePoints(
    amplitude: Float,
    spacing: Float,
): ArrayList<Float> {
    var x = 0.0f
    val points = arrayListOf(0.0f)
    for (i in 0 until 6) {
        // 6.2831855 is 2π, so the wave has a period of 384 units along x.
        val startY = sin(x * 6.2831855f / 384.0f) * amplitude
        var nextX = x
        // Steps x forward by 0.25 until the straight-line chord from the current point reaches
        // spacing. For example, with amplitude 0 the chord is just the x distance, so spacing 100
        // yields 0, 100, …, 600. With a spacing of 0 or less, the loop never runs and every point
        // stays at 0.
        while (hypot(sin(nextX * 6.2831855f / 384.0f) * amplitude - startY, nextX - x) < spacing) {
            nextX += 0.25f
            // The search stops past two periods (768). Once x is already beyond that limit, each
            // further point moves only 0.25 forward.
            if (nextX > 2 * 384.0f) {
                break
            }
        }
        x = nextX
        points.add(x)
    }
    return points
}
