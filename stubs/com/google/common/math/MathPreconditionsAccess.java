// Stands for com.google.common.math.MathPreconditions (package-private in Guava; this forwarder sits in its package).
package com.google.common.math;

public final class MathPreconditionsAccess {
    private MathPreconditionsAccess() {}

    /** MathPreconditions.checkNonNegative(role, x) */
    public static long checkNonNegative(String role, long x) {
        return MathPreconditions.checkNonNegative(role, x);
    }
}
