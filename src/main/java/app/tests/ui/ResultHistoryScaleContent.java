/*
 * Holds a TestResultHistoryScaleDto and a showDateAxis switch. When invoked with a composer, it
 * calls TestScreens.ScaleHistoryChart with both and a fixed d0.q_2.I(9).
 */
package app.tests.ui;

import com.cyvonix.app.features.tests.data.dto.TestResultHistoryScaleDto;

public final class ResultHistoryScaleContent implements kotlin.jvm.functions.Function2 {
    public final int $id;
    public final TestResultHistoryScaleDto $it;
    public final boolean $showDateAxis;

    public ResultHistoryScaleContent(TestResultHistoryScaleDto testResultHistoryScaleDto, boolean showDateAxis, int changed, int id) {
        this.$id = id;
        this.$it = testResultHistoryScaleDto;
        this.$showDateAxis = showDateAxis;
    }

    /**
     * The second argument must be a non-null Integer; that check is its only use.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.$id;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Every value of $id, 0 or otherwise, leads to the same ScaleHistoryChart call with the
        // same arguments.
        switch (id) {
            case 0:
                {
                    int changed = d0.q_2.I(9);
                    TestScreens.ScaleHistoryChart(this.$it, this.$showDateAxis, composer, changed);
                    return Z7.A_2.a;
                }
            default:
                {
                    int changed = d0.q_2.I(9);
                    TestScreens.ScaleHistoryChart(this.$it, this.$showDateAxis, composer, changed);
                    return Z7.A_2.a;
                }
        }
    }
}
