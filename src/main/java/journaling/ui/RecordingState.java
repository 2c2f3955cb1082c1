/*
 * Three states a recording can be in: idle, recording or paused.
 */
package journaling.ui;

public enum RecordingState {
    Idle,
    Recording,
    Paused
}
