/*
 * Routes a single-argument call to one of many view-model, engine or helper actions, picked by the
 * integer kind fixed at construction. Each branch casts the bound receiver to the type it expects
 * and the argument to its parameter type, so a mismatch throws ClassCastException. Most branches
 * change one field through update on a state flow and return Unit. The worker, key-event, mapper
 * and filter branches return a value instead. Kinds outside 0 to 28 fall to the emergency-visit
 * branch.
 */
package app.ui.compose

import android.view.KeyCharacterMap
import app.audio.AudioEngine2
import app.common.functions.AlwaysTrue
import app.common.functions.EntryFilter
import app.common.functions.TypedMapper
import app.exposure.ExposureEvent
import app.features.actions.MappingEditor
import app.features.common.KeyEventTypes
import app.features.common.KeyEventWrapper
import app.features.common.TextInputHandler
import app.features.editing.CommitText
import app.features.text.SelectionState
import app.packages.ui.PackageViewModel
import app.packages.ui2.BotChatViewModel
import app.packages.ui2.EmergencyStep
import app.packages.ui2.EmergencyVisitViewModel
import app.packages.ui2.PackageCompletionViewModel
import app.packages.ui2.PackageDetailViewModel2
import app.packages.ui2.PackageDetailViewModel3
import app.packages.ui2.PackageSearchViewModel
import app.ui.screens.HabitViewModel
import app.ui.helpers.SuspendingWorker
import com.cyvonix.app.features.packages.data.dto.EmergencySituationDto
import journaling.ui.JournalingViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

/**
 * kind picks the branch in invoke. The other constructor values go straight to FunctionReference,
 * which supplies receiver to every branch.
 */
internal class StateActionInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * The expected type of p1 depends on kind. The return is Unit for state setters and the
     * delegate's result otherwise.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Forwards the Long position to the content client's seek. Kind 1 does the same for
            // the buffer length.
            0 -> {
                val t = p1 as Long
                val vm = receiver as ContentDetailViewModel
                vm.contentClient.seekTo(t)
                return Unit
            }

            1 -> {
                val t = p1 as Long
                val vm = receiver as ContentDetailViewModel
                vm.contentClient.setBufferMs(t)
                return Unit
            }

            // Replaces only the query field, copying every other field from the current ui value.
            2 -> {
                val t = p1 as String
                val vm = receiver as BaseViewModel<*>
                vm.ui.update { a -> a.copy(query = t) }
                return Unit
            }

            3 -> {
                val t = p1 as FilterSelection
                val vm = receiver as BaseViewModel<*>
                vm.ui.update { a -> a.copy(filter = t) }
                return Unit
            }

            // Same seek and buffer forwarding as kinds 0 and 1, but on the audio engine directly.
            4 -> {
                val t = p1 as Long
                val vm = receiver as AudioEngine2
                vm.seekTo(t)
                return Unit
            }

            5 -> {
                val t = p1 as Long
                val vm = receiver as AudioEngine2
                vm.setBufferMs(t)
                return Unit
            }

            6 -> {
                val t = p1 as Int
                val vm = receiver as HabitViewModel
                vm.setSelectedIndex(t)
                return Unit
            }

            // Identical to kind 6: both set the selected index on the habit view model.
            7 -> {
                val t = p1 as Int
                val vm = receiver as HabitViewModel
                vm.setSelectedIndex(t)
                return Unit
            }

            8 -> {
                val t = p1 as String
                val vm = receiver as HabitViewModel
                // Input is cut to its first 40 characters, so a 50-character paste keeps 40.
                vm.uiState.update { a -> a.copy(customInput = t.take(40)) }
                return Unit
            }

            9 -> {
                val t = p1 as Continuation<*>
                val task = receiver as SuspendingWorker
                // Returns doWork's result unchanged rather than Unit, so the caller gets whatever
                // the suspending work yields through the continuation.
                return SuspendingWorker.doWork(task, t)
            }

            10 -> {
                val t = p1 as ExposureEvent
                val vm = receiver as PackageViewModel
                vm.uiState.update { a -> a.copy(exposure = t) }
                return Unit
            }

            11 -> {
                val t = p1 as Int
                val vm = receiver as PackageViewModel
                val value = vm.uiState.value
                // getOrNull gives null when trackerIndex is past the list, which makes the tap a
                // no-op.
                val c = value.trackerQuestions.getOrNull(value.trackerIndex)
                if (c != null) {
                    // A question allowing at most one choice commits the tapped id at once, as a
                    // one-element list.
                    if (c.maxChoice <= 1) {
                        vm.toTrackerStep(c.id, listOf(t))
                    } else {
                        vm.uiState.update { a ->
                            val b = a.metrics.toMutableSet()
                            // Toggle with a cap: with maxChoice 3 and {1,2}, tapping 2 gives {1}
                            // and tapping 4 gives {1,2,4}. Any further new id is then ignored
                            // because the set is full.
                            if (!b.remove(t) && b.size < c.maxChoice) b.add(t)
                            a.copy(metrics = b)
                        }
                    }
                }
                return Unit
            }

            12 -> {
                val t = p1 as Int
                val vm = receiver as PackageViewModel
                // Same single-or-toggle rule as kind 11, but the question comes from
                // currentTrackerQuestion, toggles go to trackerChoices and single picks go to
                // toTrackerLoading.
                val c = vm.uiState.value.currentTrackerQuestion()
                if (c != null) {
                    if (c.maxChoice <= 1) {
                        vm.toTrackerLoading(c.id, listOf(t))
                    } else {
                        vm.uiState.update { a ->
                            val b = a.trackerChoices.toMutableSet()
                            if (!b.remove(t) && b.size < c.maxChoice) b.add(t)
                            a.copy(trackerChoices = b)
                        }
                    }
                }
                return Unit
            }

            13 -> {
                val k = p1 as KeyEventWrapper
                val handler = receiver as TextInputHandler
                val ev = k.event
                // committed holds any text this key produces, and valid becomes the Boolean result
                // telling whether the event was handled.
                var committed: CommitText? = null
                var valid = true
                val ds = handler.state
                // Action 0 is KeyEvent.ACTION_DOWN, so key-up events never produce text.
                if (ev.getAction() == 0) {
                    val ch = ev.getUnicodeChar()
                    // Keys with no character, for which getUnicodeChar gives 0, and other control
                    // characters skip composition and go to the mapping lookup below.
                    if (!Character.isISOControl(ch)) {
                        // A set high bit marks a combining accent that is held until the next key.
                        val dead = ch and Int.MIN_VALUE
                        var resolved: Int
                        if (dead != 0) {
                            // The accent is stored without its marker bit, and resolved -1 keeps
                            // this key from committing anything.
                            ds.pending = ch and Integer.MAX_VALUE
                            resolved = -1
                        } else {
                            val p = ds.pending
                            if (p != null) {
                                ds.pending = null
                                // getDeadChar returns 0 when the accent cannot combine with ch. In
                                // that case only ch is committed and the pending accent is
                                // dropped.
                                val composed = KeyCharacterMap.getDeadChar(p, ch)
                                resolved = if (composed != 0) composed else ch
                            } else {
                                resolved = ch
                            }
                        }
                        if (resolved >= 0) {
                            // appendCodePoint turns one code point into a string, so a character
                            // outside the Basic Multilingual Plane becomes two UTF-16 chars.
                            committed = CommitText(StringBuilder().appendCodePoint(resolved).toString(), 1)
                        }
                    }
                }
                val ts = handler.preparedState
                if (committed != null) {
                    // When the handler is disabled, the text is discarded and the event is
                    // reported as unhandled. When it is enabled, emitting also clears the cached
                    // prepared state.
                    if (handler.enabled) {
                        handler.emit(listOf(committed))
                        ts.cached = null
                    } else {
                        valid = false
                    }
                } else if (KeyEventTypes.classify(ev) == 2) {
                    val m = handler.keyboardMapping.lookup(ev)
                    // A mapping with flag set runs only while the handler is enabled, and a
                    // missing mapping marks the event unhandled.
                    if (m != null && (!m.flag || handler.enabled)) {
                        val ok = Ref.BooleanRef()
                        ok.element = true
                        // ok starts true and is handed to the editor, whose run may clear it. Its
                        // final value becomes the result.
                        val body = MappingEditor(m, handler, ok, 6)
                        val view = handler.host.provide()
                        val before = handler.selection
                        // The editor works on a scratch selection built from the current
                        // selection, the composition, the host view and the prepared state.
                        val scope = SelectionState(before, handler.composition, view, ts)
                        body.invoke(scope)
                        // moved is true when the edit left both start and text unchanged. onEdit
                        // fires only when either differs, with a copy of the prior selection
                        // carrying the new values.
                        val moved = scope.start == before.start && scope.text == before.text
                        if (!moved) {
                            val next = before.copy(scope.text, scope.start)
                            handler.onEdit.invoke(next)
                        }
                        val s = handler.session
                        // Any mapping that runs marks the current session dirty, even when the
                        // edit changed nothing.
                        if (s != null) s.dirty = true
                        valid = ok.element
                    } else {
                        valid = false
                    }
                } else {
                    // Events that produce no text and do not classify as 2 are reported as
                    // unhandled.
                    valid = false
                }
                return valid
            }

            14 -> {
                val t = p1 as String
                val vm = receiver as JournalingViewModel
                // Any text change clears saved, so the entry counts as unsaved until it is saved
                // again.
                vm.uiState.update { a -> a.copy(text = t, saved = false) }
                return Unit
            }

            15 -> {
                val t = p1
                val fn = receiver as TypedMapper
                // Kinds 15, 19 and 20 all delegate to map and return its result.
                return fn.map(t)
            }

            16 -> {
                val t = p1
                val tab = receiver as TypedMapper
                val k = t
                // Reads the mapper's table with the argument as key, instead of calling map.
                return tab.table.get(k)
            }

            17 -> {
                val t = p1
                val p = receiver as EntryFilter
                val t2 = t
                // Returns the filter's test result for the argument.
                val result = p.test(t2)
                return result
            }

            18 -> {
                // The argument is ignored. The cast only checks the receiver type before returning
                // true.
                receiver as AlwaysTrue
                return true
            }

            19 -> {
                val t = p1
                val fn = receiver as TypedMapper
                return fn.map(t)
            }

            20 -> {
                val t = p1
                val fn = receiver as TypedMapper
                return fn.map(t)
            }

            21 -> {
                val t = p1 as Int
                val c = receiver as PackageSearchViewModel
                c.ui.update { b -> b.copy(selectedId = t) }
                return Unit
            }

            22 -> {
                val t = p1 as String
                val vm = receiver as PackageSearchViewModel
                // The query is capped at 1000 characters.
                vm.ui.update { b -> b.copy(query = t.take(1000)) }
                return Unit
            }

            23 -> {
                val t = p1 as Int
                val vm = receiver as PackageSearchViewModel
                vm.ui.update { b ->
                    val a = b.keep
                    // Toggles membership: with keep {3}, id 3 yields an empty set and id 5 yields
                    // {3,5}.
                    val s = if (b.keep.contains(t)) a - t else a + t
                    b.copy(keep = s)
                }
                return Unit
            }

            24 -> {
                val t = p1 as Int
                val vm = receiver as PackageDetailViewModel3
                // Price changes are ignored once picked is true on the current service state.
                if (!vm.mService.value.picked) {
                    vm.mService.update { a -> a.copy(priceId = t) }
                }
                return Unit
            }

            25 -> {
                val t = p1 as String
                val vm = receiver as BotChatViewModel
                vm.getInput.update { b -> b.copy(input = t) }
                return Unit
            }

            26 -> {
                val t = p1 as Int
                val vm = receiver as BotChatViewModel
                val active = vm.getInput.value.activeId
                // Sends only when an active id exists and equals the tapped id.
                if (active != null && t == active) vm.sendMessage()
                return Unit
            }

            27 -> {
                val t = p1 as Int
                val c = receiver as PackageCompletionViewModel
                c.dispatch.update { b ->
                    val a = b.keep ?: emptySet()
                    val s = if (a.contains(t)) a - t else a + t
                    b.copy(keep = s)
                }
                return Unit
            }

            28 -> {
                val t = p1 as String
                val vm = receiver as PackageDetailViewModel2
                // Replaces discount with a copy whose first constructor property is the new
                // string. All other discount properties carry over.
                vm.setState.update { a -> a.copy(discount = a.discount.copy(t)) }
                return Unit
            }

            else -> {
                // Any kind outside 0 to 28 lands here and expects an emergency situation argument.
                val t = p1 as EmergencySituationDto
                val vm = receiver as EmergencyVisitViewModel
                // Resets attempt before the state update. The update then restarts the flow at the
                // Before step with the chosen situation, the first question, no answer and no
                // selections.
                vm.attempt = 0
                vm.state.update { a ->
                    a.copy(
                        step = EmergencyStep.Before,
                        situation = t,
                        questionIndex = 0,
                        answer = null,
                        selectedIds = emptySet()
                    )
                }
                return Unit
            }
        }
    }
}
