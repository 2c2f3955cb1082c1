/*
 * Keeps the suspended state of AudioClipLoader.loadClip. On resume it stores the result in
 * savedState, sets the sign bit of index because this class has no flags field, and calls loadClip
 * again.
 */
package app.voice.session;

public final class SetupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object savedState;
	public int index;
	public final AudioClipLoader owner;
	public String name;

	public SetupContinuation(final AudioClipLoader owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		this.savedState = o;
		this.index |= Integer.MIN_VALUE;
		return this.owner.loadClip(null, this);
	}
}
