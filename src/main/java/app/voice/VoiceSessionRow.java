package app.voice;

import app.auth.ui.PackageCardKt;
import app.icons.IconAssets;
import app.resources.strings.StringResources5;
import app.tests.ui.TestClickHandler;
import app.theme.AppColors;
import app.theme.AppColors2;
import app.ui.screens.SessionActionLambda;
import com.cyvonix.app.features.voice.data.dto.VoiceSessionAssistantDto;
import com.cyvonix.app.features.voice.data.dto.VoiceSessionDto;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Renders one session row in a list. index picks the entry from sessions.
 */
public final class VoiceSessionRow implements Function4 {
    public final List sessions;
    public final String fallbackName;
    public final Function2 onClick;
    public final String activeId;
    public final d0.Z_2 selectionState;
    public final d0.Z_2 actions;

    public VoiceSessionRow(final List sessions, final String fallbackName,
                       final Function2 onClick, final String activeId,
                       final d0.Z_2 selectionState,
                       final d0.Z_2 actions) {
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
        final E.c_2 itemScope = (E.c_2) p1;
        final int index = ((Number) p2).intValue();
        final d0.G_2 composer = (d0.G_2) p3;
        final int changed = ((Number) p4).intValue();
        int dirty;
        // If bits 0x6 are clear, bit 4 or 2 is added from the itemScope check. For example,
        // changed 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // If bits 0x30 are clear, bit 32 or 16 is added from the index check.
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Only bits 0x80, 0x10, 0x2 and 0x1 are compared. Dirty 0x92 gives 146 and passes false,
        // while 0x94 gives 0x90 and passes true.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // index must be below sessions.size(), or get throws IndexOutOfBoundsException.
            final VoiceSessionDto session = (VoiceSessionDto) sessions.get(index);
            composer.b0(715101232);
            String title = session.name;
            // A name that w8.l_2.x0 accepts is dropped, which lets the fallback below apply.
            if (w8.l_2.x0(title)) {
                title = null;
            }
            final VoiceSessionAssistantDto assistant = session.assistant;
            // blank session name falls back to the assistant's name, then to the default
            if (title == null) {
                if (assistant == null || (title = assistant.name) == null || w8.l_2.x0(title)) {
                    title = null;
                }
                if (title == null) {
                    title = this.fallbackName;
                }
            }
            // This is the assistant's raw name, shown even when it was rejected as a title. It is
            // null when there is no assistant.
            final String assistantName = assistant != null ? assistant.name : null;
            final long color = ((AppColors) composer.j(AppColors2.localColors)).spec.value;
            final v9.f_2 icon = IconAssets.calendarIcon;
            final String label = q8.a_2.Q((v9.I_2) StringResources5.rowLabel.getValue(), composer, 0);
            // The row is selected when the current selectedIds contain this session's id.
            final boolean selected = ((QuestionAnswers) selectionState.getValue()).selectedIds.contains(session.id);
            final Function2 onClick = this.onClick;
            // The handler captures title, so it must be rebuilt when title changes as well as when
            // onClick or session changes.
            final boolean clickChanged = composer.f(onClick) | composer.h(session) | composer.f(title);
            Object clickHandler = composer.P();
            final d0.d_2 empty = d0.k.a;
            if (clickChanged || clickHandler == empty) {
                clickHandler = new TestClickHandler(onClick, session, title, 1);
                composer.l0(clickHandler);
            }
            final Function0 onItemClick = (Function0) clickHandler;
            final A0.x_2 tint = new A0.x_2(color);
            // Only session is checked here. The handler keeps whatever actions instance it was
            // built with.
            final boolean sessionChanged = composer.h(session);
            Object actionHandler = composer.P();
            if (sessionChanged || actionHandler == empty) {
                actionHandler = new SessionActionLambda(4, session, actions);
                composer.l0(actionHandler);
            }
            final Function0 onAction = (Function0) actionHandler;
            PackageCardKt.PackageCard(icon, title, session.info, label, onItemClick, null, assistantName, tint, onAction, activeId, selected, composer, 0, 32);
            composer.p(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
