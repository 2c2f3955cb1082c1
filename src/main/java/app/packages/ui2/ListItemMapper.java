/*
 * Compares two PackageSummaryDto values by their recommended flag alone, so equal flags give 0.
 */
package app.packages.ui2;

import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto;

import java.util.Comparator;

// Orders recommended packages before the others
public final class ListItemMapper implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped: a recommended obj against a plain obj2 gives
        // false.compareTo(true), which is -1.
        return Boolean.valueOf(((PackageSummaryDto) obj2).isRecommended()).compareTo((boolean) ((PackageSummaryDto) obj).isRecommended());
    }
}
