/*
 * Holds one static Set, built once at class initialization by a8.m_2.z0 from the integers 0 and 1.
 */
package app.ui.compose;

import java.util.Set;

public abstract class ResultCodes {
    public static final Set codes = a8.m_2.z0(new Integer[]{0, 1});
}
