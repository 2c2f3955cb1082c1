/*
 * Holds a path's node, week and road lists plus its height, and compares them by content. equals
 * checks the three lists with ArrayList.equals, element by element in order, and the height with
 * Float.compare.
 */
package app.packages.ui2;

import java.util.ArrayList;

public final class PathLayout {
    public final ArrayList nodes;
    public final ArrayList weeks;
    public final ArrayList road;
    public final float height;

    public PathLayout(ArrayList list, ArrayList list2, ArrayList list3, float height) {
        this.nodes = list;
        this.weeks = list2;
        this.road = list3;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathLayout)) {
            return false;
        }
        PathLayout pathLayout = (PathLayout) obj;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // hashCode uses Float.hashCode, so the two methods agree.
        return this.nodes.equals(pathLayout.nodes) && this.weeks.equals(pathLayout.weeks) && this.road.equals(pathLayout.road) && Float.compare(this.height, pathLayout.height) == 0;
    }

    @Override
    public final int hashCode() {
        // This expands to ((nodes*31 + weeks)*31 + road)*31 + the hash of height. All three lists
        // must be non-null, because both equals and hashCode call methods on them.
        return Float.hashCode(this.height) + ((this.road.hashCode() + ((this.weeks.hashCode() + (this.nodes.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PathLayout(nodes=");
        sb.append(this.nodes);
        sb.append(", weeks=");
        sb.append(this.weeks);
        sb.append(", road=");
        sb.append(this.road);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(")");
        return sb.toString();
    }
}
