/*
 * Holds the suspended state of HabitReportViewModel.applyHabitReport across suspension points.
 * When resumed, invokeSuspend records the result, sets the sign bit in resultFlags and re-enters
 * applyHabitReport with zero, null and false arguments plus this continuation.
 */
package app.insights.ui;

import com.cyvonix.app.features.habits.data.HabitReportDto;

public final class HabitReportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public HabitReportDto report;

    public boolean refresh;

    public Object result;

    public int resultFlags;

    public final HabitReportViewModel owner;

    public HabitReportContinuation(HabitReportViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call for applyHabitReport
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.applyHabitReport(0, null, false, this);
    }
}
