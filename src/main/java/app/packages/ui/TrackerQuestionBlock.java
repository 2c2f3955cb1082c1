/*
 * Captures the arguments of PackageScreensKt.renderQuestionCard, so that invoking it with a
 * Composer and an Integer replays that call with the nine stored values in constructor order. The
 * flags are derived from changedBits.
 */
package app.packages.ui;

import com.cyvonix.app.features.home.data.dto.TrackerQuestionDto;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TrackerQuestionBlock implements Function2 {

    public final TrackerQuestionDto question;

    public final int index;

    public final int total;

    /**
     * Passed on as the same reference; nothing here copies it.
     */
    public final Set selected;

    public final boolean enabled;

    public final Function1 onSelect;

    public final Function0 onFirst;

    public final Function0 onSecond;

    public final Function0 onThird;

    /**
     * Not passed as a value: invoke ORs in 1 and converts the result with updateChangedFlags, so a
     * stored 0 becomes updateChangedFlags(1).
     */
    public final int changedBits;

    public TrackerQuestionBlock(TrackerQuestionDto trackerQuestionDto, int i10, int i11, Set set, boolean z10, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i12) {
        this.question = trackerQuestionDto;
        this.index = i10;
        this.total = i11;
        this.selected = set;
        this.enabled = z10;
        this.onSelect = function1;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.changedBits = i12;
    }

    /**
     * Expects a Composer and an Integer, and returns Unit.INSTANCE after the single
     * renderQuestionCard call.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Object obj3 = this.onThird;
        PackageScreensKt.renderQuestionCard(this.question, this.index, this.total, this.selected, this.enabled, this.onSelect, this.onFirst, this.onSecond, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
