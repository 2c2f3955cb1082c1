/*
 * Wraps one of four composable calls as a two-argument function so it can be stored and invoked
 * later with a composer. A constructor fixes the variant and fills the shared Object fields;
 * invoke switches on variant, casts target and action back to the types that branch expects, and
 * forwards firstFlag and secondFlag. The second argument of invoke is not read; each branch builds
 * its own changed mask from a fixed constant.
 */
package app.ui.screens;

import app.auth.ui.PackageCardKt;
import app.packages.model.PackageOption;
import app.packages.ui2.PackageScreenContent2;
import com.cyvonix.app.features.packages.data.dto.PackageHabitOptionDto;

public final class PackageLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke: 0 forwards a PackageOption, 1 a PackageHabitOptionDto, 2 calls
     * a0.I_2.a with CheckboxColors, and any other value calls packageCard.
     */
    public final int variant;
    /**
     * Typed Object so one class can carry a PackageOption, a PackageHabitOptionDto or a Modifier;
     * a target that does not match the variant fails with ClassCastException when invoke casts it.
     */
    public final Object target;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Holds a Function0 click handler in every variant except 2, where it holds CheckboxColors.
     */
    public final Object action;

    /**
     * The caller picks the variant; values other than 0, 1 and 2 reach the default branch, which
     * expects a Modifier target and a Function0 action.
     */
    public PackageLambda(Object target, boolean firstFlag, boolean secondFlag, kotlin.jvm.functions.Function0 action, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
    }

    /**
     * Always variant 3, which invoke handles in its default branch by calling packageCard.
     */
    public PackageLambda(kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier target, boolean firstFlag, boolean secondFlag, int changed) {
        this.variant = 3;
        this.action = action;
        this.target = target;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * action here is an androidx.compose.material3.CheckboxColors, not an kotlin.jvm.functions.Function0.
     */
    public PackageLambda(boolean firstFlag, androidx.compose.ui.Modifier.Companion target, boolean secondFlag, androidx.compose.material3.CheckboxColors action, int changed) {
        this.variant = 2;
        this.firstFlag = firstFlag;
        this.target = target;
        this.secondFlag = secondFlag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // The changed mask for the callee comes from d0.q_2.I(1), not from changedArg;
                    // variants 2 and 3 use constants 49 and 24583.
                    int changed = d0.q_2.I(1);
                    PackageOption option = (PackageOption) this.target;
                    boolean second = this.secondFlag;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.action;
                    PackageOptionItems.optionItem(option, this.firstFlag, second, onClick, composer, changed);
                    return Z7.A_2.a;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = d0.q_2.I(1);
                    PackageHabitOptionDto option = (PackageHabitOptionDto) this.target;
                    boolean second = this.secondFlag;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.action;
                    PackageScreenContent2.habitOption(option, this.firstFlag, second, onClick, composer, changed);
                    return Z7.A_2.a;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = d0.q_2.I(49);
                    androidx.compose.material3.CheckboxColors colors = (androidx.compose.material3.CheckboxColors) this.action;
                    // Passes target as Modifier.Companion, so only a Companion target built by the
                    // third constructor fits this branch.
                    a0.I_2.a(this.firstFlag, (androidx.compose.ui.Modifier.Companion) this.target, this.secondFlag, colors, composer, changed);
                    return Z7.A_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = d0.q_2.I(24583);
                    boolean first = this.firstFlag;
                    boolean second = this.secondFlag;
                    // Argument order differs from the other branches: the action comes first and
                    // the Modifier target second.
                    PackageCardKt.packageCard((kotlin.jvm.functions.Function0) this.action, (androidx.compose.ui.Modifier) this.target, first, second, composer, changed);
                    return Z7.A_2.a;
                }
        }
    }
}
