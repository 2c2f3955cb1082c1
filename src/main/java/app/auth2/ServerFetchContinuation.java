package app.auth2;

import app.subscription.service.MiscUtilKt;

public final class ServerFetchContinuation extends f8.c_2 {
    public Z8.r_2 holder;
    public Object result;
    public int label;

    public ServerFetchContinuation(d8.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption carrying result, before parseExclusivePackage
        // is re-entered.
        this.label |= Integer.MIN_VALUE;
        return MiscUtilKt.parseExclusivePackage(null, this);
    }
}
