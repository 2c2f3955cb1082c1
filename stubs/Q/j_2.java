// Stands for androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.
package Q;

import androidx.compose.runtime.internal.ComposableLambda;

public final class j_2 {
    private j_2() {}

    /** The default dropdown context menu that ProvideDefaultTextContextMenuDropdown(modifier, content) passes on */
    public static final ComposableLambda a = (ComposableLambda) (Object) androidx.compose.foundation.text.contextmenu.internal
        .ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.INSTANCE.getLambda$636288403$foundation();
}
