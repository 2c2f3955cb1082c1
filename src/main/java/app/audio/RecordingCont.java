package app.audio;

import android.media.AudioRecord;

import kotlinx.coroutines.CoroutineScope;

public final class RecordingCont extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  /** Captured result or thrown value passed to {@link #n(Object)}. */
  public Object value;

  /** Coroutine phase flags; bit 31 marks re-entry. */
  public int flags;

  /** Enclosing instance whose state the continuation reads. */
  public final AudioEngine owner;

  /** The read buffer, kept across suspension. */
  public short[] buffer;

  /** The source being read, kept across suspension. */
  public AudioRecord recorder;

  /** The coroutine scope, kept across suspension. */
  public CoroutineScope scope;

  public RecordingCont(AudioEngine owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    this.flags |= 0x80000000;
    // Re-enters readAudioLoop with null arguments; the saved buffer, recorder and scope travel in
    // this object's fields instead.
    return AudioEngine.readAudioLoop(owner, null, null, this);
  }
}
