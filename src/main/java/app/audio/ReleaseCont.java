package app.audio;

public final class ReleaseCont extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  /** Captured result or thrown value passed to {@link #n(Object)}. */
  public Object value;

  /** Coroutine phase flags; bit 31 marks re-entry. */
  public int flags;

  /** Enclosing instance whose state the continuation reads. */
  public final AudioEngine owner;

  public ReleaseCont(AudioEngine owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    this.flags |= 0x80000000;
    // Resumes by re-entering owner.stop with this object, which carries the resumed value and
    // re-entry bit.
    return owner.stop(this);
  }
}
