/*
 * Stores a user package DTO and a confirm callback and, when invoked, renders one of three
 * PackageScreenContent2 cards with the Composer from p1. Kind 0 calls UserPackageCard2, kind 1
 * calls UserPackageCard, and any other value calls PackageSummaryCard. Every branch passes the
 * same two stored values and d0.q_2.I(1), then returns Unit.
 */
package app.packages.ui2;

import com.cyvonix.app.features.packages.data.dto.UserPackageDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs one of the user package cards with updated
 * change flags.
 */
public final class UserPackageInvoker implements Function2 {
    public final int kind;
    public final UserPackageDto userPackage;
    public final Function0 onConfirm;

    /**
     * kind alone decides the card, and all three cards share the DTO and the callback, so changing
     * the card means passing a different kind, not different data.
     */
    public UserPackageInvoker(final UserPackageDto userPackage, final Function0 onConfirm, final int flags, final int kind) {
        this.kind = kind;
        this.userPackage = userPackage;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(1);
                PackageScreenContent2.UserPackageCard2(userPackage, this.onConfirm, composer, key);
                return Unit.INSTANCE;
            }
            case 1: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(1);
                PackageScreenContent2.UserPackageCard(userPackage, this.onConfirm, composer, key);
                return Unit.INSTANCE;
            }
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(1);
                PackageScreenContent2.PackageSummaryCard(userPackage, this.onConfirm, composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
