/*
 * Re-runs one of six content composables with the stored callbacks, picked by kind: 0 gives
 * JournalingScreens, 1 PackageScreens, 2 SectionScreens, 3 PanelScreens, 4 SheetScreens, and any
 * other value PageScreens. Every branch passes the flags from d0.q_2.I(1), then the composer,
 * onAction and onValueChange, in that order.
 */
package journaling.ui;

import app.packages.ui2.PackageScreens;

import pages.PageScreens;

import panels.PanelScreens;

import sections.SectionScreens;

import sheets.SheetScreens;

public final class SwitchableContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onAction;

    /**
     * The changedFlags parameter is not kept. The kind comes from the last argument, so a kind of
     * 7, for example, falls through to PageScreens.
     */
    public SwitchableContent(int changedFlags, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, int kind) {
        this.kind = kind;
        this.onValueChange = function1;
        this.onAction = function0;
    }

    /**
     * Fixes kind at 4, so invoke always shows the sheet content. The int argument is not stored.
     */
    public SwitchableContent(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, int n) {
        this.kind = 4;
        this.onAction = function0;
        this.onValueChange = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).intValue();
        switch (kind) {
            case 0: {
                int i = d0.q_2.I(0x1);
                kotlin.jvm.functions.Function1 stateChangeAction = this.onValueChange;
                JournalingScreens.showMainContent(i, composer, this.onAction, stateChangeAction);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int i = d0.q_2.I(0x1);
                kotlin.jvm.functions.Function1 stateChangeAction = this.onValueChange;
                PackageScreens.showPackageContent(i, composer, this.onAction, stateChangeAction);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int i = d0.q_2.I(0x1);
                kotlin.jvm.functions.Function1 stateChangeAction = this.onValueChange;
                SectionScreens.showSectionContent(i, composer, this.onAction, stateChangeAction);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int i = d0.q_2.I(0x1);
                kotlin.jvm.functions.Function1 stateChangeAction = this.onValueChange;
                PanelScreens.showPanelContent(i, composer, this.onAction, stateChangeAction);
                return kotlin.Unit.INSTANCE;
            }
            case 4:
                SheetScreens.showSheetContent(d0.q_2.I(0x1), composer, this.onAction, this.onValueChange);
                return kotlin.Unit.INSTANCE;
            default: {
                int i = d0.q_2.I(0x1);
                kotlin.jvm.functions.Function1 stateChangeAction = this.onValueChange;
                PageScreens.showPageContent(i, composer, this.onAction, stateChangeAction);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
