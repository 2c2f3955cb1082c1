/*
 * Calls TestScreens.ResultHistoryContent for one stored TestResultHistoryDto with the composer it
 * is given, passing a fixed d0.q_2.I(9) as the changed value.
 */
package app.tests.ui;

import com.cyvonix.app.features.tests.data.dto.TestResultHistoryDto;

public final class ResultHistoryContent implements kotlin.jvm.functions.Function2 {
    public final int $id;
    public final TestResultHistoryDto $it;

    public ResultHistoryContent(TestResultHistoryDto testResultHistoryDto, int changed, int id) {
        this.$id = id;
        this.$it = testResultHistoryDto;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.$id;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Both branches make the same call, so $id does not change the result; a non-Integer or
        // null second argument throws before either runs.
        switch (id) {
            case 0:
                {
                    int changed = d0.q_2.I(9);
                    TestScreens.ResultHistoryContent(this.$it, composer, changed);
                    return Z7.A_2.a;
                }
            default:
                {
                    int changed = d0.q_2.I(9);
                    TestScreens.ResultHistoryContent(this.$it, composer, changed);
                    return Z7.A_2.a;
                }
        }
    }
}
