package app.voice.session;

/**
 * n records the result, sets the sign bit of flags, and calls AudioSender.receiveSample
 * again.
 */
public final class ReceiveSampleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object value;
	public int flags;
	public final AudioSender owner;

	public ReceiveSampleContinuation(final AudioSender owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		this.value = o;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.receiveSample(null, this);
	}
}
