/*
 * Switches off a back callback according to kind. Kind 0 treats the callback as a
 * BackCallbackAction and turns off its toggle and handler directly.
 */
package app.backnav;

import actions.ActionWrapper;

import app.lifecycle.bridge.StoreOwnerAlt;

import handlers.EnabledListener;

import toggles.Toggle;

// Disables the wrapped back callback
public final class BackDisableAction {
    public final int kind;
    public final ActionWrapper callback;

    public BackDisableAction(StoreOwnerAlt owner, ActionWrapper callback, int key) {
        this.kind = key;
        this.callback = callback;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                BackCallbackAction statsRef = (BackCallbackAction) this.callback;
                ((Toggle) statsRef.toggle).setEnabled(false);
                ((EnabledListener) statsRef.handler).setEnabled(false);
                return;
            // Any non-zero kind goes through setBackEnabled. That call also cancels an unfinished
            // collect job before disabling.
            default:
                ((BackGestureHandler) this.callback).setBackEnabled(false);
                return;
        }
    }
}
