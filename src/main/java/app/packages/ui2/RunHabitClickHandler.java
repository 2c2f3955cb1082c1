/*
 * One-argument click handler that ignores its argument and passes the stored habit's getHabitId()
 * to the callback, returning Z7.A_2.a; a null id is passed on as is.
 */
package app.packages.ui2;

import com.cyvonix.app.features.packages.data.dto.PackageRunHabitDto;

public final class RunHabitClickHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final PackageRunHabitDto habit;

    public RunHabitClickHandler(kotlin.jvm.functions.Function1 callback, PackageRunHabitDto habit, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.habit = habit;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Both branches make the same call, so kind does not change the outcome.
        switch (kind) {
            case 0: {
                Integer habitId = habit.getHabitId();
                callback.invoke(habitId);
                return Z7.A_2.a;
            }
            default: {
                Integer habitId = habit.getHabitId();
                callback.invoke(habitId);
                return Z7.A_2.a;
            }
        }
    }
}
