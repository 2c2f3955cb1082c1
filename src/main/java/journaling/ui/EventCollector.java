/*
 * Collects a flow of events. Depending on kind, it casts each value to one event type, extracts a
 * single field and hands it to action: the analysis id for kinds 0 and 1, habitsNext for 2,
 * destination for 3, args for 4, and needsName for any other kind. emit never suspends, so action
 * runs on the emitting coroutine before emit returns.
 */
package journaling.ui;

import app.packages.ui2.StartedState;
import app.account.AccountDestination;
import app.account.CodeSentEvent;
import app.account.DestinationChanged;
import app.account.OtpArgs;
import app.account.LoggedInState;

public final class EventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final kotlin.jvm.functions.Function1 action;

    /**
     * kind must match the flow's element type, because each branch casts unconditionally and a
     * mismatched value throws ClassCastException on the first emit.
     */
    public EventCollector(int kind, kotlin.jvm.functions.Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // The cast comes before the instanceof test, so a value of the wrong type throws
                // ClassCastException. A null value passes the cast, fails instanceof and reaches
                // the kotlin.NoWhenBranchMatchedException throw.
                AnalyzedId analyzedId = (AnalyzedId) value;
                if (analyzedId instanceof AnalyzedId) {
                    // The int is boxed into a new Integer because action is a Function1 that takes
                    // an object.
                    Integer num = new Integer(analyzedId.analysisId);
                    this.action.invoke(num);
                    return Z7.A_2.a;
                }
                throw new kotlin.NoWhenBranchMatchedException();
            }
            case 1: {
                // Same cast-before-instanceof order as kind 0, so a null value ends in
                // NoWhenBranchMatchedException here too.
                AnalyzedId2 analyzedId2 = (AnalyzedId2) value;
                if (analyzedId2 instanceof AnalyzedId2) {
                    Integer num2 = new Integer(analyzedId2.analysisId);
                    this.action.invoke(num2);
                    return Z7.A_2.a;
                }
                throw new kotlin.NoWhenBranchMatchedException();
            }
            case 2: {
                StartedState startedState = (StartedState) value;
                if (startedState instanceof StartedState) {
                    // habitsNext is passed as it is, so if it holds a null Boolean, action
                    // receives null.
                    Boolean flag = startedState.habitsNext;
                    this.action.invoke(flag);
                    return Z7.A_2.a;
                }
                throw new kotlin.NoWhenBranchMatchedException();
            }
            case 3: {
                DestinationChanged loggedIn = (DestinationChanged) value;
                if (loggedIn instanceof DestinationChanged) {
                    AccountDestination destination = loggedIn.destination;
                    this.action.invoke(destination);
                    return Z7.A_2.a;
                }
                throw new kotlin.NoWhenBranchMatchedException();
            }
            case 4: {
                CodeSentEvent codeSentEvent = (CodeSentEvent) value;
                if (codeSentEvent instanceof CodeSentEvent) {
                    OtpArgs args = codeSentEvent.args;
                    this.action.invoke(args);
                    return Z7.A_2.a;
                }
                throw new kotlin.NoWhenBranchMatchedException();
            }
            default: {
                // Every kind other than 0 to 4, such as 5 or -2, is treated as a stream of
                // LoggedInState values.
                LoggedInState loggedInState = (LoggedInState) value;
                if (loggedInState instanceof LoggedInState) {
                    Boolean flag2 = loggedInState.needsName;
                    this.action.invoke(flag2);
                    return Z7.A_2.a;
                }
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }
}
