package journaling.ui;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum AnalysisState {
    Loading,
    Available,
    Used,
    Unavailable
}
