// Stands for androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver as its audio device callback (which R8 merged
// into app.audio.DeviceCallback, kind 1) reads it: a = context, i = audio attributes, h = routed device,
// a(capabilities) = onNewAudioCapabilities. Those members are private in media3: this reads them from the receiver
// and hands the routed device and the new capabilities back to it (by reflection).
package i2;

import android.content.Context;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import java.lang.reflect.Field;

public final class d_2 {
  public final AudioCapabilitiesReceiver receiver;
  public final Context a;
  public final AudioAttributes i;
  public i1.y_2 h;

  public d_2(AudioCapabilitiesReceiver receiver) {
    this.receiver = receiver;
    try {
      a = (Context) field("context").get(receiver);
      i = (AudioAttributes) field("audioAttributes").get(receiver);
      Object routed = field("routedDevice").get(receiver);
      h = routed == null ? null : new i1.y_2(routed);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** onNewAudioCapabilities(capabilities), the routed device set as the callback left it */
  public void a(AudioCapabilities capabilities) {
    try {
      field("routedDevice").set(receiver, h == null ? null : h.device);
      var method = AudioCapabilitiesReceiver.class.getDeclaredMethod("onNewAudioCapabilities", AudioCapabilities.class);
      method.setAccessible(true);
      method.invoke(receiver, capabilities);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static Field field(String name) throws NoSuchFieldException {
    Field field = AudioCapabilitiesReceiver.class.getDeclaredField(name);
    field.setAccessible(true);
    return field;
  }
}
