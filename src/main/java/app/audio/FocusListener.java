/*
 * Maps audio focus changes onto the owning AudioEngine. A loss sets audioFocusLost and pauses its
 * track. A gain clears the flag, sets the mode to in-communication, refreshes the route, then
 * resumes the track.
 */
package app.audio;

import android.media.AudioManager;
import android.media.AudioTrack;

/** Pauses playback when audio focus is lost and resumes it when focus is regained. */
public final class FocusListener implements AudioManager.OnAudioFocusChangeListener {
  public final AudioEngine owner;

  public FocusListener(AudioEngine owner) {
    this.owner = owner;
  }

  @Override
  public final void onAudioFocusChange(int focusChange) {
    switch (focusChange) {
      // These are AUDIOFOCUS_LOSS_TRANSIENT (-2) and AUDIOFOCUS_LOSS (-1). The duck code (-3) and
      // any other value fall through with no effect.
      case -2, -1 -> {
        owner.audioFocusLost = true;
        try {
          // owner.track is read once, so the null check and the call use the same reference.
          AudioTrack track = owner.track;
          if (track != null) track.pause();
        } catch (Throwable e) {
          Z7.a_2.b(e);
        }
      }
      case 1 -> {
        owner.audioFocusLost = false;
        // Each step has its own try. A failing setMode still lets routing and resume run.
        try {
          owner.audioManager.setMode(3);
        } catch (Throwable e) {
          Z7.a_2.b(e);
        }
        owner.updateAudioRoute();
        try {
          AudioTrack track = owner.track;
          if (track != null) track.play();
        } catch (Throwable e) {
          Z7.a_2.b(e);
        }
      }
    }
  }
}
