/*
 * Singleton that reports p6.a_2 as both its input and its output class and wraps each supplied
 * primitive set in a new d_2. Its logger also records d_2's failed prefix matches.
 */
package q6;

import app.parcel.Q_2;

import java.util.logging.Logger;

public final class e_2 implements p6.m_2 {
    public static final Logger a = Logger.getLogger(e_2.class.getName());
    public static final e_2 b = new e_2();

    @Override
    public final Class a() {
        return p6.a_2.class;
    }

    @Override
    public final Object b(final Q_2 primitives) {
        return new d_2(primitives);
    }

    @Override
    public final Class c() {
        return p6.a_2.class;
    }
}
