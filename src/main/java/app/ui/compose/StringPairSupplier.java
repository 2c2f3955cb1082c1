/*
 * Returns u3.a_2.j0(first, second) on each invoke; all three branches make the same call, so kind
 * does not change the result.
 */
package app.ui.compose;

public final class StringPairSupplier implements kotlin.jvm.functions.Function0 {
    public final String first;
    public final String second;
    public final int kind;

    /**
     * kind comes last, so StringPairSupplier(a, b, 1) keeps a as first and b as second.
     */
    public StringPairSupplier(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object result;
        if (this.kind == 0) {
            result = u3.a_2.j0(this.first, this.second);
        } else if (this.kind == 1) {
            result = u3.a_2.j0(this.first, this.second);
        } else {
            result = u3.a_2.j0(this.first, this.second);
        }

        return result;
    }
}
