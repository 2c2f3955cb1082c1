/*
 * A no-argument action that reads the id from the stored UserPackageDto at the moment it is
 * invoked and passes it to the stored one-argument callback, returning Unit.
 */
package app.packages.ui2;

import com.cyvonix.app.features.packages.data.dto.UserPackageDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Passes the user package id to the given callback. */
public final class UserPackageClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final UserPackageDto userPackage;

    public UserPackageClickAction(final Function1 callback, final UserPackageDto userPackage, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.userPackage = userPackage;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // getId returns an Integer, which is handed to the callback as it is, null
                // included; both kind branches do the same thing.
                final Integer userPackageId = userPackage.getId();
                callback.invoke(userPackageId);
                return Unit.INSTANCE;
            }
            default: {
                final Integer userPackageId = userPackage.getId();
                callback.invoke(userPackageId);
                return Unit.INSTANCE;
            }
        }
    }
}
