/*
 * Sets up voice capture for an AudioEngine in one coroutine run. It creates a 16 kHz AudioRecord,
 * takes audio focus, switches to in-communication mode and refreshes routing. It then registers
 * the device callback once, enables effects on the recorder's session, starts playback and
 * recording, publishes the recorder, and launches an AudioRecordLoop job in the owner's scope. A
 * thrown exception releases a recorder not yet handed over. When Z7.n_2.a on the status is
 * non-null, the whole engine is released and Unavailable is returned instead of Started.
 */
package app.audio;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder.AudioSource;

/** Sets up capture and starts the recording loop; any failure yields {@link RecordStatus#Unavailable}. */
public final class RecordingLoop extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public RecordingLoop(AudioEngine owner, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.owner = owner;
  }

  public final AudioEngine owner;

  /** The coroutine scope the block runs in. */
  public Object scope;

  @Override
  public final Object invoke(Object p1, Object p2) {
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) p1;
    return ((RecordingLoop) create(coroutineScope, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Z7.A_2.a);
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
    RecordingLoop loop = new RecordingLoop(owner, completion);
    loop.scope = obj;
    return loop;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    var coroutine = this.scope;
    Z7.a_2.f(result);
    var owner = this.owner;
    Object status;
    AudioRecord pending = null;
    try {
      // The arguments are 16000 Hz, channel mask 16 (CHANNEL_IN_MONO) and encoding 2
      // (ENCODING_PCM_16BIT). The call returns a negative error code for an unsupported
      // configuration, hence the check below.
      var minimum = AudioRecord.getMinBufferSize(16000, 16, 2);
      if (minimum <= 0) throw new IllegalStateException("no usable capture configuration");
      // The floor is 80 * 32 = 2560 bytes. A minimum of 1280 becomes 2560, while a minimum of 3840
      // is kept.
      var bufferSize = Math.max(minimum, 80 * 32);

      var source = AudioSource.VOICE_COMMUNICATION;
      var r = new AudioRecord(source, 16000, 16, 2, bufferSize);
      // pending tracks the recorder so the catch can release it until ownership moves to
      // owner.recorder.
      pending = r;
      if (r.getState() != AudioRecord.STATE_INITIALIZED)
        throw new IllegalStateException("AudioRecord failed to initialise");

      AudioEngine.requestAudioFocus(owner);
      AudioManager am = owner.audioManager;
      try {
        // previousAudioMode is saved before the switch, and modeChanged is set only if setMode did
        // not throw.
        owner.previousAudioMode = am.getMode();
        am.setMode(3);
        owner.modeChanged = true;
      } catch (Throwable e) {
        Z7.a_2.b(e);
      }
      owner.updateAudioRoute();

      // The flag keeps a repeated start from registering the same callback twice.
      if (!owner.deviceCallbackRegistered) {
        try {
          am.registerAudioDeviceCallback(owner.deviceCallback, owner.mainHandler);
          owner.deviceCallbackRegistered = true;
        } catch (Throwable e) {
          Z7.a_2.b(e);
        }
      }

      AudioEngine.enableAudioEffects(owner, r.getAudioSessionId());

      AudioEngine.startPlayback(owner);
      r.startRecording();
      // Publish the recorder under the lock before the capture loop starts.
      synchronized (owner.lock) {
        owner.recorder = r;
        // Clearing pending hands the recorder to the engine, so a later failure here no longer
        // releases it directly.
        pending = null;
      }
      owner.captureJob = z8.E_2.A(owner.scope, null, new AudioRecordLoop(owner, r, null), 3);

      status = RecordStatus.Started;
    } catch (Throwable e) {
      if (pending != null) pending.release();
      status = Z7.a_2.b(e);
    }
    if (Z7.n_2.a(status) != null) {
      AudioEngine.release(this.owner);
      status = RecordStatus.Unavailable;
    }
    return status;
  }
}
