/*
 * Wraps a single int analysis id as a value. equals compares only analysisId and hashCode hashes
 * only that int, so instances with equal ids match in sets and maps.
 */
package journaling.ui;

public final class AnalyzedId {
    public final int analysisId;

    public AnalyzedId(int analysisId) {
        this.analysisId = analysisId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof AnalyzedId)) { return false; }
        return this.analysisId == ((AnalyzedId) obj).analysisId;
    }

    @Override
    public final int hashCode() { return Integer.hashCode(this.analysisId); }

    @Override
    public final String toString() { return B0.r_2.m(new StringBuilder("Analyzed(analysisId="), this.analysisId, ")"); }
}
