// Stands for androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider, called with an explicit
// Composer the way compiled code calls it; a_2 forwards here.
package u3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavCalls {
    private NavCalls() {
    }

    @SuppressWarnings("unchecked")
    public static void localOwnersProvider(NavBackStackEntry entry, SaveableStateHolder saveableStateHolder, Object content,
            Composer composer, int changed) {
        NavBackStackEntryProviderKt.LocalOwnersProvider(entry, saveableStateHolder,
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }
}
