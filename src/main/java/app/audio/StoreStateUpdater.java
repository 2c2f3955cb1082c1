/*
 * Folds callbacks from a media3 Player into PlayerController._state. Each update copies the
 * current PlayerState with changed fields and writes it by compareAndSet, retrying when another
 * writer got in first. Playing changes set the playing flag. Playback-state changes set buffering,
 * refresh the duration from the controller, and on end also reset the position and mark the state
 * ended.
 */
package app.audio;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Mirrors player callbacks into the store's state flow. */
public final class StoreStateUpdater implements androidx.media3.common.Player.Listener {
  public final PlayerController store;

  public StoreStateUpdater(PlayerController store) {
    this.store = store;
  }

  @Override
  public final void onIsPlayingChanged(boolean playing) {
    MutableStateFlow state = store._state;
    Object expected;
    PlayerState current;
    boolean ended;
    // Retry until the update is applied to the value it was computed from.
    do {
      Object value;
      expected = value = state.getValue();
      current = (PlayerState) value;
      // Starting playback clears ended, while stopping keeps it. For example, ended=true with
      // playing=false stays true.
      ended = current.getEnded() && !playing;
    } while (!state.compareAndSet(expected, current.copy(current.getTrack(), playing, current.getBuffering(), current.getPositionMs(), current.getDurationMs(), current.getPlaybackRate(), ended)));
  }

  @Override
  public final void onPlaybackStateChanged(int playbackState) {
    MutableStateFlow state = store._state;
    Object expected;
    PlayerState current;
    boolean buffering;
    long position;
    do {
      Object value;
      expected = value = state.getValue();
      current = (PlayerState) value;
      // Player.STATE_BUFFERING is 2.
      buffering = playbackState == 2;
      // getDuration can be negative (C.TIME_UNSET) while unknown; the copy clamps it to 0.
      position = store.controller.getDuration();
    } while (!state.compareAndSet(
        expected,
        current.copy(current.getTrack(), current.getPlaying(), buffering, current.getPositionMs(), position < 0L ? 0L : position, current.getPlaybackRate(), current.getEnded())));
    // For STATE_ENDED (4), a second compareAndSet pass clears playing, rewinds the position to 0
    // and sets ended.
    if (playbackState == 4) {
      MutableStateFlow flow;
      Object value;
      do {
        flow = store._state;
      } while (!flow.compareAndSet(
          value = flow.getValue(),
          ((PlayerState) value).copy(((PlayerState) value).getTrack(), false, ((PlayerState) value).getBuffering(), 0L, ((PlayerState) value).getDurationMs(), ((PlayerState) value).getPlaybackRate(), true)));
    }
  }
}
