/*
 * Item content for a lazy list of voice sessions: for the session at the given index it works out
 * a display title, looks up colour, icon and label, and draws a PackageCard with a click handler,
 * an action handler, the active id and whether the session's id is among the selected ids. The
 * click and action handlers live in the composer's remembered slots and are rebuilt only when
 * their inputs change or the slot holds d0.k.a. The index must lie inside sessions, and each item
 * must be a VoiceSessionDto.
 */
package app.voice;

import app.auth.ui.PackageCardKt;
import app.icons.IconAssets;
import app.resources.strings.StringResources5;
import app.tests.ui.TestClickHandler;
import app.theme.AppColors;
import app.ui.screens.SessionActionLambda;
import com.cyvonix.app.features.voice.data.dto.VoiceSessionAssistantDto;
import com.cyvonix.app.features.voice.data.dto.VoiceSessionDto;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class VoiceSessionRow implements Function4 {
    public final List sessions;
    public final String fallbackName;
    public final Function2 onClick;
    public final String activeId;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState actions;

    public VoiceSessionRow(final List sessions, final String fallbackName,
                       final Function2 onClick, final String activeId,
                       final androidx.compose.runtime.MutableState selectionState,
                       final androidx.compose.runtime.MutableState actions) {
        this.sessions = sessions;
        this.fallbackName = fallbackName;
        this.onClick = onClick;
        this.activeId = activeId;
        this.selectionState = selectionState;
        this.actions = actions;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3,
                               final Object p4) {
        final androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        final int index = ((Number) p2).intValue();
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
        final int changed = ((Number) p4).intValue();
        int dirty;
        // Builds dirty flags: when the caller has not settled the bits for itemScope (mask 6) or
        // index (mask 0x30), the composer is asked, giving 4 or 2 and 32 or 16; changed 0 with
        // both unchanged gives 2 | 16 = 18.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // With dirty 18, dirty & 0x93 is 18, not 146, so the body runs; only a masked value of
        // exactly 146 makes the first argument false.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            final VoiceSessionDto session = (VoiceSessionDto) sessions.get(index);
            composer.startReplaceGroup(715101232);
            String title = session.getName();
            if (w8.l_2.x0(title)) {
                title = null;
            }
            final VoiceSessionAssistantDto assistant = session.getAssistant();
            // blank session name falls back to the assistant's name, then to the default
            if (title == null) {
                // Example: if w8.l_2.x0 is true for the session name, and the assistant's name is
                // "Ava" with x0 false for it, the title is "Ava"; with a null assistant
                // fallbackName is used.
                if (assistant == null || (title = assistant.getName()) == null || w8.l_2.x0(title)) {
                    title = null;
                }
                if (title == null) {
                    title = this.fallbackName;
                }
            }
            final String assistantName = assistant != null ? assistant.getName() : null;
            final long color = ((AppColors) composer.consume(app.ui.theme.AppColors2.localColors)).spec.value;
            final org.jetbrains.compose.resources.DrawableResource icon = IconAssets.calendarIcon;
            final String label = q8.a_2.Q((org.jetbrains.compose.resources.StringResource) StringResources5.rowLabel.getValue(), composer, 0);
            // selectionState must hold a QuestionAnswers; the row is selected when its selectedIds
            // contains this session's id.
            final boolean selected = ((QuestionAnswers) selectionState.getValue()).selectedIds.contains(session.getId());
            final Function2 onClick = this.onClick;
            // Non-short-circuit | makes all three changed calls run on every pass; a change in any
            // one rebuilds the click handler.
            final boolean clickChanged = composer.changed(onClick) | composer.changedInstance(session) | composer.changed(title);
            Object clickHandler = composer.rememberedValue();
            final Object empty = d0.k.a;
            if (clickChanged || clickHandler == empty) {
                clickHandler = new TestClickHandler(onClick, session, title, 1);
                composer.updateRememberedValue(clickHandler);
            }
            final Function0 onItemClick = (Function0) clickHandler;
            final androidx.compose.ui.graphics.Color tint = A0.x_2.box(color);
            final boolean sessionChanged = composer.changedInstance(session);
            Object actionHandler = composer.rememberedValue();
            // The action handler is keyed on the session only; the actions state is captured but
            // is not a key.
            if (sessionChanged || actionHandler == empty) {
                actionHandler = new SessionActionLambda(4, session, actions);
                composer.updateRememberedValue(actionHandler);
            }
            final Function0 onAction = (Function0) actionHandler;
            PackageCardKt.PackageCard(icon, title, session.getInfo(), label, onItemClick, null, assistantName, tint, onAction, activeId, selected, composer, 0, 32);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
