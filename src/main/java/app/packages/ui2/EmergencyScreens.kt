/*
 * Runs an emergency-support flow in Compose: a list of situations, an intensity rating before and
 * after, a paged sequence of steps, and a completion screen. EmergencyScreen gets its view model
 * from Koin, collects its state, and picks the view to show from state.phase. User actions go back
 * either as view-model method references or as the navigation callbacks the caller passes in. Each
 * step is drawn by StepContent, which picks a widget from the step's type string. Timers and
 * checklist progress live in rememberSaveable state inside those widgets, while the unsent-message
 * save status comes from the view-model state.
 */
package app.packages.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.cyvonix.app.features.packages.data.dto.EmergencyAppLinkDto
import com.cyvonix.app.features.packages.data.dto.EmergencyBreathingDto
import com.cyvonix.app.features.packages.data.dto.EmergencyContentDto
import com.cyvonix.app.features.packages.data.dto.EmergencyIntensityLevelDto
import com.cyvonix.app.features.packages.data.dto.EmergencySituationDto
import com.cyvonix.app.features.packages.data.dto.EmergencyStepDto
import app.ui.components.ErrorState
import app.ui.components.ErrorType
import app.ui.components.LoadingContent
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui.components.TextActionButton
import app.ui.components.TopBar
import app.ui.icons.AppIcons
import androidx.compose.foundation.Image
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import resources.*
import theme.LocalAppColors
import theme.LocalAppTypography
import util.localizeDigits

// Intensity level, fallback image and fallback label.
private val intensityLevels = listOf(
    Triple(1, Res.drawable.intensity_1, Res.string.intensity_level_1),
    Triple(2, Res.drawable.intensity_2, Res.string.intensity_level_2),
    Triple(3, Res.drawable.intensity_3, Res.string.intensity_level_3),
    Triple(4, Res.drawable.intensity_4, Res.string.intensity_level_4),
    Triple(5, Res.drawable.intensity_5, Res.string.intensity_level_5),
)

/**
 * Centers a primary button at least 200dp wide inside a full-width box; used by companion steps
 * and by app-link steps that don't open content.
 */
@Composable
private fun ActionButton(label: String, onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        PrimaryButton(onClick = onClick, modifier = Modifier.widthIn(min = 200.dp)) {
            Text(label)
        }
    }
}

/**
 * Counts down a breathing pattern of up to four phases over a number of rounds. The
 * elapsed-seconds counter is the only clock: round, phase, seconds remaining and circle size are
 * all derived from it on each recomposition. Example: inhale 4, hold 0, exhale 6, rest 0, cycles 2
 * gives phases [Inhale 4, Exhale 6], a 10-second cycle and 20 seconds in total.
 */
@Composable
private fun EmergencyBreathingActivity(breathing: EmergencyBreathingDto) {
    // Phases with no duration are skipped.
    val phases = remember(breathing) {
        // Phases of zero or negative length are dropped here, so the phase walk below never lands
        // on a phase that lasts no time.
        listOf(
            BreathPhase.Inhale to breathing.inhaleSeconds,
            BreathPhase.Hold to breathing.holdSeconds,
            BreathPhase.Exhale to breathing.exhaleSeconds,
            BreathPhase.Rest to breathing.holdAfterExhaleSeconds,
        ).filter { it.second > 0 }
    }
    // The floor of 1 stops the later division by cycleSeconds from dividing by zero when every
    // phase was filtered out.
    val cycleSeconds = phases.sumOf { it.second }.coerceAtLeast(1)
    // Zero or negative cycles still run one round.
    val rounds = breathing.cycles.coerceAtLeast(1)

    // These are saveable, so a run in progress keeps its position across recreation, and the
    // effect keyed on running starts ticking again from the saved elapsed value.
    var running by rememberSaveable { mutableStateOf(false) }
    var finished by rememberSaveable { mutableStateOf(false) }
    var elapsed by rememberSaveable { mutableIntStateOf(0) }

    // The ticker is keyed on running. It starts when Start sets running to true and is cancelled
    // when the composable leaves composition. It stops once elapsed reaches cycleSeconds * rounds,
    // then switches to the finished state.
    LaunchedEffect(running) {
        if (running) {
            while (elapsed < cycleSeconds * rounds) {
                delay(1000)
                elapsed++
            }
            running = false
            finished = true
        }
    }

    // Zero-based round index, clamped so the final tick stays on the last round. Example: at
    // elapsed 20 with a 10-second cycle, 20 / 10 = 2 is clamped to 1, so the round text never
    // reads past the total.
    val round = (elapsed / cycleSeconds).coerceAtMost(rounds - 1)
    // Seconds into the current cycle. At elapsed 20 this is 10, which is past every phase, so the
    // loop matches nothing and remaining stays 0.
    var offset = elapsed - cycleSeconds * round
    var phase = phases.firstOrNull()?.first ?: BreathPhase.Inhale
    var phaseSeconds = phases.firstOrNull()?.second ?: 1
    var remaining = 0
    // Subtracts each phase's length until offset falls inside one. Example: elapsed 17 gives round
    // 1 and offset 7; Inhale (4) doesn't hold it, so offset becomes 3 and Exhale matches with 3
    // seconds remaining.
    for ((candidate, seconds) in phases) {
        if (offset < seconds) {
            remaining = seconds - offset
            phaseSeconds = seconds
            phase = candidate
            break
        }
        offset -= seconds
    }

    // The circle grows to 210dp during inhale and hold and shrinks to 120dp otherwise. The tween
    // lasts as long as the current phase, so growth spans the whole inhale. When not running, the
    // target is 120dp.
    val circleSize by animateDpAsState(
        targetValue = if (running && (phase == BreathPhase.Inhale || phase == BreathPhase.Hold)) 210.dp else 120.dp,
        animationSpec = tween(phaseSeconds * 1000),
    )
    // While idle or finished, the label is always the inhale text, whatever phase elapsed would
    // give.
    val phaseLabel = when (if (running) phase else BreathPhase.Inhale) {
        BreathPhase.Inhale -> Res.string.breathing_inhale
        BreathPhase.Hold -> Res.string.breathing_hold
        BreathPhase.Exhale -> Res.string.breathing_exhale
        BreathPhase.Rest -> Res.string.breathing_rest
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.size(220.dp), contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier
                    .size(circleSize)
                    .clip(CircleShape)
                    .background(EmergencySoft)
                    .border(2.dp, EmergencyBorder, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        stringResource(phaseLabel),
                        color = EmergencyAccentText,
                        style = LocalAppTypography.current.title,
                    )
                    // The number of seconds left shows only while the timer runs.
                    if (running) {
                        Text(
                            localizeDigits(remaining.toString()),
                            color = EmergencyAccentText,
                            style = LocalAppTypography.current.display,
                        )
                    }
                }
            }
        }
        // The round counter is shown 1-based, for example "2 of 2" for round index 1.
        if (running) {
            Text(
                stringResource(
                    Res.string.breathing_round,
                    localizeDigits((round + 1).toString()),
                    localizeDigits(rounds.toString()),
                ),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.body,
            )
        } else {
            if (finished) {
                Text(
                    stringResource(Res.string.breathing_finished),
                    color = LocalAppColors.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.body,
                )
            }
            // elapsed is reset before running goes true. If it were left at the total from an
            // earlier run, the ticker loop would end at once and the run would be marked finished
            // straight away.
            SecondaryButton(
                onClick = {
                    elapsed = 0
                    finished = false
                    running = true
                },
                modifier = Modifier.widthIn(min = 140.dp),
                height = 44.dp,
            ) {
                Text(stringResource(if (finished) Res.string.breathing_again else Res.string.breathing_start))
            }
        }
    }
}

/**
 * A full-width clickable card with a play icon and the content title. The whole card is one target
 * with a button role.
 */
@Composable
private fun ContentCard(title: String, onClick: () -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(EmergencySoft)
            .border(1.dp, EmergencyBorder, shape)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(AppIcons.PlayCircle, contentDescription = null, modifier = Modifier.size(28.dp), tint = EmergencyAccent)
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.cardTitle)
            Text(
                stringResource(Res.string.content_open),
                color = EmergencyAccentText,
                style = LocalAppTypography.current.caption,
            )
        }
    }
}

/**
 * The closing screen after the flow, with a primary button to close and a text button to go back
 * to the situation list.
 */
@Composable
private fun EmergencyCompletion(onClose: () -> Unit, onBackToList: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 48.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(88.dp).clip(CircleShape).background(EmergencySoft),
            contentAlignment = Alignment.Center,
        ) {
            Icon(AppIcons.CheckCircle, contentDescription = null, modifier = Modifier.size(40.dp), tint = EmergencyAccent)
        }
        Text(
            stringResource(Res.string.done_title),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.title,
        )
        Text(
            stringResource(Res.string.done_body),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp,
            style = LocalAppTypography.current.bodyLarge,
        )
        PrimaryButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Res.string.done_close))
        }
        TextActionButton(onClick = onBackToList) {
            Text(stringResource(Res.string.done_back_to_list))
        }
    }
}

/**
 * A tap-through checklist. current is the index of the only prompt that can be tapped. Earlier
 * prompts are tinted and checked, and later ones are dimmed to 45% alpha. Tapping the current
 * prompt moves it forward. Once current equals items.size no row is clickable and the done text
 * replaces the hint. An empty list counts as done at once.
 */
@Composable
private fun EmergencyGroundingActivity(items: List<String>) {
    var current by rememberSaveable { mutableIntStateOf(0) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEachIndexed { index, item ->
            val shape = RoundedCornerShape(14.dp)
            val isCurrent = index == current
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(if (index < current) EmergencySoft else LocalAppColors.current.surface)
                    .border(1.dp, if (isCurrent) EmergencyAccent else LocalAppColors.current.outline, shape)
                    .clickable(enabled = isCurrent, role = Role.Button) { current++ }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    item,
                    modifier = Modifier.weight(1f),
                    color = LocalAppColors.current.textPrimary.copy(alpha = if (index > current) 0.45f else 1f),
                    fontWeight = if (isCurrent) FontWeight.SemiBold else FontWeight.Normal,
                    style = LocalAppTypography.current.bodyLarge,
                )
                if (index < current) {
                    Icon(AppIcons.Check, contentDescription = null, modifier = Modifier.size(20.dp), tint = EmergencyAccent)
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Uses >= rather than ==, so the list still counts as complete when current runs past the
        // end.
        val completed = current >= items.size
        Text(
            stringResource(if (completed) Res.string.grounding_done else Res.string.grounding_hint),
            modifier = Modifier.fillMaxWidth(),
            color = if (completed) EmergencyAccentText else LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = if (completed) LocalAppTypography.current.bodyLarge else LocalAppTypography.current.body,
        )
    }
}

/**
 * A null or blank URL draws the bundled drawable directly. Otherwise Coil loads the URL, with the
 * same drawable as both placeholder and error image, so a failed load still shows an icon.
 */
@Composable
private fun IntensityImage(imageUrl: String?, fallback: DrawableResource) {
    val modifier = Modifier.size(32.dp)
    if (imageUrl == null || imageUrl.isBlank()) {
        Image(painterResource(fallback), contentDescription = null, modifier = modifier)
        return
    }
    val painter = painterResource(fallback)
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier,
        placeholder = painter,
        error = painter,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Always shows the five local levels, in order, whatever the server list holds. A server entry
 * only supplies the label and image for the level with the same value; entries with other values
 * are ignored. Tapping a level passes that number to onSelect, and skip passes null.
 */
@Composable
private fun IntensityPicker(title: String, levels: List<EmergencyIntensityLevelDto>, onSelect: (Int?) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            title,
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title,
        )
        Text(
            stringResource(Res.string.intensity_subtitle),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            intensityLevels.forEach { (level, icon, fallbackLabel) ->
                val dto = levels.firstOrNull { it.value == level }
                // A missing, blank or whitespace-only server label falls back to the bundled
                // string for that level.
                var label = dto?.label?.trim() ?: ""
                if (label.isEmpty()) {
                    label = stringResource(fallbackLabel)
                }
                val shape = RoundedCornerShape(14.dp)
                // weight(1f) splits the row into five equal columns, which is why labels are set
                // at 11sp and centered.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clip(shape)
                        .background(LocalAppColors.current.surface)
                        .border(1.dp, EmergencyBorder, shape)
                        .clickable(role = Role.Button) { onSelect(level) }
                        .padding(vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    IntensityImage(dto?.image, icon)
                    Text(
                        localizeDigits(level.toString()),
                        color = LocalAppColors.current.textPrimary,
                        fontWeight = FontWeight.SemiBold,
                        style = LocalAppTypography.current.body,
                    )
                    Text(
                        label,
                        color = LocalAppColors.current.textSecondary,
                        fontSize = 11.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
        // Skipping still calls onSelect, with null in place of a level.
        TextActionButton(onClick = { onSelect(null) }) {
            Text(stringResource(Res.string.intensity_skip))
        }
    }
}

/**
 * Hosts the whole flow. Every rendering decision comes from the collected view-model state. Back
 * navigation, both from the top bar and the system back button, goes through vm.back with onBack
 * as the exit path. Opening content uses its slug, while companion and link steps defer to the
 * caller's callbacks.
 */
@Composable
fun EmergencyScreen(
    onBack: () -> Unit,
    onOpenCompanion: (Int?) -> Unit,
    onOpenContent: (String) -> Unit,
    onOpenLink: (EmergencyAppLinkDto) -> Unit,
) {
    val vm = koinViewModel<EmergencyViewModel>()
    val state by vm.state.collectAsState()

    // Collects closeEvents for as long as this view model is in use; each event calls onBack.
    LaunchedEffect(vm) {
        vm.closeEvents.collect { onBack() }
    }

    // System back is intercepted only in the middle phases. On List and Done the handler is
    // disabled and the platform's default back applies, while the top bar's back button always
    // goes through vm.back.
    BackHandler(enabled = state.phase != PackageStep.List && state.phase != PackageStep.Done) {
        vm.back(onExit = onBack)
    }

    val box = state.box
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .systemBarsPadding(),
    ) {
        // The title stays empty until the box has loaded.
        TopBar(title = box?.title ?: "", onBack = { vm.back(onExit = onBack) })
        // Loading takes priority. Content shows only when the load did not fail and a box exists.
        // Every other case, including not loading with no box, shows the error state, whose retry
        // calls vm.load.
        when {
            state.loading -> LoadingContent()
            !state.failed && box != null -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    when (state.phase) {
                        PackageStep.List -> EmergencySituationListScreen(box.prompt, box.situations, vm::selectSituation)
                        PackageStep.Before -> IntensityPicker(
                            stringResource(Res.string.intensity_before_title),
                            box.intensityLevels,
                            vm::answerBefore,
                        )
                        // Nothing is drawn for this phase when no situation is selected or
                        // stepIndex is outside its steps.
                        PackageStep.Steps -> {
                            val situation = state.situation
                            if (situation != null) {
                                val step = situation.steps.getOrNull(state.stepIndex)
                                if (step != null) {
                                    // The saved flag is checked per step id against
                                    // state.unsentSaved, while the saving and failed flags are
                                    // shared by the whole state.
                                    EmergencySituationScreen(situation, state.stepIndex, vm::previous, vm::next) {
                                        StepContent(
                                            step,
                                            step.id in state.unsentSaved,
                                            state.unsentSaving,
                                            state.unsentFailed,
                                            vm::saveUnsent,
                                            vm::editUnsent,
                                            { onOpenCompanion(state.visitId) },
                                            { content -> content.slug?.let(onOpenContent) },
                                            onOpenLink,
                                        )
                                    }
                                }
                            }
                        }
                        PackageStep.After -> IntensityPicker(
                            stringResource(Res.string.intensity_after_title),
                            box.intensityLevels,
                            vm::answerAfter,
                        )
                        // Close exits straight through onBack, while the second button asks the
                        // view model to return to the list.
                        PackageStep.Done -> EmergencyCompletion(onBack, vm::backToList)
                    }
                }
            }
            else -> ErrorState(ErrorType.Generic, onRetry = vm::load)
        }
    }
}

// Shows the situation's image, or its emoji when there is no usable image.
@Composable
private fun SituationIcon(situation: EmergencySituationDto, size: Dp, fontSize: TextUnit) {
    // The failure flag is keyed on the icon URL, so a new URL gets a fresh try. A load error sets
    // it, and the next recomposition falls back to the emoji. With neither a usable image nor an
    // emoji, nothing is drawn.
    var imageFailed by remember(situation.icon) { mutableStateOf(false) }
    val imageUrl = situation.icon
    if (imageUrl != null && !imageUrl.isBlank() && !imageFailed) {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.size(size),
            onError = { imageFailed = true },
            contentScale = ContentScale.Crop,
        )
    } else if (!situation.emoji.isBlank()) {
        Text(situation.emoji, fontSize = fontSize)
    }
}

/**
 * Emits the title and rows straight into the caller's scrolling Column, so they use its 16dp
 * spacing. Tapping a row hands that situation to onSelect.
 */
@Composable
private fun EmergencySituationListScreen(
    title: String,
    situations: List<EmergencySituationDto>,
    onSelect: (EmergencySituationDto) -> Unit,
) {
    Text(title, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.title)
    situations.forEach { situation ->
        val shape = RoundedCornerShape(16.dp)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(LocalAppColors.current.surface)
                .border(1.dp, EmergencyBorder, shape)
                .clickable(role = Role.Button) { onSelect(situation) }
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val imageUrl = situation.icon
            // && binds tighter than ||, so the icon circle appears when there is a non-blank URL
            // or a non-blank emoji.
            if (imageUrl != null && !imageUrl.isBlank() || !situation.emoji.isBlank()) {
                Box(
                    modifier = Modifier.size(44.dp).clip(CircleShape).background(EmergencySoft),
                    contentAlignment = Alignment.Center,
                ) {
                    SituationIcon(situation, 24.dp, 22.sp)
                }
            }
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(
                    situation.title,
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.cardTitle,
                )
                // Blank descriptions are left out, so the title stands alone.
                if (!situation.description.isBlank()) {
                    Text(
                        situation.description,
                        color = LocalAppColors.current.textSecondary,
                        style = LocalAppTypography.current.caption,
                    )
                }
            }
            Icon(AppIcons.ChevronRight, contentDescription = null, modifier = Modifier.size(20.dp), tint = EmergencyAccentText)
        }
    }
}

/**
 * Picks the step widget by type under a shared header. Breathing, content and app_link steps whose
 * payload is null show only the header, as do unknown types. A grounding step with null prompts
 * gets an empty list, which the checklist treats as already done.
 */
@Composable
private fun StepContent(
    step: EmergencyStepDto,
    unsentSaved: Boolean,
    unsentSaving: Boolean,
    unsentError: Boolean,
    onSaveUnsent: (String) -> Unit,
    onEditUnsent: () -> Unit,
    onOpenCompanion: () -> Unit,
    onOpenContent: (EmergencyContentDto) -> Unit,
    onOpenLink: (EmergencyAppLinkDto) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        val type = step.type
        // The unsent message body is shown as the text field's placeholder instead.
        StepHeader(step.title, if (type == "unsent_message") "" else step.body)
        when (type) {
            "breathing" -> step.breathing?.let { EmergencyBreathingActivity(it) }
            "grounding" -> EmergencyGroundingActivity(step.groundingPrompts ?: emptyList())
            "companion" -> ActionButton(step.buttonLabel, onOpenCompanion)
            "unsent_message" -> EmergencyUnsentMessageActivity(
                step.body,
                unsentSaved,
                unsentSaving,
                unsentError,
                onSaveUnsent,
                onEditUnsent,
            )
            "content" -> step.content?.let { content ->
                ContentCard(content.title) { onOpenContent(content) }
            }
            "app_link" -> step.appLink?.let { appLink ->
                val content = appLink.content
                // An app link of type "content" that carries content opens in-app as a card. Any
                // other link becomes a button that passes the whole link to onOpenLink.
                if (appLink.type == "content" && content != null) {
                    ContentCard(content.title) { onOpenContent(content) }
                } else {
                    ActionButton(step.buttonLabel) { onOpenLink(appLink) }
                }
            }
            else -> Unit
        }
    }
}

/**
 * Leaves out a blank title or body. Both texts go into the caller's Column, so they take its 16dp
 * spacing.
 */
@Composable
private fun StepHeader(title: String, body: String) {
    if (!title.isBlank()) {
        Text(title, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.title)
    }
    if (!body.isBlank()) {
        Text(
            body,
            color = LocalAppColors.current.textPrimary,
            lineHeight = 28.sp,
            style = LocalAppTypography.current.bodyLarge,
        )
    }
}

/**
 * Lays out the step header, a progress bar, the step body and the navigation buttons as siblings
 * in the caller's Column. The caller only renders this when the step index points at an existing
 * step, so stepCount is at least 1 here.
 */
@Composable
private fun EmergencySituationScreen(
    situation: EmergencySituationDto,
    stepIndex: Int,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    content: @Composable () -> Unit,
) {
    val stepCount = situation.steps.size
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SituationIcon(situation, 18.dp, 14.sp)
                Text(
                    situation.title,
                    color = EmergencyAccentText,
                    fontWeight = FontWeight.SemiBold,
                    style = LocalAppTypography.current.body,
                )
            }
            Text(
                stringResource(
                    Res.string.step_progress,
                    localizeDigits((stepIndex + 1).toString()),
                    localizeDigits(stepCount.toString()),
                ),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.caption,
            )
        }
        LinearProgressIndicator(
            progress = { (stepIndex + 1).toFloat() / stepCount },
            modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)),
            color = EmergencyAccent,
            trackColor = EmergencySoft,
            drawStopIndicator = {},
        )
    }
    // The minimum height keeps the buttons from moving up on steps with little content.
    Box(modifier = Modifier.fillMaxWidth().heightIn(min = 320.dp)) {
        content()
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Previous is hidden on the first step. Next then fills the row alone; otherwise it takes
        // two thirds of the width.
        if (stepIndex > 0) {
            SecondaryButton(onClick = onPrevious, modifier = Modifier.weight(1f)) {
                Text(stringResource(Res.string.step_previous))
            }
        }
        PrimaryButton(onClick = onNext, modifier = Modifier.weight(2f)) {
            // On the last step the label changes to finish; what happens next is decided by
            // onNext.
            Text(stringResource(if (stepIndex + 1 >= stepCount) Res.string.step_finish else Res.string.step_next))
        }
    }
}

/**
 * A private-note editor. The text is kept locally in saveable state and handed to onSave. The
 * saved flag, the in-flight saving flag and the failure flag all come from the caller. Once saved,
 * the editor is replaced by a confirmation panel whose edit button calls onEdit.
 */
@Composable
private fun EmergencyUnsentMessageActivity(
    hint: String,
    saved: Boolean,
    saving: Boolean,
    saveFailed: Boolean,
    onSave: (String) -> Unit,
    onEdit: () -> Unit,
) {
    var message by rememberSaveable { mutableStateOf("") }
    // Clears the draft whenever saved turns true, including on first composition, so reopening the
    // editor after a save starts empty.
    LaunchedEffect(saved) {
        if (saved) message = ""
    }
    if (saved) {
        val shape = RoundedCornerShape(16.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(EmergencySoft)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(AppIcons.Lock, contentDescription = null, modifier = Modifier.size(28.dp), tint = EmergencyAccent)
            Text(
                stringResource(Res.string.unsent_saved),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.bodyLarge,
            )
            TextActionButton(onClick = onEdit) {
                Text(stringResource(Res.string.unsent_edit))
            }
        }
        // This early return keeps the editor hidden while the saved panel is shown.
        return
    }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        OutlinedTextField(
            value = message,
            onValueChange = { message = it },
            modifier = Modifier.fillMaxWidth().heightIn(min = 160.dp),
            textStyle = LocalAppTypography.current.bodyLarge,
            placeholder = { Text(hint) },
            shape = RoundedCornerShape(16.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = EmergencyAccent,
                unfocusedBorderColor = EmergencyBorder,
            ),
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                AppIcons.Lock,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = LocalAppColors.current.textSecondary,
            )
            Text(
                stringResource(Res.string.unsent_private_note),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.caption,
            )
        }
        // The failure message sits under the field but does not clear the draft, so the text can
        // be saved again.
        if (saveFailed) {
            Text(
                stringResource(Res.string.unsent_save_failed),
                color = LocalAppColors.current.status.error,
                style = LocalAppTypography.current.caption,
            )
        }
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Saving is disabled for blank text and while a save is in progress, so one message
            // can't be sent twice at once.
            SecondaryButton(
                onClick = { onSave(message) },
                modifier = Modifier.widthIn(min = 180.dp),
                enabled = !message.isBlank() && !saving,
                height = 44.dp,
            ) {
                Text(stringResource(Res.string.unsent_save))
            }
        }
    }
}
