package app.auth2;

import app.subscription.service.MiscUtilKt;

public final class CountryLookupContinuation extends f8.c_2 {
    public Object result;
    public int label;

    public CountryLookupContinuation(d8.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption carrying result, before parseErrorMessage is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return MiscUtilKt.parseErrorMessage(null, this);
    }
}
