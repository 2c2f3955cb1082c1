/*
 * Reacts to audio devices being added or removed, choosing the work by kind. Kind 0 makes an
 * AudioEngine refresh its route. Any other kind passes i2.b_2.b of the target's a, i and h fields
 * to the target's a method.
 */
package app.audio;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.Objects;

/** Refreshes audio routing when audio devices are added or removed. */
public final class DeviceCallback extends AudioDeviceCallback {
  public final int kind;
  public final Object target;

  /**
   * The target must match the kind: an AudioEngine for kind 0, otherwise an i2.d_2. A mismatch
   * makes the callbacks throw ClassCastException.
   */
  public DeviceCallback(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
    switch (kind) {
      case 0 -> ((AudioEngine) this.target).updateAudioRoute();
      default -> {
        i2.d_2 receiver = (i2.d_2) this.target;
        receiver.a(i2.b_2.b(receiver.a, receiver.i, receiver.h));
      }
    }
  }

  @Override
  public final void onAudioDevicesRemoved(AudioDeviceInfo[] devices) {
    switch (kind) {
      case 0 -> ((AudioEngine) this.target).updateAudioRoute();
      default -> {
        i2.d_2 receiver = (i2.d_2) this.target;
        i1.y_2 current = receiver.h;
        int apiLevel = androidx.media3.common.util.Util.SDK_INT;
        // Forget the routed device if it was among the removed ones.
        for (AudioDeviceInfo d : devices) {
          if (Objects.equals(d, current)) {
            receiver.h = null;
            break;
          }
        }
        // The recompute runs after h may have been cleared, so a device that was just removed is
        // not passed back in.
        receiver.a(i2.b_2.b(receiver.a, receiver.i, receiver.h));
      }
    }
  }
}
