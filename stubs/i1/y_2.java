// Stands for androidx.media3.exoplayer.audio.AudioDeviceInfoApi23 (package-private in media3): the routed device
// media3's AudioCapabilitiesReceiver keeps; this holds the receiver's own object.
package i1;

public final class y_2 {
  public final Object device;

  public y_2(Object device) {
    this.device = device;
  }
}
