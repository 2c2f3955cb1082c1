/*
 * Zero-argument action that hands the stored PackageDayItemDto to the stored callback and returns
 * Z7.A_2.a, so a row can pass its own item without building a new lambda.
 */
package app.packages.ui2;

import com.cyvonix.app.features.packages.data.dto.PackageDayItemDto;

public final class PackageDayItemAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final kotlin.jvm.functions.Function1 callback;

    public final PackageDayItemDto item;

    public PackageDayItemAction(kotlin.jvm.functions.Function1 callback, PackageDayItemDto item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {

        int kind = this.kind;

        // Both branches make the same call, so kind does not change the outcome.
        switch (kind) {
            case 0: {
                callback.invoke(item);
                return Z7.A_2.a;
            }
            default: {
                callback.invoke(item);
                return Z7.A_2.a;
            }
            
        }
    }
}
