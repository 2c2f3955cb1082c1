package app.audio;

/** Outcome of starting a recording. */
public enum RecordStatus {
  Started,
  PermissionDenied,
  /**
   * Returned when any capture setup step throws, after the engine is released.
   */
  Unavailable
}
