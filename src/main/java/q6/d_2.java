/*
 * Wraps a primitive set (Q_2) behind the p6.a_2 interface. a() uses only the primary entry in
 * field c and combines a copy of that entry's prefix with its output through H9.c_2.p. b() first
 * tries entries that match the first five bytes of the input, then tries entries listed under
 * p6.b_2.a against the whole input. Both logger fields end up as w6.q_2.a.
 */
package q6;

import app.parcel.Q_2;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class d_2 implements p6.a_2 {
    public final Q_2 a;
    public final com.google.crypto.tink.internal.MonitoringClient.Logger b;
    public final com.google.crypto.tink.internal.MonitoringClient.Logger c;

    public d_2(Q_2 primitives) {
        this.a = primitives;
        // A non-empty set also fetches a client from w6.h_2.b, falling back to w6.h_2.c when none
        // is stored, and passes the set to w6.q_2.a.
        boolean empty = ((z6.a_2) primitives.d).a.isEmpty();
        com.google.crypto.tink.internal.MonitoringClient.Logger monitor = w6.q_2.a;
        if (!empty) {
            w6.g_2 client = (w6.g_2) w6.h_2.b.a.get();
            if (client == null) {
                client = w6.h_2.c;
            }
            w6.q_2.a(primitives);
            client.getClass();
            this.b = monitor;
            this.c = monitor;
        } else {
            this.b = monitor;
            this.c = monitor;
        }
    }

    @Override
    public final byte[] a(final byte[] data, final byte[] aad) throws GeneralSecurityException {
        try {
            byte[] prefix = ((p6.k) this.a.c).c;
            // A null prefix is passed on as null; otherwise a copy is passed, so the stored array
            // itself is not handed over.
            byte[] result = H9.c_2.p(prefix == null ? null : Arrays.copyOf(prefix, prefix.length),
                    ((p6.a_2) ((p6.k) this.a.c).b).a(data, aad));
            int keyId = ((p6.k) this.a.c).f;
            int length = data.length;
            this.b.getClass();
            return result;
        } catch (GeneralSecurityException e) {
            this.b.getClass();
            throw e;
        }
    }

    @Override
    public final byte[] b(final byte[] data, final byte[] aad) {
        try {
            // Input of five bytes or fewer skips the prefix lookup. For a 20-byte input, the first
            // 5 bytes select candidate entries and the remaining 15 bytes go to each candidate.
            if (data.length > 5) {
                byte[] copyOf = Arrays.copyOf(data, 5);
                byte[] copyOfRange = Arrays.copyOfRange(data, 5, data.length);
                for (p6.k entry : (List<p6.k>) this.a.w(copyOf)) {
                    try {
                        // Lets the checked exception be caught although b() does not declare it.
                        if (false) {
                            throw (GeneralSecurityException) null;
                        }
                        byte[] result = ((p6.a_2) entry.b).b(copyOfRange, aad);
                        this.c.getClass();
                        return result;
                    } catch (GeneralSecurityException e) {
                        // A prefix match that fails to decrypt is logged at info level, and the
                        // loop moves on, eventually reaching the raw entries below.
                        e_2.a.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                    }
                }
            }
            // Entries listed under p6.b_2.a receive the full input, prefix bytes included, and
            // their failures are swallowed without logging.
            for (p6.k rawEntry : (List<p6.k>) this.a.w(p6.b_2.a)) {
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    byte[] result2 = ((p6.a_2) rawEntry.b).b(data, aad);
                    this.c.getClass();
                    return result2;
                } catch (GeneralSecurityException unused) {
                }
            }
            this.c.getClass();
            throw new GeneralSecurityException("decryption failed");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
