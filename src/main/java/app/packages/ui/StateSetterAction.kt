/*
 * Packs many single-argument callbacks over one MutableState into one class. Depending on kind,
 * invoke casts the input to the type that branch expects and then writes it to the state, reads
 * from the state, or calls a function held in the state. Most branches return Unit; kind 14
 * returns an EffectDisposer, kind 21 returns a record id, and any unmatched kind returns the
 * result of a Float function stored in the state. An input of the wrong type for the kind throws
 * ClassCastException.
 */
package app.packages.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.account.delete.UiState
import app.auth.ui.DropdownOption
import app.booking.ui.RecordsUiState
import app.effects.EffectDisposer
import app.tasks.TaskListItem
import app.tasks.TaskListState
import app.ui.TextChoice
import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto
import com.cyvonix.app.features.therapists.data.dto.ReportSharingRecordDto

/**
 * Shared `(Any?) -> Any?` callback working on one captured state; [kind] selects the behaviour.
 */
internal class StateSetterAction(
    private val setter: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val dto = input as PackageDayNodeDto
                setter.value = dto
                return Unit
            }

            1 -> {
                setter.value = input
                return Unit
            }

            2 -> {
                setter.value = true
                return Unit
            }

            3 -> {
                val option = input as TextChoice
                // A selected choice stores its selectedValue, otherwise its defaultValue; with
                // isSelected false, selectedValue is ignored entirely.
                setter.value = if (option.isSelected) option.selectedValue else option.defaultValue
                return Unit
            }

            4 -> {
                (setter as MutableState<Any?>?)?.value = input
                return Unit
            }

            // Here the state holds a callback rather than data. The input is passed to that
            // callback, and the state itself is left unchanged.
            5 -> {
                (setter.value as (Any?) -> Unit).invoke(input)
                return Unit
            }

            6 -> {
                setter.value = true
                return Unit
            }

            7 -> {
                val text = input as String
                // Input longer than 5000 characters is dropped whole rather than truncated, so the
                // state keeps its previous text; input of exactly 5000 characters is still stored.
                if (text.length <= 5000) {
                    setter.value = text
                }
                return Unit
            }

            8 -> {
                val dto = input as PackageDayNodeDto
                setter.value = dto
                return Unit
            }

            9 -> {
                setter.value = input
                return Unit
            }

            10 -> {
                setter.value = input
                return Unit
            }

            11 -> {
                // Content of a LazyColumn with one item per task.
                val lazyListScope = input as LazyListScope
                val count = (setter.value as TaskListState).items.size
                // The item count is read from the state's items each time this content lambda
                // runs. Each item receives the state itself and its index.
                lazyListScope.items(count) { index ->
                    TaskListItem(setter, index)
                }
                return Unit
            }

            12 -> {
                setter.value = input
                return Unit
            }

            13 -> {
                setter.value = input
                return Unit
            }

            // Returns an EffectDisposer built from the state instead of Unit, with the 10 passed
            // through to it unchanged.
            14 -> {
                // Body of a DisposableEffect.
                return EffectDisposer(10, setter)
            }

            15 -> {
                val text = input as String
                setter.value = text
                return Unit
            }

            16 -> {
                val text = input as String
                setter.value = text
                return Unit
            }

            17 -> {
                val option = input as DropdownOption
                setter.value = option.id
                return Unit
            }

            18 -> {
                val text = input as String
                setter.value = text
                return Unit
            }

            19 -> {
                val text = input as String
                setter.value = text
                return Unit
            }

            20 -> {
                val text = input as String
                setter.value = text
                return Unit
            }

            21 -> {
                val index = input as Int
                // Looks up the record at this index in the state's records and returns its id; an
                // index outside records throws.
                return ((setter.value as RecordsUiState).records[index] as ReportSharingRecordDto).id
            }

            22 -> {
                val value = input as Int
                setter.value = value
                return Unit
            }

            23 -> {
                val text = input as String
                // Follows the same rule as kind 7 with a 2000-character limit, so a 2001-character
                // input leaves the state unchanged.
                if (text.length <= 2000) {
                    setter.value = text
                }
                return Unit
            }

            else -> {
                val progress = input as Float
                // The state holds a Float-to-Float function. Its result is returned, so this
                // branch transforms progress without writing to the state.
                return (setter.value as (Float) -> Float).invoke(progress)
            }
        }
    }
}
