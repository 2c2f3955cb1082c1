/*
 * Four color constants fixed at class initialization: three come from ARGB longs via
 * Colors.fromArgb, and surfaceColor is copied from PackagePalette.surface.
 */
package app.packages.ui2;

import app.theme.Colors;

public abstract class PackageColors {
    public static final long primaryColor = Colors.fromArgb(4294964465L);
    public static final long secondaryColor = Colors.fromArgb(4294296248L);
    public static final long surfaceColor = PackagePalette.surface;
    public static final long accentColor = Colors.fromArgb(4288425763L);

}
