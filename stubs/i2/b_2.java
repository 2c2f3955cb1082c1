// Stands for androidx.media3.exoplayer.audio.AudioCapabilities (its getCapabilitiesInternal is package-private:
// called by reflection).
package i2;

import android.content.Context;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

public final class b_2 {
  private b_2() {}

  /** AudioCapabilities.getCapabilitiesInternal(context, attributes, routedDevice) */
  public static AudioCapabilities b(Context context, AudioAttributes attributes, i1.y_2 routedDevice) {
    try {
      var method = AudioCapabilities.class.getDeclaredMethod("getCapabilitiesInternal", Context.class, AudioAttributes.class,
          Class.forName("androidx.media3.exoplayer.audio.AudioDeviceInfoApi23"));
      method.setAccessible(true);
      return (AudioCapabilities) method.invoke(null, context, attributes, routedDevice == null ? null : routedDevice.device);
    } catch (ReflectiveOperationException e) {
      // Exceptions thrown inside getCapabilitiesInternal also arrive here wrapped, where a direct
      // call throws them unwrapped.
      throw new IllegalStateException(e);
    }
  }
}
