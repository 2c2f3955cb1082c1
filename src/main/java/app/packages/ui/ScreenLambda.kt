/*
 * ScreenLambda holds five untyped slots (subject, callback, payload, extra) plus an integer kind,
 * and its invoke method casts those slots per kind to draw one of several bodies: the habit list
 * states, a habit sheet, a text-field drawing modifier, two dropdown item lists, reminder
 * settings, a confirm/cancel dialog, an assistant picker, and a labelled item for kind 8. Each
 * secondary constructor fixes the kind and maps its typed arguments onto the shared slots, so
 * which slot holds what differs per kind. Every branch follows the same cache pattern: read a slot
 * value with P, compare it to d0.k.a, and rebuild and store it with l0 when an input changed. Kind
 * 2 returns a modifier; every other kind returns Unit.
 */
package app.packages.ui

import C.G0_2
import C.N0_2
import U0.B0_2
import a0.A2_2
import app.common.lambdas.DropdownSelectAction
import app.common.lambdas.MapLambda
import app.compose.AppColors
import app.compose.AppColorsKt
import app.compose.AppTypography
import app.compose.AppTypographyKt
import app.compose.components.AppComponents
import app.compose.components.MenuItem
import app.dialogs.DialogLabels
import app.habits.model.HabitSummary
import app.packages.components.OptionLabel
import app.packages.ui2.PackagesUiState
import app.packages.components.ReminderSection
import app.resources.strings.StringResources6
import app.voice.VoiceComposableSingletons
import app.voice.VoiceComposables
import app.wiring.SelectItemAction
import com.cyvonix.app.features.packages.data.dto.PackageReminderDto
import com.cyvonix.app.features.packages.data.dto.UserPackageDto
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto
import d0.W0
import d0.X0_2
import A0.a
import d0.P
import d0.S
import d0.T
import d0.V
import d0.b0
import d0.e0
import d0.f
import d0.g
import d0.h
import d0.j
import d0.k
import d0.l
import d0.l0
import d0.o0
import d0.p
import j1.a
import j1.b
import t0.b
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Shared composable body for several screens; [kind] selects which content is emitted.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda private constructor(
    val kind: Int,
    val subject: Any?,
    val callback: Any?,
    val payload: Any?,
    val extra: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 1 (the habit sheet): the view model goes to subject, onOpen to callback, the
     * state holder to payload and the summary to extra, which is where branch 1 casts them back
     * from.
     */
    constructor(summary: HabitSummary, viewModel: MyHabitsViewModel, onOpen: Function0<*>, uiState: d0.Z_2) :
        this(1, viewModel, onOpen, uiState, summary)

    /**
     * General form for kinds with no typed constructor (0, 2, 3, 4, 6, 7); only the argument order
     * differs from the primary constructor, with extra placed before payload, so callers must pass
     * them in this order.
     */
    constructor(subject: Any?, callback: Any?, extra: Any?, payload: Any?, kind: Int) :
        this(kind, subject, callback, payload, extra)

    /**
     * Builds kind 5 (the dialog): title goes to subject and description to extra, while onConfirm
     * lands in callback and onCancel in payload, matching the primary and secondary buttons in
     * branch 5.
     */
    constructor(title: String, description: String, onConfirm: Function0<*>, onCancel: Function0<*>) :
        this(5, title, onConfirm, onCancel, description)

    /**
     * Builds kind 8, which falls to the else branch: the label function is subject, onClick is
     * callback, the content lambda is payload and the scope is extra; that branch never reads
     * extra and takes its scope from invoke's first argument instead.
     */
    constructor(label: Function2<*, *, *>, scope: x.e_2, content: Function3<*, *, *, *>, onClick: Function0<*>) :
        this(8, label, onClick, content, scope)

    /**
     * Dispatches on kind, and each branch casts scope, composerValue and changedValue to the types
     * it needs, so a slot holding the wrong type fails with a ClassCastException at the cast. Any
     * kind outside 0–7 runs the else branch.
     */
    override fun invoke(scope: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerValue as d0.G_2
                val changed = changedValue as Int
                // The second argument is true unless bits 0x11 of changed equal exactly 16:
                // changed 16 gives false, while 17 or 0 gives true. When S returns false, only V
                // runs and nothing else is drawn.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The state holder is read three separate times below, once for hasError, once
                    // for the empty check and once for the list, so each branch sees the value
                    // current at that read.
                    val state: W0 = payload as d0.Z_2
                    val hasError = (state.value as MyHabitsUiState).hasError
                    val empty = d0.k.a
                    val viewModel = subject as MyHabitsViewModel
                    // The error state takes priority: when hasError is set, the empty check and
                    // the list are never reached, even if habits are present.
                    if (hasError) {
                        composer.b0(-1045062694)
                        val viewModelChanged = composer.h(viewModel)
                        var onRetry = composer.P()
                        // The retry reference is rebuilt only when h reports a new view model or
                        // the stored slot still holds the d0.k.a sentinel; otherwise the stored
                        // reference is reused across recompositions.
                        if (viewModelChanged || onRetry == empty) {
                            val reference = viewModel::retryMyHabits
                            composer.l0(reference)
                            onRetry = reference
                        }
                        MyHabitsContent.errorState(onRetry as () -> Unit, composer, 0)
                        composer.p(false)
                    } else {
                        val isEmpty = (state.value as MyHabitsUiState).myHabits.isEmpty()
                        val onBrowse = callback as () -> Unit
                        // The empty state gets the callback slot as its only action, the same
                        // callback later handed to the habit list.
                        if (isEmpty) {
                            composer.b0(-1044766241)
                            MyHabitsContent.emptyState(onBrowse, composer, 0)
                            composer.p(false)
                        } else {
                            // Each of the three outcomes opens a group with its own distinct key
                            // and closes it with p(false) before leaving, so switching between
                            // error, empty and list never mixes their contents.
                            composer.b0(-1044642210)
                            val habits = (state.value as MyHabitsUiState).myHabits
                            val viewModelChanged = composer.h(viewModel)
                            var onOpenHabit = composer.P()
                            if (viewModelChanged || onOpenHabit == empty) {
                                val reference = viewModel::openMyHabit
                                composer.l0(reference)
                                onOpenHabit = reference
                            }
                            val openHabit = onOpenHabit as (Any?) -> Unit
                            val progress = extra as Map<*, *>
                            val progressChanged = composer.h(progress)
                            var itemContent = composer.P()
                            // The item content lambda (MapLambda tag 7) wraps the progress map
                            // from extra and is recreated only when that map instance changes
                            // according to h.
                            if (progressChanged || itemContent == empty) {
                                itemContent = MapLambda(7, progress)
                                composer.l0(itemContent)
                            }
                            MyHabitsContent.habitList(
                                habits, onBrowse, openHabit, itemContent as (Any?, Any?) -> Any?, composer, 0
                            )
                            composer.p(false)
                        }
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                val composer = composerValue as d0.G_2
                val changed = changedValue as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val summary = extra as HabitSummary
                    // isLogging is read from the state holder in payload on every pass; the
                    // summary in extra supplies the title and description.
                    val isLogging = ((payload as d0.Z_2).value as MyHabitsUiState).isLogging
                    val viewModel = subject as MyHabitsViewModel
                    val viewModelChanged = composer.h(viewModel)
                    var dismiss = composer.P()
                    val empty = d0.k.a
                    // Three separate cached slots are read in a fixed order (dismiss, log,
                    // action); that order must match on every pass because each P reads the next
                    // stored slot.
                    if (viewModelChanged || dismiss == empty) {
                        val reference = viewModel::dismissMyHabit
                        composer.l0(reference)
                        dismiss = reference
                    }
                    val onDismiss = dismiss as () -> Unit
                    val viewModelChangedForLog = composer.h(viewModel)
                    var log = composer.P()
                    if (viewModelChangedForLog || log == empty) {
                        val reference = viewModel::logMyHabit
                        composer.l0(reference)
                        log = reference
                    }
                    val onLog = log as () -> Unit
                    val viewModelChangedForAction = composer.h(viewModel)
                    val onOpen = callback as () -> Unit
                    // The action is rebuilt when either the view model or the onOpen callback
                    // changes; h checks the view model and f checks the callback, and the two
                    // results are or-ed.
                    val actionChanged = viewModelChangedForAction or composer.f(onOpen)
                    var action = composer.P()
                    if (actionChanged || action == empty) {
                        action = HabitSheetAction(viewModel, onOpen, 0)
                        composer.l0(action)
                    }
                    val onAction = action as () -> Unit
                    val description = summary.description
                    // The third argument is fixed at false here; 384 is a flags constant passed as
                    // is.
                    MyHabitsContent.habitSheet(
                        summary.title, description, false, isLogging, onDismiss, onLog, onAction, composer, 384
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            2 -> {
                // This kind acts as a modifier factory: scope is the incoming modifier, and the
                // result is either that modifier extended with a draw lambda or t0.n_2.b.
                val modifier = scope as t0.q_2
                val composer = composerValue as d0.G_2
                composer.b0(-84507373)
                val localFlag = composer.j(U0.m0_2.x) as Boolean
                val flagChanged = composer.g(localFlag)
                var holder = composer.P()
                val empty = d0.k.a
                if (flagChanged || holder == empty) {
                    // The highlight holder is created from the composition-local flag and
                    // recreated only when g reports the flag changed, so it keeps its state across
                    // recompositions while the flag stays the same.
                    holder = U.l_2(localFlag)
                    composer.l0(holder)
                }
                val highlightState = holder as U.l_2
                val color = subject as A0.Y
                // colorSpecified is 0 only when color.a equals 16L; any other value, such as 0L,
                // gives 1 and allows the highlight path.
                val colorSpecified = if (color.a == 16L) 0 else 1
                val result: t0.q_2
                // Three conditions must all hold to reach the drawing path: the boolean read
                // through U0.m0_2.u, fieldState.b(), and both the selection check and a specified
                // color. Each failure takes a fallback group with the same key -705473241.
                if ((composer.j(U0.m0_2.u) as B0_2).a.value as Boolean) {
                    val fieldState = callback as L.a0_2
                    if (fieldState.b()) {
                        val textValue = extra as j1.v_2
                        val selection = textValue.b
                        if (app.lambdas.Q_2.c(selection) && colorSpecified != 0) {
                            composer.b0(-707487962)
                            val selectionKey = app.lambdas.Q_2(selection)
                            val stateChanged = composer.h(highlightState)
                            var effect = composer.P()
                            // The effect lambda depends only on highlightState, so a new selection
                            // key alone re-runs d0.q_2.h but does not rebuild this lambda.
                            if (stateChanged || effect == empty) {
                                effect = L.o0_2(highlightState, null)
                                composer.l0(effect)
                            }
                            val effectBlock = effect as Function2<*, *, *>
                            d0.q_2.h(textValue.a, selectionKey, effectBlock, composer)
                            val stateChangedForDraw = composer.h(highlightState)
                            val mapping = payload as androidx.compose.ui.text.input.OffsetMapping
                            // The draw lambda captures five inputs, so it is rebuilt when any one
                            // changes: the holder, the offset mapping, the text value, the field
                            // state or the color.
                            val drawChanged = stateChangedForDraw or composer.h(mapping) or composer.f(textValue) or
                                composer.h(fieldState) or composer.f(color)
                            var draw = composer.P()
                            if (drawChanged || draw == empty) {
                                val drawLambda = L.n0_2(highlightState, mapping, textValue, fieldState, color, 0)
                                composer.l0(drawLambda)
                                draw = drawLambda
                            }
                            // Only this branch wraps the incoming modifier; the fallbacks return
                            // t0.n_2.b and drop it.
                            result = x0.h_2.f(modifier, draw as (Any?) -> Unit)
                            composer.p(false)
                        } else {
                            composer.b0(-705473241)
                            composer.p(false)
                            result = t0.n_2.b
                        }
                    } else {
                        composer.b0(-705473241)
                        composer.p(false)
                        result = t0.n_2.b
                    }
                } else {
                    composer.b0(-705473241)
                    composer.p(false)
                    result = t0.n_2.b
                }
                // Closes the group opened by b0(-84507373) at the top of this branch; it runs
                // after every path, so the three fallbacks must each balance their own b0 with
                // p(false) first.
                composer.p(false)
                return result
            }
            3 -> {
                val composer = composerValue as d0.G_2
                val changed = changedValue as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // One item is emitted per option string in order. The label text pairs the
                    // option with the string in extra, and the click action is cached per item,
                    // keyed on onSelect and the option.
                    for (option in subject as List<String>) {
                        val itemText = n0.j_2.d(-1902874979, OptionLabel(option, extra as String), composer)
                        val onSelect = callback as (Any?) -> Unit
                        val selectChanged = composer.f(onSelect) or composer.f(option)
                        var onClick = composer.P()
                        if (selectChanged || onClick == d0.k.a) {
                            // DropdownSelectAction receives the select callback, the option and
                            // the state holder from payload; 9 is the tag that chooses its
                            // behaviour, while branch 6 passes 16.
                            onClick = DropdownSelectAction(onSelect, option, payload as d0.Z_2, 9)
                            composer.l0(onClick)
                        }
                        a0.l_2.b(itemText, onClick as () -> Unit, null, false, null, null, composer, 6)
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
            4 -> {
                val composer = composerValue as d0.G_2
                val changed = changedValue as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The reminder comes from the package in subject and the saving flag from the
                    // ui state in payload. callback and extra are passed in that order as the two
                    // function arguments; null, false, 0 and 80 are passed as fixed values.
                    val reminder: PackageReminderDto = (subject as UserPackageDto).reminder
                    val isEnabled = reminder.enabled
                    val isSaving = (payload as PackagesUiState).savingReminder
                    ReminderSection.reminderSettings(
                        isEnabled, reminder.time, callback as (Any?) -> Unit, extra as (Any?) -> Unit, null,
                        isSaving, false, composer, 0, 80
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            5 -> {
                val composer = composerValue as d0.G_2
                val changed = changedValue as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val baseModifier = t0.n_2.b
                    // The column fills the width, scrolls, and takes 24 and 16 as padding. Spacing
                    // 8 is used both for the arrangement between children and for the spacer above
                    // the buttons; bottomSpace 16 is used for the padding and again for the
                    // trailing spacer.
                    val scrollModifier = w.z_2.t(N0_2.d(baseModifier, 1.0f), w.z_2.q(composer))
                    val bottomSpace = 16f
                    val paddedModifier = C.d_2.C(scrollModifier, 24f, bottomSpace)
                    val centerAlignment = t0.b_2.n
                    val spacing = 8f
                    val columnPolicy = C.w_2.a(C.j_2.g(spacing), centerAlignment, composer, 54)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = t0.a_2.c(composer, paddedModifier)
                    val nodeFactory = T0.f_2.b
                    // Node emission sequence used by every layout in this file: e0, then k with
                    // the node factory when the composer's S flag is set, otherwise o0, then the
                    // measure policy, local map, key hash, apply step and modifier, in that order.
                    // The matching p(true) closes the node.
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    d0.q_2.G(composer, columnPolicy, T0.f_2.f)
                    d0.q_2.G(composer, localMap, T0.f_2.e)
                    d0.q_2.G(composer, keyHash, T0.f_2.g)
                    d0.q_2.C(composer, T0.f_2.h)
                    d0.q_2.G(composer, materialized, T0.f_2.d)
                    val typographyLocal: X0_2 = AppTypographyKt.LocalAppTypography
                    val titleStyle = (composer.j(typographyLocal) as AppTypography).titleMedium
                    val colorsLocal: X0_2 = AppColorsKt.LocalAppColors
                    val titleColor = (composer.j(colorsLocal) as AppColors).textPrimary
                    // Title and body both use p1.k(3) for alignment, built separately for each
                    // text.
                    val titleAlign = p1.k(3)
                    A2_2.b(
                        subject as String, null, titleColor, 0L, null, 0L, null, titleAlign, 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 0, 130042
                    )
                    val bodyStyle = (composer.j(typographyLocal) as AppTypography).bodyMedium
                    val bodyColor = (composer.j(colorsLocal) as AppColors).textSecondary
                    val bodyAlign = p1.k(3)
                    A2_2.b(
                        extra as String, null, bodyColor, 0L, null, 0L, null, bodyAlign, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 130042
                    )
                    C.d_2.h(composer, N0_2.e(baseModifier, spacing))
                    val confirmModifier = N0_2.d(baseModifier, 1.0f)
                    val confirmLabel = DialogLabels.confirmLabel
                    // Confirm uses the callback slot and cancel uses payload, which is how the
                    // kind 5 constructor routes onConfirm and onCancel; both buttons fill the
                    // width.
                    AppComponents.primaryButton(
                        callback as () -> Unit, confirmModifier, false, false, null, 0.0f, 0L, 0L, null,
                        confirmLabel, composer, 805306416, 508
                    )
                    val cancelModifier = N0_2.d(baseModifier, 1.0f)
                    val cancelLabel = DialogLabels.cancelLabel
                    AppComponents.secondaryButton(payload as () -> Unit, cancelModifier, false, cancelLabel, composer, 3120, 4)
                    C.d_2.h(composer, N0_2.e(baseModifier, bottomSpace))
                    // Closes the column node opened by e0 above; it is skipped together with the
                    // whole body when S returns false.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            6 -> {
                val composer = composerValue as d0.G_2
                val changed = changedValue as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    for (item in subject as List<MenuItem>) {
                        // Same structure as kind 3 but over MenuItem values; the label gets the
                        // item and extra as a nullable Int, and the action tag is 16.
                        val itemText = n0.j_2.d(752016029, d0.H_2(3, item, extra as Int?), composer)
                        val onSelect = callback as (Any?) -> Unit
                        val selectChanged = composer.f(onSelect) or composer.f(item)
                        var onClick = composer.P()
                        if (selectChanged || onClick == d0.k.a) {
                            onClick = DropdownSelectAction(onSelect, item, payload as d0.Z_2, 16)
                            composer.l0(onClick)
                        }
                        a0.l_2.b(itemText, onClick as () -> Unit, null, false, null, null, composer, 6)
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
            7 -> {
                val composer = composerValue as d0.G_2
                val changed = changedValue as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val baseModifier = t0.n_2.b
                    val scrollModifier = w.z_2.t(N0_2.d(baseModifier, 1.0f), w.z_2.q(composer))
                    val edgePadding = 24f
                    // The scroll modifier gets 24 of padding on its sides through D, then F adds
                    // only a bottom inset of 24, so the top edge has no padding.
                    val paddedModifier = C.d_2.F(
                        C.d_2.D(scrollModifier, edgePadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, edgePadding, 7
                    )
                    val spacing = 16f
                    val arrangement = C.j_2.g(spacing)
                    val startAlignment = t0.b_2.m
                    val columnPolicy = C.w_2.a(arrangement, startAlignment, composer, 6)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = t0.a_2.c(composer, paddedModifier)
                    val nodeFactory = T0.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    d0.q_2.G(composer, columnPolicy, T0.f_2.f)
                    d0.q_2.G(composer, localMap, T0.f_2.e)
                    d0.q_2.G(composer, keyHash, T0.f_2.g)
                    d0.q_2.C(composer, T0.f_2.h)
                    d0.q_2.G(composer, materialized, T0.f_2.d)
                    val typographyLocal: X0_2 = AppTypographyKt.LocalAppTypography
                    val titleStyle = (composer.j(typographyLocal) as AppTypography).titleMedium
                    val colorsLocal: X0_2 = AppColorsKt.LocalAppColors
                    A2_2.b(
                        "\u06a9\u062f\u0648\u0645 \u0645\u0634\u0627\u0648\u0631 \u0631\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u061f",
                        null, (composer.j(colorsLocal) as AppColors).textPrimary, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 6, 0, 131066
                    )
                    val bodyStyle = (composer.j(typographyLocal) as AppTypography).bodyMedium
                    A2_2.b(
                        "\u0628\u0631\u0627\u06cc \u0634\u0631\u0648\u0639 \u06af\u0641\u062a\u06af\u0648\u060c \u06cc\u06a9\u06cc \u0627\u0632 \u0645\u0634\u0627\u0648\u0631\u0627\u0646 \u0627\u06cc\u0646 \u062f\u0633\u062a\u0647 \u0631\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646.",
                        null, (composer.j(colorsLocal) as AppColors).textSecondary, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, bodyStyle, composer, 6, 0, 131066
                    )
                    val assistants = subject
                    // An empty assistant list shows only the empty message. The loop below then
                    // emits no cards, but the start button is still drawn.
                    if ((assistants as List<*>).isEmpty()) {
                        composer.b0(-1318906131)
                        VoiceComposables.emptyMessage(
                            q8.a_2.Q(StringResources6.emptyAdvisorList.value as org.jetbrains.compose.resources.StringResource, composer, 0), composer, 0
                        )
                        composer.p(false)
                    } else {
                        composer.b0(-1318822524)
                        composer.p(false)
                    }
                    // This group wraps all the cards and is closed by p(false) after the loop.
                    composer.b0(96007419)
                    val iterator = (assistants as Iterable<*>).iterator()
                    var selectedId: Int? = null
                    while (true) {
                        val hasNext = iterator.hasNext()
                        // selectedId is reassigned from extra on every pass, including the final
                        // one where hasNext is false. So after the loop it equals extra even for
                        // an empty list, and hasSelection depends only on extra, not on whether
                        // that id is among the cards.
                        selectedId = extra as Int?
                        if (!hasNext) {
                            break
                        }
                        val assistant = iterator.next() as VoiceAssistantTypeDto
                        val assistantId = assistant.id
                        val selected: Boolean
                        // A card is selected only when extra is non-null and equals its id. For
                        // example, with extra 3 and cards with ids 1 and 2, no card is selected,
                        // yet hasSelection below is still true.
                        if (selectedId == null || assistantId != selectedId) {
                            selected = false
                        } else {
                            selected = true
                        }
                        val cardShape = K.g_2.b(spacing)
                        val clippedModifier = x0.h_2.b(N0_2.d(baseModifier, 1.0f), cardShape)
                        val borderWidth = 2f
                        val borderColor: Long
                        if (selected) {
                            composer.b0(799057380)
                            // The border color is read inside its own keyed group, with a
                            // different key per branch, and both branches share the p(false) that
                            // follows.
                            borderColor = (composer.j(AppColorsKt.LocalAppColors) as AppColors).primary.main.value.toLong()
                        } else {
                            composer.b0(799058279)
                            borderColor = (composer.j(AppColorsKt.LocalAppColors) as AppColors).border.value.toLong()
                        }
                        composer.p(false)
                        val borderedModifier = w.z_2.g(clippedModifier, borderWidth, borderColor, cardShape)
                        val colors: X0_2 = AppColorsKt.LocalAppColors
                        val cardColor = (composer.j(colors) as AppColors).card
                        val rectangle = A0.E_2.b
                        val backgroundModifier = w.z_2.f(borderedModifier, cardColor, rectangle)
                        val onSelect = payload as (Any?) -> Unit
                        val clickChanged = composer.f(onSelect) or composer.h(assistant)
                        var onClick = composer.P()
                        // Each card caches its own click action keyed on the select callback from
                        // payload and the assistant object, so reordering the list rebuilds these
                        // actions.
                        if (clickChanged || onClick == d0.k.a) {
                            onClick = SelectItemAction(6, onSelect, assistant)
                            composer.l0(onClick)
                        }
                        // The modifier chain is clip, then border, then card background, then
                        // clickable, then 14 padding, so the padding sits inside the clickable
                        // area.
                        val clickableModifier = w.z_2.k(backgroundModifier, false, null, null, onClick as () -> Unit, 15)
                        val rowPadding = 14f
                        val rowModifier = C.d_2.B(clickableModifier, rowPadding)
                        val rowPolicy: MeasurePolicy = G0_2.a(C.j_2.g(rowPadding), t0.b_2.k, composer, 54)
                        val rowKeyHash = java.lang.Long.hashCode(composer.T)
                        val rowLocalMap = composer.l()
                        val rowMaterialized = t0.a_2.c(composer, rowModifier)
                        val rowNodeFactory = T0.f_2.b
                        composer.e0()
                        if (composer.S) {
                            composer.k(rowNodeFactory)
                        } else {
                            composer.o0()
                        }
                        val setMeasurePolicy = T0.f_2.f
                        d0.q_2.G(composer, rowPolicy, setMeasurePolicy)
                        val setLocalMap = T0.f_2.e
                        d0.q_2.G(composer, rowLocalMap, setLocalMap)
                        val rowKey: Int = rowKeyHash
                        val setKeyHash = T0.f_2.g
                        d0.q_2.G(composer, rowKey, setKeyHash)
                        val applyKeyHash = T0.f_2.h
                        d0.q_2.C(composer, applyKeyHash)
                        val setModifier = T0.f_2.d
                        d0.q_2.G(composer, rowMaterialized, setModifier)
                        // The avatar is a 52-sized circle box. The initial text is drawn first,
                        // and when an icon is present the image is drawn after it in the same box
                        // at the same size.
                        val avatarSize = 52f
                        val avatarModifier = N0_2.j(baseModifier, avatarSize)
                        val circle = K.g_2.a
                        val avatarBackground = w.z_2.f(
                            x0.h_2.b(avatarModifier, circle), (composer.j(colors) as AppColors).primary.container, rectangle
                        )
                        val boxPolicy = C.o_2.d(t0.b_2.e, false)
                        val boxKeyHash = java.lang.Long.hashCode(composer.T)
                        val boxLocalMap = composer.l()
                        val boxMaterialized = t0.a_2.c(composer, avatarBackground)
                        composer.e0()
                        if (composer.S) {
                            composer.k(rowNodeFactory)
                        } else {
                            composer.o0()
                        }
                        d0.q_2.G(composer, boxPolicy, setMeasurePolicy)
                        d0.q_2.G(composer, boxLocalMap, setLocalMap)
                        // t.f0_2.l stands in for the separate key-hash set and apply calls used
                        // for the row node above, here taking the same two setters.
                        t.f0_2.l(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        d0.q_2.G(composer, boxMaterialized, setModifier)
                        val initial = w8.l_2.R0(1, w8.l_2.T0(assistant.name).toString())
                        val typography: X0_2 = AppTypographyKt.LocalAppTypography
                        val initialStyle = (composer.j(typography) as AppTypography).titleMedium
                        A2_2.b(
                            initial, null, (composer.j(colors) as AppColors).primary.onContainer, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, initialStyle, composer, 0, 0, 131066
                        )
                        var imageUrl = assistant.icon
                        // An icon that is null, or for which w8.l_2.x0 returns true, is treated as
                        // absent, and the image group is left empty.
                        if (imageUrl == null || w8.l_2.x0(imageUrl)) {
                            imageUrl = null
                        }
                        if (imageUrl == null) {
                            composer.b0(1631458443)
                            composer.p(false)
                        } else {
                            composer.b0(1631458444)
                            z3.q_2.a(
                                imageUrl, null, x0.h_2.b(N0_2.j(baseModifier, avatarSize), circle), R0.h_2.a,
                                composer, 1572912, 1976
                            )
                            composer.p(false)
                        }
                        // Closes the avatar box; the text column and the row are closed by the two
                        // p(true) calls further down, in reverse order of opening.
                        composer.p(true)
                        if (!(1.0f > 0.0)) {
                            D.a_2.a("invalid weight; must be greater than zero")
                        }
                        // The text column takes weight 1.0 with fill true, so it takes the width
                        // left between the avatar and the selection indicator.
                        val weightModifier = C.n0_2(1.0f, true)
                        val textColumnPolicy = C.w_2.a(C.j_2.c, startAlignment, composer, 0)
                        val textKeyHash = java.lang.Long.hashCode(composer.T)
                        val textLocalMap = composer.l()
                        val textMaterialized = t0.a_2.c(composer, weightModifier)
                        composer.e0()
                        if (composer.S) {
                            composer.k(rowNodeFactory)
                        } else {
                            composer.o0()
                        }
                        d0.q_2.G(composer, textColumnPolicy, setMeasurePolicy)
                        d0.q_2.G(composer, textLocalMap, setLocalMap)
                        t.f0_2.l(textKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        d0.q_2.G(composer, textMaterialized, setModifier)
                        val nameStyle = (composer.j(typography) as AppTypography).titleSmall
                        val nameColor = (composer.j(colors) as AppColors).textPrimary
                        A2_2.b(
                            assistant.name, null, nameColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle,
                            composer, 0, 0, 131066
                        )
                        var description: String? = assistant.description
                        // The description follows the same rule as the icon: null, or a value for
                        // which w8.l_2.x0 returns true, shows no second line.
                        if (description == null || w8.l_2.x0(description)) {
                            description = null
                        }
                        if (description == null) {
                            composer.b0(255090869)
                            composer.p(false)
                        } else {
                            composer.b0(255090870)
                            val descriptionStyle = (composer.j(typography) as AppTypography).bodyMedium
                            A2_2.b(
                                description, null, (composer.j(colors) as AppColors).textSecondary, 0L, null, 0L,
                                null, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066
                            )
                            composer.p(false)
                        }
                        composer.p(true)
                        // The indicator is emitted after the text column closes, so it sits last
                        // in the row; the following p(true) closes the row.
                        AppComponents.selectionIndicator(selected, null, 0L, composer, 0, 6)
                        composer.p(true)
                    }
                    composer.p(false)
                    val buttonModifier = N0_2.d(baseModifier, 1.0f)
                    val hasSelection = selectedId != null
                    val startLabel = VoiceComposableSingletons.startConversationLabel
                    // The third argument is hasSelection here, whereas the dialog in kind 5 passes
                    // false in the same position.
                    AppComponents.primaryButton(
                        callback as () -> Unit, buttonModifier, hasSelection, false, null, 0.0f, 0L, 0L, null,
                        startLabel, composer, 805306416, 504
                    )
                    // Closes the outer column that holds the texts, the cards and the start
                    // button.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                // Unlike the other kinds, this branch reads its first argument as x.c_2 and folds
                // it into the changed bits before the check.
                val itemScope = scope as x.c_2
                val composer = composerValue as d0.G_2
                var changed = changedValue as Int
                // When bits 6 are clear, 4 is added if f reports the scope changed and 2
                // otherwise. From changed 0, that gives 4 or 2; the check below then compares bits
                // 0x13 against 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(itemScope)) 4 else 2)
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val labelArgument: Int = 0
                    // The label function from subject is called with the composer and 0 and must
                    // return a String; a value for which w8.l_2.x0 returns true reaches B.b_2.c
                    // with the message shown.
                    val label = (subject as (Any?, Any?) -> Any?).invoke(composer, labelArgument) as String
                    if (w8.l_2.x0(label)) {
                        B.b_2.c("Label must not be blank")
                    }
                    val content = x.b_2.a
                    val enabled = true
                    // Moves bits 1 and 2 of changed up to bits 10 and 11 and keeps only bits
                    // 0x1c00. For example, changed 4 gives 2048 and changed 2 gives 1024.
                    val contentChanged: Int = (changed shl 9) and 0x1c00
                    val onClick = callback as () -> Unit
                    // payload supplies the content lambda and callback the click. Enabled is fixed
                    // to true, and the scope from the first invoke argument is passed as the third
                    // argument.
                    content.i(label, enabled, itemScope, payload as Function3<*, *, *, *>, onClick, composer, contentChanged)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
