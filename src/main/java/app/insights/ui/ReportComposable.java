package app.insights.ui;

import A0.V_2;
import a0.K1;
import a0.f0_2;
import app.bot.chat.BotReplyKt;
import com.cyvonix.app.features.report.data.WeeklyStatusDto;

/**
 * Restart lambda for three composables. The constructor used fixes kind, and kind decides how the
 * shared Object fields are cast and which call is repeated.
 */
public final class ReportComposable implements o8.e_2 {

    public final int kind;

    public final Object content;

    public final int changed;

    public final boolean enabled;

    public final Object extra;

    public final o8.a_2 onAction;

    public final Object nested;

    public final Object options;

    public final int changedDefaults;

    /**
     * kind 0 for WeeklyStatusContent: params is kept in nested and complete in options.
     */
    public ReportComposable(WeeklyStatusDto status, int snapshot, boolean orientation, Integer error, o8.a_2 runtimeConfig, o8.c_2 params, o8.a_2 complete, int changedDefaults) {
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

    /**
     * kind 1 for K1.f; modifier is kept in content and elevation in options.
     */
    public ReportComposable(o8.a_2 onAction, t0.q_2 modifier, boolean enabled, f0_2 colors, V_2 elevation, o8.e_2 content, int changed, int changedDefaults) {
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

    /**
     * kind 2 for BotReply; contentDescription is kept in nested and modifier in options.
     */
    public ReportComposable(String title, boolean showActions, o8.a_2 onToggleActions, v9.f_2 replyActions, G0.f_2 modifier, A0.x_2 contentDescription, int changed, int changedDefaults) {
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
            // definition must be an Integer or the cast throws; its value is not used.
            case 0: {
                ((Integer) definition).intValue();
                int status = this.changed;
                o8.c_2 enabled = (o8.c_2) this.nested;
                o8.a_2 elevation = (o8.a_2) this.options;
                int buttons = d0.q_2.I(this.changedDefaults | 1);
                ReportScreensKt.WeeklyStatusContent((WeeklyStatusDto) this.content, status, this.enabled, (Integer) this.extra, this.onAction, enabled, elevation, (d0.G_2) dataSource, buttons);
                return Z7.A_2.a;
            }
            // Handles kind 1. It sits before case 2, but switch order does not matter, so kind 2
            // still reaches case 2.
            default: {
                ((Integer) definition).getClass();
                o8.e_2 content = (o8.e_2) this.nested;
                int changedDefaults = this.changedDefaults;
                int buttons = d0.q_2.I(this.changed | 1);
                K1.f(this.onAction, (t0.q_2) this.content, this.enabled, (f0_2) this.extra, (V_2) this.options, content, (d0.G_2) dataSource, buttons, changedDefaults);
                return Z7.A_2.a;
            }
            case 2: {
                ((Integer) definition).getClass();
                int actions = this.changed;
                A0.x_2 contentDescription = (A0.x_2) this.nested;
                int replyActions = d0.q_2.I(actions | 1);
                BotReplyKt.BotReply((String) this.content, this.enabled, this.onAction, (v9.f_2) this.extra, (G0.f_2) this.options, contentDescription, (d0.G_2) dataSource, replyActions, this.changedDefaults);
                return Z7.A_2.a;
            }
        }
    }
}
