/*
 * Three outcomes a comparison can report: better, worse or neutral.
 */
package journaling.ui;

public enum ComparisonResult {
    Better,
    Worse,
    Neutral
}
