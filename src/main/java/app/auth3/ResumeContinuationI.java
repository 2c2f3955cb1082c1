/*
 * Suspension frame for AuthRepository2.getMe that holds only the latest result and a label;
 * invokeSuspend stores the result, sets the sign bit of label and re-enters getMe with this frame.
 */
package app.auth3;

public final class ResumeContinuationI extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRepository2 owner1;

    public ResumeContinuationI(final AuthRepository2 owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner1 = owner;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner1.getMe(null, this);
    }
}
