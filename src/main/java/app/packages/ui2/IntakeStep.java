package app.packages.ui2;

/** Phase of the intake conversation. */
public enum IntakeStep {
    /**
     * Reordering these constants changes each one's ordinal.
     */
    Intake, CompanionChoice, IntakeChat, Explanation, Habits;
}
