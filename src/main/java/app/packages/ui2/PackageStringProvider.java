/*
 * Zero-argument supplier built around one String: kinds 0 to 7 all return u3.a_2.j0(text), and any
 * other kind returns a new f3.s_2 built from the text on every call.
 */
package app.packages.ui2;

public final class PackageStringProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String text;

    public PackageStringProvider(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // The eight numbered cases make the same call, so the result changes only with whether
        // kind lies in 0 to 7.
        switch (this.kind) {
            case 0:
                return u3.a_2.j0(text);
            case 1:
                return u3.a_2.j0(text);
            case 2:
                return u3.a_2.j0(this.text);
            case 3:
                return u3.a_2.j0(text);
            case 4:
                return u3.a_2.j0(this.text);
            case 5:
                return u3.a_2.j0(text);
            case 6:
                return u3.a_2.j0(this.text);
            case 7:
                return u3.a_2.j0(text);
            default: {
                String text = this.text;
                f3.s_2 s = new f3.s_2(text);
                return s;
            }
        }
    }
}
