/*
 * Keeps the suspended state of AudioSender.sendPcm. On resume it records the result in value, sets
 * the sign bit of flags, and calls sendPcm again with null and this object.
 */
package app.voice.session;

public final class SendPcmContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object value;
	public int flags;
	public final AudioSender owner;

	public SendPcmContinuation(final AudioSender owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		this.value = o;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.sendPcm(null, this);
	}
}
