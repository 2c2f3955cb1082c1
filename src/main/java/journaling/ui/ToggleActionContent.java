/*
 * Re-runs one of four button-like composables with a stored click callback and modifier, picked by
 * kind: 0 gives JournalingScreens.showSubscribeButton, 1 WidgetButtons, 2 WidgetRows, and any
 * other value PanelButtons. Each branch sends changedFlags with bit 0 set through d0.q_2.I before
 * making the call.
 */
package journaling.ui;

import panels.PanelButtons;

import widgets.WidgetButtons;
import widgets.WidgetRows;

public final class ToggleActionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Typed as Modifier.Companion, so only the empty modifier object can be stored here.
     */
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final int changedFlags;

    public ToggleActionContent(kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier.Companion modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.onClick = function0;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).intValue();
        switch (kind) {
            case 0: {
                // Example: changedFlags 0 becomes 1 and 6 becomes 7, while odd values pass through
                // unchanged.
                int i = d0.q_2.I(this.changedFlags | 0x1);
                JournalingScreens.showSubscribeButton(this.onClick, this.modifier, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int i = d0.q_2.I(this.changedFlags | 0x1);
                WidgetButtons.showWidgetButton(this.onClick, this.modifier, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int i = d0.q_2.I(this.changedFlags | 0x1);
                WidgetRows.showWidgetRow(this.onClick, this.modifier, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int i = d0.q_2.I(this.changedFlags | 0x1);
                PanelButtons.showPanelButton(this.onClick, this.modifier, composer, i);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
