/*
 * Turns a selection of a package summary into a call of onSelected with a string key: the slug
 * from getSlug, or the id converted with String.valueOf when w8.l_2.x0 returns true for that slug.
 */
package app.packages.ui;

import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Passes the package's slug, or its id when the slug is blank, to {@code onSelected}. */
public final class PackageSummaryClickAction implements Function0 {

    /**
     * Both switch branches run identical steps, so no value of kind changes the key that is sent.
     */
    public final int kind;
    public final Function1 onSelected;
    public final PackageSummaryDto summary;

    public PackageSummaryClickAction(Function1 onSelected, PackageSummaryDto summary, int kind) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.summary = summary;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0: {
                PackageSummaryDto summary = this.summary;
                String key = summary.getSlug();
                // Example: if x0 returns true for the slug and the id is 42, onSelected receives
                // "42"; otherwise it receives the slug unchanged.
                if (w8.l_2.x0(key)) {
                    key = String.valueOf(summary.getId());
                }
                this.onSelected.invoke(key);
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                PackageSummaryDto summary = this.summary;
                String key = summary.getSlug();
                if (w8.l_2.x0(key)) {
                    key = String.valueOf(summary.getId());
                }
                this.onSelected.invoke(key);
                unit = Unit.INSTANCE;
                break;
            }
        }
        // The value onSelected returns is discarded, and Unit.INSTANCE is returned.
        return unit;
    }
}
