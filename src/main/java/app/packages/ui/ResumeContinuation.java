/*
 * Continuation for PackageViewModel.loadDailyProgress. invokeSuspend saves the resumed value in
 * result, then calls loadDailyProgress again with this continuation and owner, so the function
 * picks up from its stored label.
 */
package app.packages.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PackageViewModel owner;

    public ResumeContinuation(PackageViewModel packageViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = packageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return PackageViewModel.loadDailyProgress(this.owner, this);
    }
}
