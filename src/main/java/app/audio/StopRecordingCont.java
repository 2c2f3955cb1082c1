package app.audio;

public final class StopRecordingCont extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  /** Captured result or thrown value passed to {@link #n(Object)}. */
  public Object value;

  /** Coroutine phase flags; bit 31 marks re-entry. */
  public int flags;

  /** Enclosing instance whose state the continuation reads. */
  public final PermissionRequester owner;

  public StopRecordingCont(PermissionRequester owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    this.flags |= 0x80000000;
    // Resumes by re-entering requestRecordAudioPermission with this object, which carries the
    // resumed value and re-entry bit.
    return owner.requestRecordAudioPermission(this);
  }
}
