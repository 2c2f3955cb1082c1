/*
 * Renders three Compose views from one object: a row of selectable tracker choices, a scrollable
 * detail sheet for one package day, and a vertically scrolling winding path of day nodes. A
 * constructor fixes kind, payload, extra and readOnly, and invoke then casts the untyped scope and
 * payload to the types its kind branch expects, so callers must pass a matching scope. Taps leave
 * through onSelect carrying the tapped choice, item or day, while extra holds the selected ids,
 * the close callback or the optional back callback, depending on kind. The path branch gets its
 * geometry from buildPathLayout, remembered per day list and width, and passes it to the drawing,
 * scroll-to-today and jump-to-today helpers.
 */
package app.packages.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.cyvonix.app.features.home.data.dto.TrackerQuestionDto
import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto
import com.cyvonix.app.features.packages.data.dto.PackagePathDto
import app.packages.ui2.DayItemRow
import app.packages.ui2.DayNode
import app.packages.ui2.DayNote
import app.packages.ui2.JumpToTodayAction
import app.packages.ui2.scrollArrow
import app.packages.ui2.PathBackButton
import app.packages.ui2.PathDrawer
import app.packages.ui2.PathLayout
import app.packages.ui2.PathNodeLayout
import app.packages.ui2.PathWeekLayout
import app.packages.ui2.ScrollToTodayEffect
import app.packages.ui2.TodayOffscreenDirection
import app.packages.ui2.WeekMarker
import app.packages.ui2.formatDayDate
import app.packages.ui2.pathRowOffsets
import app.packages.ui2.statusColors
import app.packages.ui2.statusLabel
import app.resources.strings.PackageStrings
import app.resources.strings.PackageStrings2
import app.resources.strings.PackageStrings3
import app.ui.icons.strokeIcon
import app.ui.text.localizeDigits
import app.ui.theme.AppTheme
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import org.jetbrains.compose.resources.stringResource
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * Content shared by the tracker question choices (kind 0), the day detail sheet (kind 1)
 * and the package path (any other kind).
 */
class PackageScreenLambda {
    /**
     * Picks the render branch in invoke; 0 and 1 are special, and every other value falls through
     * to the package path.
     */
    private val kind: Int

    /**
     * When true, choice taps, the day notes, the today note and the jump-to-today arrow are
     * suppressed.
     */
    private val readOnly: Boolean

    /**
     * Receives the tapped TrackerQuestionDto choice, day item or path day, untyped, so the
     * receiver must know which kind produced it.
     */
    private val onSelect: (Any?) -> Unit
    /**
     * Cast on read to TrackerQuestionDto, PackageDayNodeDto or PackagePathDto according to kind; a
     * mismatch throws ClassCastException during composition.
     */
    private val payload: Any?
    private val extra: Any?

    constructor(
        node: TrackerQuestionDto,
        choices: Set<*>,
        readOnly: Boolean,
        onSelect: (Any?) -> Unit
    ) {
        kind = 0
        payload = node
        extra = choices
        this.readOnly = readOnly
        this.onSelect = onSelect
    }

    /**
     * Used for the day sheet and the path; onClose is stored in extra, and the day sheet casts it
     * to a non-null function while the path treats it as an optional back action.
     */
    constructor(
        payload: Any?,
        readOnly: Boolean,
        onClose: (() -> Unit)?,
        onSelect: (Any?) -> Unit,
        kind: Int
    ) {
        this.kind = kind
        this.payload = payload
        this.readOnly = readOnly
        extra = onClose
        this.onSelect = onSelect
    }

    /**
     * Called with the receiver scope of the enclosing layout; kinds 0 and other expect a
     * BoxWithConstraintsScope because they read maxWidth and maxHeight, while kind 1 needs a
     * ColumnScope.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> (scope as BoxWithConstraintsScope).renderTrackerChoices()
            1 -> (scope as ColumnScope).renderDayDetailSheet()
            else -> (scope as BoxWithConstraintsScope).renderPackagePath()
        }
    }

    /**
     * Lays out every choice in one row with equal weights, so each cell gets the same width
     * regardless of label length.
     */
    @Composable
    private fun BoxWithConstraintsScope.renderTrackerChoices() {
        val choices = (payload as TrackerQuestionDto).choices
        val selectedIds = extra as Set<*>
        // Clamped to at least 1 so an empty choice list still counts as one cell when deciding
        // compactness.
        val count = if (choices.size < 1) 1 else choices.size
        // Narrow screens or many choices use the compact sizes
        val compact = !(maxWidth >= 380.dp && count <= 4)
        val spacing = if (compact) 4.dp else 8.dp
        val iconSize = if (compact) 36.dp else 52.dp
        val labelSize = if (compact) 10.sp else 12.sp
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.Top
        ) {
            choices.forEach { choice ->
                val isSelected = selectedIds.contains(choice.id)
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(LocalAppColors.current.card)
                        .border(
                            1.dp,
                            if (isSelected) LocalAppColors.current.primary.main else LocalAppColors.current.border,
                            RoundedCornerShape(12.dp)
                        )
                        .clickable(enabled = !readOnly) { onSelect(choice) }
                        .padding(horizontal = 2.dp, vertical = if (compact) 8.dp else 12.dp),
                    verticalArrangement = Arrangement.spacedBy(if (compact) 5.dp else 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .size(iconSize)
                            .clip(CircleShape)
                            .background(LocalAppColors.current.accent.container),
                        contentAlignment = Alignment.Center
                    ) {
                        // Without an icon a fixed glyph is drawn in the circle instead of an
                        // image.
                        if (choice.icon != null) {
                            AsyncImage(
                                model = choice.icon,
                                contentDescription = choice.label,
                                modifier = Modifier.fillMaxSize().padding(4.dp),
                                contentScale = ContentScale.Fit
                            )
                        } else {
                            Text(
                                text = "\u061f",
                                color = LocalAppColors.current.accent.content,
                                style = LocalAppTypography.current.label.copy(
                                    fontSize = if (compact) 14.sp else 18.sp
                                )
                            )
                        }
                    }
                    // Single line with ellipsis so long labels cannot make one cell taller than
                    // the others.
                    Text(
                        text = choice.label,
                        color = LocalAppColors.current.textPrimary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.caption.copy(fontSize = labelSize)
                    )
                }
            }
        }
    }

    /**
     * Builds the day sheet top to bottom: header with title, status pill, date and close button,
     * then optional title, description and notes, then the item list and a bottom close button
     * that calls the same onClose.
     */
    @Composable
    private fun ColumnScope.renderDayDetailSheet() {
        val node = payload as PackageDayNodeDto
        val onClose = extra as () -> Unit
        val status = node.status
        val colors = statusColors(status)
        // These four statuses are treated as already past; they drive the past-day note, which is
        // hidden in readOnly mode.
        val isPastDay = status == "missed" || status == "frozen" || status == "streak_kept" || status == "done_late"
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val dayNumber = node.dayNumber
                        Text(
                            text = stringResource(PackageStrings.dayTitle, localizeDigits(dayNumber.toString())),
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.headline
                        )
                        Box(
                            modifier = Modifier
                                .height(22.dp)
                                .clip(RoundedCornerShape(11.dp))
                                .background(colors.background)
                                .border(1.dp, colors.border, RoundedCornerShape(11.dp))
                                .padding(horizontal = 8.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = statusLabel(status),
                                color = colors.content,
                                maxLines = 1,
                                style = AppTheme.typography.body.copy(fontSize = 13.sp, lineHeight = 18.sp)
                            )
                        }
                    }
                    val date = formatDayDate(node.date)
                    // formatDayDate may return a blank string, in which case the date line is
                    // omitted entirely.
                    if (!date.isBlank()) {
                        Text(
                            text = date,
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.caption
                        )
                    }
                }
                // Resolved outside the semantics block because stringResource is composable and
                // cannot be called inside it.
                val closeLabel = stringResource(PackageStrings2.close)
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .clickable(role = Role.Button, onClick = onClose)
                        .semantics { contentDescription = closeLabel },
                    contentAlignment = Alignment.Center
                ) {
                    // The icon has no description of its own; the clickable Box carries the close
                    // label for accessibility.
                    Icon(
                        imageVector = strokeIcon("X", 2f, "M18 6l-12 12", "M6 6l12 12"),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = AppTheme.colors.textSecondary
                    )
                }
            }
            if (!node.title.isBlank()) {
                Text(
                    text = node.title,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.title
                )
            }
            if (!node.description.isBlank()) {
                Text(
                    text = node.description,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.body.copy(lineHeight = 25.2.sp)
                )
            }
            // A streak_kept day matches both this check and the next one, so it can show two
            // notes.
            if (isPastDay && !readOnly) {
                DayNote(stringResource(PackageStrings.pastDayNote))
            }
            if (status == "streak_kept") {
                DayNote(stringResource(PackageStrings.streakKeptNote))
            }
            // Shown only for today when the day is not done; hasProgress chooses between the
            // in-progress and not-started wording.
            if (status == "today" && !node.isDone && !readOnly) {
                DayNote(
                    stringResource(
                        if (node.hasProgress) PackageStrings3.todayNoteInProgress else PackageStrings3.todayNoteNotStarted
                    )
                )
            }
            val items = node.items
            // An empty item list shows a centred placeholder instead of an empty column.
            if (items.isEmpty()) {
                Text(
                    text = stringResource(PackageStrings.noItems),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body
                )
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each row is marked locked when the whole day is locked; taps go to onSelect
                    // with the item, and the row also receives readOnly and the day number.
                    items.forEach { item ->
                        DayItemRow(
                            item = item,
                            onClick = { onSelect(item) },
                            locked = status == "locked",
                            readOnly = readOnly,
                            dayNumber = node.dayNumber
                        )
                    }
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(LocalAppShapes.current.button)
                    .clickable(role = Role.Button, onClick = onClose),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(PackageStrings2.close),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.label
                )
            }
        }
    }

    /**
     * Draws the path inside a scroll container whose inner height comes from the layout, then
     * overlays the jump arrow and back button on the outer box so they stay fixed while the
     * content scrolls.
     */
    @Composable
    private fun BoxWithConstraintsScope.renderPackagePath() {
        val density = LocalDensity.current
        // The dp value is passed as a plain Float; the layout works in dp units throughout.
        val width = maxWidth.value
        val viewportHeightPx = with(density) { maxHeight.toPx() }
        val path = payload as PackagePathDto
        // Recomputed only when the day list or width changes, so scrolling does not rebuild the
        // geometry.
        val layout = remember(path.days, width) { buildPathLayout(path.days, width) }
        // Only the first day with status today is used; if none exists the scroll effect,
        // direction and jump action receive null.
        val todayNode = layout.nodes.firstOrNull { it.node.status == "today" }
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        // Restarts when the node count changes or the width first becomes positive, so the initial
        // scroll waits for a measured width.
        LaunchedEffect(
            layout.nodes.size,
            width > 0f,
            block = ScrollToTodayEffect(width, layout, scrollState, todayNode, density, viewportHeightPx)
        )
        // derivedStateOf recomputes the direction from scroll position, and only a change in its
        // result triggers recomposition, not every scroll pixel.
        val todayDirection = remember(todayNode, viewportHeightPx) {
            derivedStateOf(TodayOffscreenDirection(todayNode, scrollState, viewportHeightPx, density))
        }
        Box(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
            // Fixed height from the layout gives verticalScroll a finite content size; the nodes
            // are positioned with offsets inside it.
            Box(modifier = Modifier.fillMaxWidth().height(layout.height.dp)) {
                val lineColor = LocalAppColors.current.border
                // Drawn first so the connecting line sits beneath the week markers and the day
                // nodes.
                Canvas(modifier = Modifier.fillMaxSize(), onDraw = PathDrawer(layout, lineColor))
                layout.weeks.forEach { week ->
                    WeekMarker(week)
                }
                layout.nodes.forEach { nodeLayout ->
                    val day = nodeLayout.node
                    // Today is drawn larger; halfSize shifts the node so its centre lands exactly
                    // on the computed point, e.g. x 180 with a 54 dp node gives a left edge of 153
                    // dp.
                    val nodeSize = if (day.status == "today") 54.dp else 44.dp
                    val halfSize = nodeSize / 2
                    DayNode(
                        day,
                        nodeSize,
                        { onSelect(day) },
                        Modifier.offset(x = nodeLayout.x.dp - halfSize, y = nodeLayout.y.dp - halfSize)
                    )
                }
            }
        }
        val isTodayAbove = todayDirection.value
        // The arrow appears only while today is off screen, as reported by a non-null direction,
        // and never in readOnly mode.
        if (isTodayAbove != null && !readOnly) {
            scrollArrow(
                isTodayAbove,
                JumpToTodayAction(coroutineScope, scrollState, todayNode, layout, density, viewportHeightPx),
                Modifier.align(Alignment.BottomCenter).padding(bottom = 12.dp)
            )
        }
        // Null hides the back button; any other value is shown at the top end corner.
        val onBack = extra as (() -> Unit)?
        if (onBack != null) {
            PathBackButton(onBack, Modifier.align(Alignment.TopEnd).padding(top = 10.dp, end = 12.dp))
        }
    }
}

/**
 * Places the days on a sine-shaped path of 384 dp per wave, six days per wave, and collects
 * the week markers and the sampled points of the connecting line.
 */
private fun buildPathLayout(days: List<PackageDayNodeDto>, width: Float): PathLayout {
    // Example: width 360 gives center 180 and amplitude min(96, 137) = 96; width 100 gives 50 - 43
    // = 7; below 86 dp wide the amplitude clamps to 0 and all nodes sit on the centre line.
    val center = width / 2
    val amplitude = max(0f, min(96f, center - 27f - 16f))
    // The bisection searches between 32 dp, half of an even sixth of a wave, and a full 384 dp
    // wave.
    var upper = 384f
    var lower = 384f / 6 / 2
    // Bisect the step so that six days fit into one wave
    for (attempt in 0 until 24) {
        val middle = (lower + upper) / 2
        // pathRowOffsets must return at least seven entries; index 6 is the row that would start
        // the next wave.
        if (pathRowOffsets(amplitude, middle)[6] > 384f) {
            upper = middle
        } else {
            lower = middle
        }
    }
    // Only the first six offsets are kept; they are reused for every wave.
    val offsets = pathRowOffsets(amplitude, (lower + upper) / 2).take(6)
    val nodes = ArrayList<PathNodeLayout>()
    val weeks = ArrayList<PathWeekLayout>()
    var currentWeek: Int? = null
    days.forEachIndexed { index, day ->
        val waveTop = floor(index / 6f) * 384f + 43f
        val y = offsets[index % 6] + waveTop
        // 6.2831855 is 2π, so the x position completes one full sine period per 384 dp of height,
        // measured from the 43 dp top margin.
        val x = sin((y - 43f) * 6.2831855f / 384f) * amplitude + center
        nodes.add(PathNodeLayout(day, x, y))
        val week = day.week
        // A marker is added at the first node of each run of equal week values; a week that
        // reappears after another week gets a second marker.
        if (currentWeek == null || week != currentWeek) {
            currentWeek = week
            // Counts cover every day of that week in the whole list, not only the current run, so
            // totals stay the same even when the marker is repeated.
            val weekDays = days.filter { it.week == week }
            // The 1 dp tolerance puts a node on the centre line on the right; with amplitude 0
            // every marker is on the right.
            val onRight = !(x < center - 1)
            val doneCount = weekDays.count { it.isDone }
            weeks.add(PathWeekLayout(day.week, y, onRight, doneCount, weekDays.size))
        }
    }
    val points = ArrayList<Offset>()
    // Fewer than two days produce no line points, so the drawer receives an empty list.
    if (nodes.size >= 2) {
        points.add(Offset(nodes[0].x, nodes[0].y))
        for (index in 0 until nodes.lastIndex) {
            val from = nodes[index]
            val to = nodes[index + 1]
            // Sixteen samples per segment end exactly at the next node's y; n nodes give 1 + 16 ×
            // (n - 1) points, and x reuses the same sine so the line passes through node centres.
            for (step in 1 until 17) {
                val y = step * (to.y - from.y) / 16f + from.y
                points.add(Offset(sin((y - 43f) * 6.2831855f / 384f) * amplitude + center, y))
            }
        }
    }
    // The content height adds a 43 dp bottom margin below the last node; with no days it is 86 dp.
    return PathLayout(nodes, weeks, points, (nodes.lastOrNull()?.y ?: 43f) + 43f)
}
