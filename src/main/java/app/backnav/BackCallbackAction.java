package app.backnav;

import actions.ActionWrapper;

import kotlin.jvm.functions.Function0;

import response.ResponseKt;

// Back callback that runs the stored action when back is pressed
public final class BackCallbackAction extends ActionWrapper {
    public Function0 action;

    public BackCallbackAction(ResponseKt onReset) {
        super(onReset);
    }

    @Override
    public final void onBackPressed() {
        // action must be set before back is pressed, or this throws.
        this.action.invoke();
    }
}
