/*
 * One class serves three AuthComponents calls. Each constructor fixes id to 0, 1 or 2 and fills
 * the shared target, callback and extra slots. invoke switches on id, casts the slots back and
 * calls ListContent, SectionContent or ViewModelContent. Because the slots are loosely typed, what
 * each slot holds depends on which constructor built the object.
 */
package app.auth.ui;

import java.util.List;

public final class SwitchableContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Only the constructors set this, to 0, 1 or 2; it picks the branch in invoke and never
     * changes afterwards.
     */
    public final int id;
    public final Object target;
    /**
     * Holds a Function1 for id 0 and a Function0 for ids 1 and 2.
     */
    public final kotlin.Function callback;
    /**
     * Holds a Modifier for ids 0 and 2 and a ComposableLambda for id 1.
     */
    public final Object extra;
    public final String text;
    public final int changed;
    public final int flags;

    public SwitchableContentLambda(List items, String text, kotlin.jvm.functions.Function1 callback, androidx.compose.ui.Modifier modifier, int changed, int flags) {
        this.id = 0;
        this.target = items;
        this.text = text;
        this.callback = callback;
        this.extra = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Any id other than 0 or 1 takes the default branch, which casts target to BaseViewModel;
        // only the third constructor sets such an id.
        switch (this.id) {
            case 0:
                {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    ((Integer) changedFlags).getClass();
                    // Each branch ORs bit 0 into changed, so 2 becomes 3, and passes flags raw.
                    AuthComponents.ListContent((List) this.target, this.text, (kotlin.jvm.functions.Function1) this.callback, (androidx.compose.ui.Modifier) this.extra, composerImpl, d0.q_2.I(this.changed | 1), this.flags);
                    return Z7.A_2.a;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    ((Integer) changedFlags).getClass();
                    // target is read back as Modifier.Companion here, the type the second
                    // constructor accepts.
                    AuthComponents.SectionContent(this.text, (androidx.compose.ui.Modifier.Companion) this.target, (kotlin.jvm.functions.Function0) this.callback, (androidx.compose.runtime.internal.ComposableLambda) this.extra, composerImpl, d0.q_2.I(this.changed | 1), this.flags);
                    return Z7.A_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    ((Integer) changedFlags).getClass();
                    AuthComponents.ViewModelContent((BaseViewModel) this.target, (kotlin.jvm.functions.Function0) this.callback, (androidx.compose.ui.Modifier) this.extra, this.text, composerImpl, d0.q_2.I(this.changed | 1), this.flags);
                    return Z7.A_2.a;
                }
        }
    }

    public SwitchableContentLambda(String text, androidx.compose.ui.Modifier.Companion target, kotlin.jvm.functions.Function0 callback, androidx.compose.runtime.internal.ComposableLambda content, int changed, int flags) {
        this.id = 1;
        this.text = text;
        this.target = target;
        this.callback = callback;
        this.extra = content;
        this.changed = changed;
        this.flags = flags;
    }

    public SwitchableContentLambda(BaseViewModel viewModel, kotlin.jvm.functions.Function0 callback, androidx.compose.ui.Modifier modifier, String text, int changed, int flags) {
        this.id = 2;
        this.target = viewModel;
        this.callback = callback;
        this.extra = modifier;
        this.text = text;
        this.changed = changed;
        this.flags = flags;
    }
}
