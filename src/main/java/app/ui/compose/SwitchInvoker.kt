/*
 * Runs one small UI callback per call, picked by an integer index. Each handler casts the two
 * stored objects to the types it needs and either updates view-model flows, Compose MutableState,
 * a Database store or Ref holders, or forwards a field of a data object to a lambda. Indexes 0 to
 * 28 each have their own branch, and any other index, negative ones included, runs the
 * account-deletion branch. The instance keeps no state of its own beyond its three constructor
 * values. The caller must pair each index with objects of matching types, because a mismatch only
 * shows up as a ClassCastException when invoke runs.
 */
package app.ui.compose

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.lifecycle.viewModelScope
import app.account.delete.DeleteAccountViewModel
import app.account.delete.ResetFormCoroutine
import app.audio.StatusChecks
import app.exposure.ExposureEvent
import app.ixvarex.Database
import app.packages.ui2.EmergencyVisitViewModel
import app.packages.ui2.PackageCancelUiState
import app.packages.ui2.PackageDetailViewModel
import app.packages.ui2.PackageViewModel
import app.resources.strings.PackageStrings3
import com.cyvonix.app.features.contents.data.dto.ContentListItemDto
import com.cyvonix.app.features.home.data.dto.TrackerChoiceDto
import com.cyvonix.app.features.journaling.data.dto.AnalysisListItemDto
import com.cyvonix.app.features.journaling.data.dto.JournalingPromptTeaserDto
import com.cyvonix.app.features.packages.data.dto.EmergencyAppLinkDto
import com.cyvonix.app.features.packages.data.dto.EmergencySituationDto
import com.cyvonix.app.features.packages.data.dto.EmergencyStepDto
import com.cyvonix.app.features.packages.data.dto.PackageCancellationReasonDto
import com.cyvonix.app.features.packages.data.dto.PackageCompanionOptionDto
import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto
import com.cyvonix.app.features.packages.data.dto.PackageHabitOptionDto
import com.cyvonix.app.features.packages.data.dto.PackageIntakeChoiceDto
import com.cyvonix.app.features.packages.data.dto.PackagePathDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import j1.b
import j1.c

/** Runs one of several small callbacks, selected by [caseIndex], on [target] and [argument]. */
class SwitchInvoker(
    val caseIndex: Int,
    val target: Any?,
    val argument: Any?,
) : Function0<Any?> {
    /**
     * Returns the chosen branch's value: Unit for most handlers, a String for 2 and 23, and
     * whatever the called function returns for the others.
     */
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> {
                // The new flag is the inverse of the Compose snapshot held in argument, not of the
                // current flow value inside update, so two quick taps based on the same snapshot
                // both write the same value.
                val enabled = !(argument as androidx.compose.runtime.MutableState<ToggleUiState>).value.enabled
                (target as ToggleViewModel).uiState.update { it.copy(enabled = enabled) }
                Unit
            }
            1 -> {
                // The target's value must be an F.g_2 and the model's range state an IntRange,
                // otherwise the casts throw before anything is built.
                val content = (target as d0.w_2<*>).value as F.g_2
                (argument as F.y_2).let { model ->
                    F.h_2(
                        model,
                        content,
                        G.g0_2(model.d.f.value as IntRange, content),
                    )
                }
            }
            2 -> {
                val screenContent = target as ArrayList<*>
                when {
                    // An empty list short-circuits to an empty string without reading argument at
                    // all.
                    screenContent.isEmpty() -> ""
                    else -> {
                        val resolvedUrl = argument as F7.M_2
                        val start = resolvedUrl.g.indexOf('/', resolvedUrl.j.a.length + 3)
                        when (start) {
                            -1 -> ""
                            else -> {
                                // The result ends at the first '?' or '#' after start, or runs to
                                // the end of g if neither exists, so the example gives "/a/b", and
                                // "/a/b" with no query stays whole.
                                val end = resolvedUrl.g.indexOfAny(charArrayOf('?', '#'), start, false)
                                val end2 = if (end == -1) resolvedUrl.g.substring(start) else resolvedUrl.g.substring(start, end)
                                end2
                            }
                        }
                    }
                }
            }
            3 -> {
                val storage = target as q0.e_2
                G.f0_2(
                    storage,
                    emptyMap(),
                    argument as androidx.compose.runtime.saveable.SaveableStateHolder,
                )
            }
            4 -> {
                // Same shape as case 1, but the range state is cast to G.L_2 before its value is
                // read as an IntRange.
                val content = (target as d0.w_2<*>).value as H.t_2
                (argument as H.c_2).let { model ->
                    H.u_2(
                        model,
                        content,
                        G.g0_2((model.d.f as G.L_2).value as IntRange, content),
                    )
                }
            }
            5 -> {
                val callback = target as (Int?) -> Unit
                val behaviors = argument as TrackerChoiceDto
                callback(behaviors.id)
            }
            6 -> {
                val userPackage = (target as PackagePathDto).userPackage
                val assetSummary = userPackage.summary
                // isBlank also catches whitespace-only slugs, so a slug of "  " with id 42 passes
                // "42" to the callback.
                val withoutNulls = if (assetSummary.slug.isBlank()) assetSummary.id.toString() else assetSummary.slug
                (argument as Function1<String, Unit>).invoke(withoutNulls)
            }
            7 -> {
                val callback = target as (ExposureEvent) -> Unit
                val behaviors = argument as ExposureEvent
                callback(behaviors)
            }
            // The intro marker is stored before the state flag is cleared, so the store already
            // holds "v1" once the UI reacts to false.
            8 -> {
                (target as Database).store.put("continuityIntroSeenVersion", "v1")
                (argument as androidx.compose.runtime.MutableState<Boolean>).value = false
            }
            9 -> {
                val savedVideoState = target as j1.v_2
                val mutableState = argument as androidx.compose.runtime.MutableState<j1.v_2>
                // Only fields b and c are compared, so a saved state that differs in other fields
                // alone is not written back to the state.
                if (savedVideoState.b != mutableState.value.b || savedVideoState.c != mutableState.value.c) {
                    mutableState.value = savedVideoState
                }
                Unit
            }
            10 -> {
                // A null target skips the whole rebuild and the branch returns argument instead.
                val builder = target as L.J0_2?
                val parentBuilder = builder?.let { parent ->
                    if (parent.c.isNotEmpty()) {
                        // Every function in parent.c is applied in order to one fresh L.j0_2
                        // seeded with parent.b, and that builder's b replaces parent.b; with an
                        // empty c, parent.b is written back unchanged.
                        val builder = L.j0_2(parent.b)
                        for (i in 0 until parent.c.size) {
                            parent.c[i](builder)
                        }
                        builder.b
                    } else parent.b
                }.also { parentBuilder ->
                    builder?.b = parentBuilder
                }
                parentBuilder ?: argument as e1.g_2
            }
            11 -> {
                val callback = target as (String) -> Unit
                val journalingPromptItem = argument as JournalingPromptTeaserDto
                callback(journalingPromptItem.prompt.text)
            }
            12 -> {
                val callback = target as (Int?) -> Unit
                val behaviors = argument as AnalysisListItemDto
                callback(behaviors.id)
            }
            13 -> {
                // While a cancellation is submitting, the dismiss request is ignored and the
                // dialog stays visible.
                if (!(argument as androidx.compose.runtime.MutableState<PackageCancelUiState>).value.submitting) {
                    (target as PackageViewModel).let { currentViewModel ->
                        currentViewModel.cancelState.update { it.copy(dialogVisible = false) }
                    }
                }
                Unit
            }
            14 -> {
                val behaviors = target as (Int?) -> Unit
                val selecta = argument as PackageCancellationReasonDto
                behaviors(selecta.id)
            }
            15 -> {
                val behaviors = target as (Int?) -> Unit
                val selecta = argument as PackageCompanionOptionDto
                behaviors(selecta.id)
            }
            16 -> {
                (target as Function0<Unit>).invoke()
                (argument as Function0<Unit>).invoke()
            }
            17 -> {
                (target as (EmergencyAppLinkDto) -> Unit)(argument as EmergencyAppLinkDto)
            }
            18 -> {
                val callback = target as (EmergencySituationDto) -> Unit
                callback(argument as EmergencySituationDto)
            }
            19 -> {
                // Removes the step's id from unsentSaved through an atomic update on the view
                // model's state flow.
                val step = argument as EmergencyStepDto
                (target as EmergencyVisitViewModel).let { evm ->
                    evm.mutableState.update { value ->
                        value.copy(unsentSaved = StatusChecks.withoutId(value.unsentSaved, step.id))
                    }
                }
                Unit
            }
            20 -> {
                (target as PackageDetailViewModel).let { pvm ->
                    val option = argument as PackageHabitOptionDto
                    val pickerState = pvm.pickerState
                    // The order of checks matters: core options always get a toast, and an option
                    // that is already selected is removed before the availability and limit
                    // checks, so it can be deselected even when it is unavailable or the limit is
                    // reached.
                    pickerState.value.also { picker ->
                        when {
                            option.isCore -> pvm.selectItem(PackageStrings3.habitsCoreToast.value, null)
                            picker.selectedIds.contains(option.id) -> pickerState.update {
                                it.copy(selectedIds = StatusChecks.withoutId(it.selectedIds, option.id))
                            }
                            !option.isAvailable -> pvm.selectItem(PackageStrings3.habitsUnavailableToast.value, null)
                            // With maxSelections 3 and three ids already selected, a new option
                            // gets the limit toast with 3; if picker is null the limit is 0, so
                            // every unselected, available, non-core option gets the limit toast
                            // with 0.
                            picker.selectedIds.size >= (picker.picker?.maxSelections ?: 0) ->
                                pvm.selectItem(PackageStrings3.habitsLimitToast.value, picker.picker?.maxSelections ?: 0)
                            else -> pickerState.update {
                                it.copy(selectedIds = StatusChecks.withId(it.selectedIds, option.id))
                            }
                        }
                    }
                }
                Unit
            }
            21 -> {
                val habits = target as (Int?) -> Unit
                val label = argument as PackageIntakeChoiceDto
                habits(label.id)
            }
            22 -> {
                val target = target as (PackageDayNodeDto) -> Unit
                val argument = argument as PackageDayNodeDto
                target(argument)
            }
            23 -> {
                // Builds an error message from the counted digits and from parseInput.b(); the
                // branch only returns the string and does not throw it.
                val digitsInARow = (this.target as Ref.IntRef).element
                val parseInput = argument as P8.h_2
                "Only found $digitsInARow digits in a row, but need to parse ${parseInput.b()}"
            }
            // Runs the block right away and stores its result in the shared ObjectRef, where the
            // code holding that ref can read it after invoke returns.
            24 -> {
                val block = argument as () -> Any?
                (this.target as Ref.ObjectRef<Any?>).element = block.invoke()
            }
            25 -> {
                val formatter = target as S.e_2
                val time = argument as () -> androidx.compose.ui.layout.LayoutCoordinates
                val coordinates = time()
                q1.j_2(P3.a_2.R(formatter.t(coordinates)))
            }
            26 -> {
                val criteria = target as O.d_2
                val ackType = argument as O.g_2
                criteria.d(ackType)
            }
            27 -> {
                val context = this.target as Context
                val classification = argument as TextClassification
                // The request code is the hash of the classified text, or 0 when there is no text,
                // so classifications with equal text hashes share one PendingIntent slot and,
                // through the update flag, the newest intent's extras.
                val requestCode = classification.text?.hashCode() ?: 0
                // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                val pendingIntent = PendingIntent.getActivity(context, requestCode, classification.intent, 201326592)
                // On API 34 and above the send carries an ActivityOptions bundle and a
                // CanceledException is logged instead of thrown.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(A0.A_2.f(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                    }
                } else {
                    // Below API 34 nothing is caught here, so a CanceledException from send
                    // reaches the caller of invoke.
                    pendingIntent.send()
                }
                Unit
            }
            28 -> {
                val callback = target as (String) -> Unit
                val behaviors = argument as ContentListItemDto
                callback(behaviors.slug)
            }
            else -> {
                (argument as androidx.compose.runtime.MutableState<Boolean>).value = false
                with(target as DeleteAccountViewModel) {
                    // isDeleting is set to true before the coroutine is launched, so repeated
                    // calls while it stays true start no second ResetFormCoroutine.
                    if (!isDeleting.value) {
                        isDeleting.value = true
                        viewModelScope.launch(block = ResetFormCoroutine(this, null))
                    }
                }
                Unit
            }
        }
}
