// Stands for androidx.navigation.compose.DialogHostKt (DialogHost, PopulateVisibleList), called with an explicit
// Composer the way compiled code calls them.
package g3;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NavigationComposeCalls {
    private NavigationComposeCalls() {
    }

    public static void dialogHost(DialogNavigator dialogNavigator, Composer composer, int changed) {
        DialogHostKt.DialogHost(dialogNavigator, composer, changed);
    }

    public static void populateVisibleList(List<?> visible, Collection<?> transitionsInProgress, Composer composer, int changed) {
        DialogHostKt.PopulateVisibleList((List<NavBackStackEntry>) visible, (Collection<NavBackStackEntry>) transitionsInProgress, composer, changed);
    }
}
