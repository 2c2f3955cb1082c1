/*
 * Runs a one-time setup when the class is first loaded and turns any GeneralSecurityException from
 * it into an ExceptionInInitializerError. The static block first repeats the duplicate-primitive
 * check for each factory set, then calls a(). a() passes the e_2 singleton, which wraps primitive
 * sets in d_2, to p6.n_2.h. It then hands h_2 objects for several key classes to p6.n_2.f and adds
 * matching o_2, l_2, r_2, u_2 and y_2 entries to the w6.j_2.b registry. Everything after the first
 * two h_2 objects depends on t6.a_2.a() returning false.
 */
package q6;

import B6.B_2;
import B6.J_2;
import B6.m0_2;
import B6.p0_2;
import B6.s0_2;
import B6.u0_2;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public abstract class a_2 {
    static {
        // Each key type gets a map of its primitive factories, rejecting duplicates.
        {
            // Each factory pairs the p6.a_2 class with an index. The indices built here (0, 3, 4,
            // 2, 6, 7, 5, 8) are the same set that a() hands to p6.n_2.f, one per block.
            f_2[] factories = {new f_2(p6.a_2.class, 0)};
            HashMap factoriesByPrimitive = new HashMap<>();
            for (int i = 0; i < 1; i++) {
                f_2 factory = factories[i];
                // A second factory for the same primitive class throws IllegalArgumentException
                // naming that class. Because the map starts empty and each block holds one
                // factory, the check matters only if more factories are added to a block.
                if (factoriesByPrimitive.containsKey(factory.a)) {
                    throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                            + factory.a.getCanonicalName());
                }
                factoriesByPrimitive.put(factory.a, factory);
            }
            Collections.unmodifiableMap(factoriesByPrimitive);
        }
        {
            f_2 factory = new f_2(p6.a_2.class, 3);
            HashMap factoriesByPrimitive = new HashMap<>();
            if (factoriesByPrimitive.containsKey(factory.a)) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + factory.a.getCanonicalName());
            }
            factoriesByPrimitive.put(factory.a, factory);
            Collections.unmodifiableMap(factoriesByPrimitive);
        }
        {
            f_2 factory = new f_2(p6.a_2.class, 4);
            HashMap factoriesByPrimitive = new HashMap<>();
            if (factoriesByPrimitive.containsKey(factory.a)) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + factory.a.getCanonicalName());
            }
            factoriesByPrimitive.put(factory.a, factory);
            Collections.unmodifiableMap(factoriesByPrimitive);
        }
        {
            f_2 factory = new f_2(p6.a_2.class, 2);
            HashMap factoriesByPrimitive = new HashMap<>();
            if (factoriesByPrimitive.containsKey(factory.a)) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + factory.a.getCanonicalName());
            }
            factoriesByPrimitive.put(factory.a, factory);
            Collections.unmodifiableMap(factoriesByPrimitive);
        }
        {
            f_2 factory = new f_2(p6.a_2.class, 6);
            HashMap factoriesByPrimitive = new HashMap<>();
            if (factoriesByPrimitive.containsKey(factory.a)) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + factory.a.getCanonicalName());
            }
            factoriesByPrimitive.put(factory.a, factory);
            Collections.unmodifiableMap(factoriesByPrimitive);
        }
        {
            f_2 factory = new f_2(p6.a_2.class, 7);
            HashMap factoriesByPrimitive = new HashMap<>();
            if (factoriesByPrimitive.containsKey(factory.a)) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + factory.a.getCanonicalName());
            }
            factoriesByPrimitive.put(factory.a, factory);
            Collections.unmodifiableMap(factoriesByPrimitive);
        }
        {
            f_2 factory = new f_2(p6.a_2.class, 5);
            HashMap factoriesByPrimitive = new HashMap<>();
            if (factoriesByPrimitive.containsKey(factory.a)) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + factory.a.getCanonicalName());
            }
            factoriesByPrimitive.put(factory.a, factory);
            Collections.unmodifiableMap(factoriesByPrimitive);
        }
        {
            f_2 factory = new f_2(p6.a_2.class, 8);
            HashMap factoriesByPrimitive = new HashMap<>();
            if (factoriesByPrimitive.containsKey(factory.a)) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + factory.a.getCanonicalName());
            }
            factoriesByPrimitive.put(factory.a, factory);
            Collections.unmodifiableMap(factoriesByPrimitive);
        }
        int configNameFieldNumber = s0_2.CONFIG_NAME_FIELD_NUMBER;
        try {
            // Lets the checked exception be caught although a() does not declare it.
            if (false) {
                throw (GeneralSecurityException) null;
            }
            // Once this error is raised, the JVM does not rerun a failed static initializer, and
            // any later use of the class fails with NoClassDefFoundError.
            a();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Public and also run from the static block; each call repeats every step below, passing true
     * as the second argument to each p6.n_2.f call.
     */
    public static void a() {
        // The e_2 singleton comes first; it supplies d_2 as the wrapper for primitive sets of
        // class p6.a_2.
        p6.n_2.h(e_2.b);
        x6.m_2.a();
        // Across the p6.n_2.f calls in this method, the last h_2 argument takes each value from 0
        // to 7 once, and the factory index takes 0 and 2 to 8.
        p6.n_2.f(new h_2(
                B6.h_2.class,
                new f_2[]{new f_2(p6.a_2.class, 0)},
                0
        ), true);
        p6.n_2.f(new h_2(
                B6.x_2.class,
                new f_2[]{new f_2(p6.a_2.class, 3)},
                2
        ), true);
        // Each of the o_2, l_2, r_2, u_2 and y_2 groups gets the same four registry calls, always
        // in the order e, d, c, b.
        w6.l_2 primitiveClassKey = o_2.a;
        w6.j_2 registry = w6.j_2.b;
        registry.e(primitiveClassKey);
        registry.d(o_2.b);
        registry.c(o_2.c);
        registry.b(o_2.d);
        // When t6.a_2.a() returns true, only the two h_2 objects above and the o_2 entries are set
        // up before the method returns.
        if (!t6.a_2.a()) {
            p6.n_2.f(new h_2(
                    B6.r_2.class,
                    new f_2[]{new f_2(p6.a_2.class, 2)},
                    1
            ), true);
            registry.e(l_2.a);
            registry.d(l_2.b);
            registry.c(l_2.c);
            registry.b(l_2.d);

            // GCM-SIV is only registered when the platform provides it.
            boolean gcmSivAvailable = true;
            try {
                // Only the lookup matters: the returned Cipher is discarded, and a missing
                // transformation shows up as either exception, not as a null.
                Cipher.getInstance("AES/GCM-SIV/NoPadding");
            } catch (NoSuchAlgorithmException | NoSuchPaddingException ignored) {
                gcmSivAvailable = false;
            }
            // If the transformation is missing, the B_2 manager and the r_2 entries are skipped,
            // while the J_2, m0_2, p0_2 and u0_2 steps still run.
            if (gcmSivAvailable) {
                p6.n_2.f(new h_2(
                        B_2.class,
                        new f_2[]{new f_2(p6.a_2.class, 4)},
                        3
                ), true);
                registry.e(r_2.a);
                registry.d(r_2.b);
                registry.c(r_2.c);
                registry.b(r_2.d);
            }

            p6.n_2.f(new h_2(
                    J_2.class,
                    new f_2[]{new f_2(p6.a_2.class, 5)},
                    4
            ), true);
            registry.e(u_2.a);
            registry.d(u_2.b);
            registry.c(u_2.c);
            registry.b(u_2.d);
            p6.n_2.f(new h_2(
                    m0_2.class,
                    new f_2[]{new f_2(p6.a_2.class, 6)},
                    5
            ), true);
            p6.n_2.f(new h_2(
                    p0_2.class,
                    new f_2[]{new f_2(p6.a_2.class, 7)},
                    6
            ), true);
            p6.n_2.f(new h_2(
                    u0_2.class,
                    new f_2[]{new f_2(p6.a_2.class, 8)},
                    7
            ), true);
            // The y_2 entries follow the last three h_2 calls, which add no registry entries of
            // their own.
            registry.e(y_2.a);
            registry.d(y_2.b);
            registry.c(y_2.c);
            registry.b(y_2.d);
        }
    }
}
