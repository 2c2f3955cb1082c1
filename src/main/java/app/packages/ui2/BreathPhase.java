package app.packages.ui2;

/** Phase inside one guided-breath cycle. */
public enum BreathPhase {
    /**
     * Reordering these constants changes each one's ordinal.
     */
    Inhale, Hold, Exhale, Rest;
}
