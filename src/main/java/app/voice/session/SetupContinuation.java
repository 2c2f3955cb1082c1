package app.voice.session;

/**
 * n saves the result in savedState, sets the sign bit of index, and re-enters loadClip.
 */
public final class SetupContinuation extends f8.c_2 {
	public Object savedState;
	public int index;
	public final AudioClipLoader owner;
	public String name;

	public SetupContinuation(final AudioClipLoader owner, final f8.c_2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object n(final Object o) {
		this.savedState = o;
		this.index |= Integer.MIN_VALUE;
		return this.owner.loadClip(null, this);
	}
}
