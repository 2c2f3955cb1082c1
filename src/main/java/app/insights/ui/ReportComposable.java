/*
 * Re-invokes one of three composables from fields captured at construction: WeeklyStatusContent, a
 * K1.f call that takes IconButtonColors, or BotReply. Each constructor fixes kind and packs its
 * arguments into shared untyped fields. invoke switches on kind, casts each field back to the type
 * that constructor stored, and passes the composer it receives as the first argument. Reassigning
 * fields in a constructor without matching the casts in invoke causes a ClassCastException on the
 * next call.
 */
package app.insights.ui;

import androidx.compose.ui.graphics.Shape;
import a0.K1;
import androidx.compose.material3.IconButtonColors;
import app.bot.chat.BotReplyKt;
import com.cyvonix.app.features.report.data.WeeklyStatusDto;

public final class ReportComposable implements kotlin.jvm.functions.Function2 {

    /**
     * Set to 0, 1 or 2 by the chosen constructor; no other value is ever assigned.
     */
    public final int kind;

    /**
     * Holds the WeeklyStatusDto for kind 0, the Modifier for kind 1 and the title String for kind
     * 2.
     */
    public final Object content;

    /**
     * Kind 0 forwards this int unchanged as the second argument; kinds 1 and 2 OR it with 1 before
     * passing it on.
     */
    public final int changed;

    public final boolean enabled;

    /**
     * Holds the Integer for kind 0, the IconButtonColors for kind 1 and the DrawableResource for
     * kind 2.
     */
    public final Object extra;

    public final kotlin.jvm.functions.Function0 onAction;

    /**
     * Holds a Function1 for kind 0, the content Function2 for kind 1 and a Color for kind 2.
     */
    public final Object nested;

    /**
     * Holds a Function0 for kind 0, a Shape for kind 1 and an ImageVector for kind 2.
     */
    public final Object options;

    /**
     * Kind 0 ORs this with 1; kinds 1 and 2 pass it unchanged as the final argument.
     */
    public final int changedDefaults;

    public ReportComposable(WeeklyStatusDto status, int snapshot, boolean orientation, Integer error, kotlin.jvm.functions.Function0 runtimeConfig, kotlin.jvm.functions.Function1 params, kotlin.jvm.functions.Function0 complete, int changedDefaults) {
        this.kind = 0;
        this.content = status;
        this.changed = snapshot;
        this.enabled = orientation;
        this.extra = error;
        this.onAction = runtimeConfig;
        this.nested = params;
        this.options = complete;
        this.changedDefaults = changedDefaults;
    }

    public ReportComposable(kotlin.jvm.functions.Function0 onAction, androidx.compose.ui.Modifier modifier, boolean enabled, IconButtonColors colors, Shape elevation, kotlin.jvm.functions.Function2 content, int changed, int changedDefaults) {
        this.kind = 1;
        this.onAction = onAction;
        this.content = modifier;
        this.enabled = enabled;
        this.extra = colors;
        this.options = elevation;
        this.nested = content;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    public ReportComposable(String title, boolean showActions, kotlin.jvm.functions.Function0 onToggleActions, org.jetbrains.compose.resources.DrawableResource replyActions, androidx.compose.ui.graphics.vector.ImageVector modifier, androidx.compose.ui.graphics.Color contentDescription, int changed, int changedDefaults) {
        this.kind = 2;
        this.content = title;
        this.enabled = showActions;
        this.onAction = onToggleActions;
        this.extra = replyActions;
        this.options = modifier;
        this.nested = contentDescription;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    @Override
    public final Object invoke(Object dataSource, Object definition) {
        // kind selects which composable this restart lambda calls again
        switch (this.kind) {
            case 0: {
                ((Integer) definition).intValue();
                int status = this.changed;
                kotlin.jvm.functions.Function1 enabled = (kotlin.jvm.functions.Function1) this.nested;
                kotlin.jvm.functions.Function0 elevation = (kotlin.jvm.functions.Function0) this.options;
                // In this kind changedDefaults, not changed, gets OR-ed with 1, since changed is
                // already passed as the plain second argument.
                int buttons = d0.q_2.I(this.changedDefaults | 1);
                ReportScreensKt.WeeklyStatusContent((WeeklyStatusDto) this.content, status, this.enabled, (Integer) this.extra, this.onAction, enabled, elevation, (androidx.compose.runtime.Composer) dataSource, buttons);
                return Z7.A_2.a;
            }
            // Catches kind 1; although it is written before case 2, a switch matches by value, so
            // kind 2 still reaches its own case.
            default: {
                ((Integer) definition).getClass();
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.nested;
                int changedDefaults = this.changedDefaults;
                int buttons = d0.q_2.I(this.changed | 1);
                // The content lambda and the untouched changedDefaults travel as separate
                // arguments after the modifier, colors and shape.
                K1.f(this.onAction, (androidx.compose.ui.Modifier) this.content, this.enabled, (IconButtonColors) this.extra, (Shape) this.options, content, (androidx.compose.runtime.Composer) dataSource, buttons, changedDefaults);
                return Z7.A_2.a;
            }
            case 2: {
                ((Integer) definition).getClass();
                int actions = this.changed;
                androidx.compose.ui.graphics.Color contentDescription = (androidx.compose.ui.graphics.Color) this.nested;
                int replyActions = d0.q_2.I(actions | 1);
                BotReplyKt.BotReply((String) this.content, this.enabled, this.onAction, (org.jetbrains.compose.resources.DrawableResource) this.extra, (androidx.compose.ui.graphics.vector.ImageVector) this.options, contentDescription, (androidx.compose.runtime.Composer) dataSource, replyActions, this.changedDefaults);
                return Z7.A_2.a;
            }
        }
    }
}
