/*
 * Implements three composable bodies behind one four-argument function, chosen by kind. Kind 0
 * renders a navigation back-stack entry inside an animated content scope, resolving which entry to
 * show from captured state. Every other kind is a lazy-list item body: it reads the item at the
 * given index, computes selected and active flags, remembers two click callbacks, and emits a
 * VoiceOptionRow or a BotHistorySessionRow. The five captured fields are untyped and cast per
 * kind, so each kind expects different types in them.
 */
package app.features.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.bot.chat.BotHistorySessionRow
import app.bot.chat.BotHistoryUiState
import app.ui.actions.BoundAction
import app.ui.actions.EntryContent
import app.voice.VoiceOptionAction
import app.voice.VoiceOptionRow
import app.voice.VoiceSettingsState
import com.cyvonix.app.features.bot.data.dto.BotHistorySessionDto
import com.cyvonix.app.features.voice.data.dto.VoiceOptionDto

class OptionsSheetLambda(
    val items: Any?,
    val selection: Any?,
    val state: Any?,
    val primaryAction: Any?,
    val secondaryAction: Any?,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Unit {

    /**
     * Takes secondaryAction before primaryAction, forwards both in the primary constructor's order
     * and fixes kind to 2. This kind hands the MutableState given here to BoundAction.
     */
    constructor(
        items: List<*>,
        selection: Int?,
        state: BotHistoryUiState,
        secondaryAction: (BotHistorySessionDto) -> Unit,
        primaryAction: MutableState<*>
    ) : this(items, selection, state, primaryAction, secondaryAction, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as androidx.compose.animation.AnimatedContentScope
                val target = p2 as androidx.navigation.NavBackStackEntry?
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // True when the value in items.c equals the captured entry in selection, including
                // when both are null.
                val isShown = (items as u.h0_2).c.value == selection as androidx.navigation.NavBackStackEntry?
                // Unless the flag is set or the captured entry is shown, use the last visible entry equal to the target.
                val current = if (!((primaryAction as MutableState<*>).value as Boolean) && !isShown) {
                    val visible = (secondaryAction as State<*>).value as List<*>
                    // lastOrNull returns the final match, so when the list holds duplicates the
                    // later one wins; no match yields null and nothing is drawn.
                    visible.lastOrNull { target == it as androidx.navigation.NavBackStackEntry? } as androidx.navigation.NavBackStackEntry?
                } else {
                    target
                }
                // Each branch opens a group with its own key, and both close at the shared
                // endReplaceableGroup. Switching between null and an entry therefore replaces that
                // group's content instead of reusing it.
                if (current == null) {
                    composer.startReplaceableGroup(105930796)
                } else {
                    composer.startReplaceableGroup(-1520603531)
                    val content = n0.j_2.d(-1263531443, EntryContent(9, current, scope), composer)
                    u3.a_2.G(current, state as androidx.compose.runtime.saveable.SaveableStateHolder, content, composer, 384)
                }
                composer.endReplaceableGroup()
                Unit
            }
            1 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Dirty flags for the item scope and index.
                var dirty = changed
                // Only when bits 1 and 2 of changed are both clear does the composer compare
                // scope, adding 4 if it differs and 2 if not. Bits 4 and 5 do the same for index
                // with 32 and 16.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The masked value equals 146 only when scope is marked same (2), index is marked
                // same (16), bit 128 is set and bit 0 is clear. Only then is false passed, letting
                // the composer skip the row.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = (items as List<*>)[index] as VoiceOptionDto
                    composer.startReplaceableGroup(-1444384084)
                    val selectedId = selection as Int?
                    val isSelected = selectedId != null && item.id == selectedId
                    val activeId = (state as VoiceSettingsState).activeVoiceId
                    val isActive = activeId != null && item.id == activeId
                    val primary = primaryAction as Function1<*, *>
                    // The non-short-circuit or makes both changed checks run on every pass,
                    // keeping the composer's recorded comparisons in the same order.
                    val primaryChanged = composer.changed(primary) or composer.changedInstance(item)
                    // Each rememberedValue call reads the next remembered slot, so the two
                    // callbacks take consecutive slots and their order must stay fixed between
                    // compositions.
                    var onPrimary = composer.rememberedValue()
                    if (primaryChanged || onPrimary === Composer.Empty) {
                        onPrimary = VoiceOptionAction(primary, item, 0)
                        composer.updateRememberedValue(onPrimary)
                    }
                    val secondary = secondaryAction as Function1<*, *>
                    val secondaryChanged = composer.changed(secondary) or composer.changedInstance(item)
                    var onSecondary = composer.rememberedValue()
                    if (secondaryChanged || onSecondary === Composer.Empty) {
                        onSecondary = VoiceOptionAction(secondary, item, 1)
                        composer.updateRememberedValue(onSecondary)
                    }
                    VoiceOptionRow(item, isSelected, isActive, onPrimary as () -> Unit, onSecondary as () -> Unit, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Dirty flags for the item scope and index.
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val session = (items as List<*>)[index] as BotHistorySessionDto
                    composer.startReplaceableGroup(-2124088461)
                    val selectedId = selection as Int?
                    val isSelected = selectedId != null && session.id == selectedId
                    // Active means the session's id appears in the state's sessions collection.
                    val isActive = (state as BotHistoryUiState).sessions.contains(session.id)
                    val secondary = secondaryAction as Function1<*, *>
                    // The row's first callback is built from secondaryAction, which the kind 2
                    // constructor fills with the session callback. It is rebuilt when that
                    // function or the session instance changes.
                    val primaryChanged = composer.changed(secondary) or composer.changedInstance(session)
                    var onPrimary = composer.rememberedValue()
                    if (primaryChanged || onPrimary === Composer.Empty) {
                        onPrimary = BoundAction(6, secondary, session)
                        composer.updateRememberedValue(onPrimary)
                    }
                    // Only the session is tracked here, so a new primaryAction state object alone
                    // does not rebuild onSecondary.
                    val secondaryChanged = composer.changedInstance(session)
                    var onSecondary = composer.rememberedValue()
                    if (secondaryChanged || onSecondary === Composer.Empty) {
                        onSecondary = BoundAction(7, session, primaryAction as MutableState<*>)
                        composer.updateRememberedValue(onSecondary)
                    }
                    BotHistorySessionRow(session, isSelected, isActive, onPrimary as () -> Unit, onSecondary as () -> Unit, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
