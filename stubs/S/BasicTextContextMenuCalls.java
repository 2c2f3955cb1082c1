// Stands for androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt (composable called with an explicit composer).
package S;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class BasicTextContextMenuCalls {
    private BasicTextContextMenuCalls() {}

    /** ProvideBasicTextContextMenu(modifier, providableCompositionLocal, contextMenu, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void ProvideBasicTextContextMenu(Modifier modifier, ProvidableCompositionLocal local, Function5 contextMenu,
                                                   Function2 content, Composer composer, int changed) {
        BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(modifier, local, contextMenu, content, composer, changed);
    }
}
