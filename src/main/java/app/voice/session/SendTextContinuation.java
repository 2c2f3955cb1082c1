/*
 * Keeps the suspended state of AudioSender.sendText. Unlike its siblings, its constructor accepts
 * any Continuation. On resume it records the result, sets the sign bit of flags and calls sendText
 * again.
 */
package app.voice.session;

public final class SendTextContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AudioSender owner;
    public Object value;
    public int flags;

    public SendTextContinuation(AudioSender audioSender, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = audioSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.sendText(null, this);
    }
}
