/*
 * Two-argument function that re-calls one of five composables, chosen by the kind fixed at
 * construction. Each branch passes the stored modifier and the composer received as the first
 * argument. Kinds 0 to 3 select the habit report section, the profile skeleton, the card skeleton
 * and the typing indicator.
 */
package app.insights.ui;

import app.bot.chat.BotReplyKt;
import app.chat.ChatScreens;
import app.tests.ui.PlaceholderComponentsKt;

public final class DispatchComposable implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final androidx.compose.ui.Modifier.Companion state;

    public DispatchComposable(androidx.compose.ui.Modifier.Companion modifier, int changed, int kind) {
        this.kind = kind;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object dataSource, Object definition) {
        int status = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) dataSource;
        ((Integer) definition).getClass();
        switch (status) {
            case 0: {
                int buttons = d0.q_2.I(1);
                HabitReportComposables.HabitReportSection(this.state, composer, buttons);
                return Z7.A_2.a;
            }
            case 1: {
                int buttons = d0.q_2.I(1);
                PlaceholderComponentsKt.SkeletonProfile(this.state, composer, buttons);
                return Z7.A_2.a;
            }
            case 2: {
                int buttons = d0.q_2.I(1);
                PlaceholderComponentsKt.SkeletonCard(this.state, composer, buttons);
                return Z7.A_2.a;
            }
            case 3: {
                int buttons = d0.q_2.I(1);
                ChatScreens.TypingIndicator(this.state, composer, buttons);
                return Z7.A_2.a;
            }
            // Any kind outside 0 to 3, negatives included, renders the bot reply header.
            default: {
                int replyHeader = d0.q_2.I(1);
                BotReplyKt.BotReplyHeader(this.state, composer, replyHeader);
                return Z7.A_2.a;
            }
        }
    }
}
