/*
 * Calls TestScreens.SeverityChart with a stored TestSeverityChartDto and modifier each time it is
 * invoked with a composer, always passing d0.q_2.I(57) as the changed value.
 */
package app.tests.ui;

import com.cyvonix.app.features.tests.data.dto.TestSeverityChartDto;

public final class SeverityChartContent implements kotlin.jvm.functions.Function2 {
    public final int $id;
    public final TestSeverityChartDto $it;
    public final androidx.compose.ui.Modifier $modifier;

    public SeverityChartContent(TestSeverityChartDto testSeverityChartDto, androidx.compose.ui.Modifier modifier, int changed, int id) {
        this.$id = id;
        this.$it = testSeverityChartDto;
        this.$modifier = modifier;
    }

    /**
     * invoke checks through the cast and getClass that the second argument is a non-null Integer,
     * then ignores its value.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.$id;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The branches for $id 0, for 1 and for anything else make the identical call, so $id has
        // no effect on the call.
        switch (id) {
            case 0:
                {
                    int changed = d0.q_2.I(57);
                    TestScreens.SeverityChart(this.$it, this.$modifier, composer, changed);
                    return Z7.A_2.a;
                }
            case 1:
                {
                    int changed = d0.q_2.I(57);
                    TestScreens.SeverityChart(this.$it, this.$modifier, composer, changed);
                    return Z7.A_2.a;
                }
            default:
                {
                    int changed = d0.q_2.I(57);
                    TestScreens.SeverityChart(this.$it, this.$modifier, composer, changed);
                    return Z7.A_2.a;
                }
        }
    }
}
