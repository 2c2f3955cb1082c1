/*
 * Stores one package detail DTO and, when invoked, passes it with the Composer from p1 to a
 * PackageScreenContent2 composable chosen by kind, returning Unit. Kinds 0 and 1 both call
 * showRemarks, and any other value, negatives included, calls showPackageDetail. Every branch uses
 * d0.q_2.I(1) for the last argument.
 */
package app.packages.ui2;

import com.cyvonix.app.features.packages.data.dto.PackageDetailDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs a package detail composable with updated
 * change flags.
 */
public final class PackageDetailInvoker implements Function2 {
    public final int kind;
    public final PackageDetailDto packageDetail;

    public PackageDetailInvoker(final PackageDetailDto packageDetail, final int flags, final int kind) {
        this.kind = kind;
        this.packageDetail = packageDetail;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(1);
                PackageScreenContent2.showRemarks(packageDetail, composer, key);
                return Unit.INSTANCE;
            }
            case 1: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(1);
                PackageScreenContent2.showRemarks(packageDetail, composer, key);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 and 1 lands here, so a mistyped kind shows the detail view
            // instead of the remarks.
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(1);
                PackageScreenContent2.showPackageDetail(packageDetail, composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
