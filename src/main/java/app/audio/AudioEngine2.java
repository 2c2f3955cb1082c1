package app.audio;

import C8.e0_2;

public interface AudioEngine2 {
  e0_2 getState();

  void setListener(PlayerTrack listener);

  void removeListener(PlayerTrack listener);

  void setVolume(float gain);

  void setBufferMs(long ms);

  void seekTo(long positionMs);

  void stop();
}
