/*
 * Declares a player engine contract: an observable player state flow plus listener, volume,
 * buffering, seek and stop controls.
 */
package app.audio;

import kotlinx.coroutines.flow.StateFlow;

public interface AudioEngine2 {
  StateFlow<PlayerState> getState();

  void setListener(PlayerTrack listener);

  void removeListener(PlayerTrack listener);

  void setVolume(float gain);

  void setBufferMs(long ms);

  void seekTo(long positionMs);

  void stop();
}
