/*
 * Immutable value that carries one analysis id; equality, hash and text all come from that int
 * alone.
 */
package journaling.ui;

public final class AnalyzedId2 {
    public final int analysisId;

    public AnalyzedId2(int analysisId) {
        this.analysisId = analysisId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AnalyzedId2)) {
            return false;
        }
        AnalyzedId2 analysisResult = (AnalyzedId2) object;
        // Two distinct objects with the same id are equal, and hashCode agrees because both use
        // the same int.
        return this.analysisId == analysisResult.analysisId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.analysisId);
    }

    @Override
    public final String toString() {
        // Produces text such as Analyzed(analysisId=7) for an id of 7.
        StringBuilder stringBuilder = new StringBuilder("Analyzed(analysisId=");
        stringBuilder.append(this.analysisId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
