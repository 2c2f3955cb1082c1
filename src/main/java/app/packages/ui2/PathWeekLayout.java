/*
 * Holds one week marker on the path: its number, vertical position, side, and done and total
 * counts. equals compares all five fields, using Float.compare for yPosition, and toString prints
 * yPosition under the label y.
 */
package app.packages.ui2;

public final class PathWeekLayout {
    public final int weekNumber;
    public final float yPosition;
    public final boolean onLeft;
    public final int doneCount;
    public final int total;

    public PathWeekLayout(int weekNumber, float yPosition, boolean onLeft, int doneCount, int total) {
        this.weekNumber = weekNumber;
        this.yPosition = yPosition;
        this.onLeft = onLeft;
        this.doneCount = doneCount;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathWeekLayout)) {
            return false;
        }
        PathWeekLayout pathWeekLayout = (PathWeekLayout) obj;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, so two layouts at y =
        // 0.0f and y = -0.0f are not equal.
        return this.weekNumber == pathWeekLayout.weekNumber && Float.compare(this.yPosition, pathWeekLayout.yPosition) == 0 && this.onLeft == pathWeekLayout.onLeft && this.doneCount == pathWeekLayout.doneCount && this.total == pathWeekLayout.total;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.total) + t.f0_2.c(this.doneCount, t.f0_2.e(android.support.v4.media.session.a_2.a(this.yPosition, Integer.hashCode(this.weekNumber) * 31, 31), 31, this.onLeft), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PathWeekLayout(weekNumber=");
        sb.append(this.weekNumber);
        sb.append(", y=");
        sb.append(this.yPosition);
        sb.append(", onLeft=");
        sb.append(this.onLeft);
        sb.append(", doneCount=");
        sb.append(this.doneCount);
        sb.append(", total=");
        return B0.r_2.m(sb, this.total, ")");
    }
}
