package app.packages.ui2;

/**
 * Each slot wraps one shared ComposableSlot. buttonSlot and iconSlot draw the same Primary icon,
 * and footerSlot is the only divider.
 */
public abstract class ComposableSlots {
    public static final n0.e_2 headerSlot;
    public static final n0.e_2 bodySlot;
    public static final n0.e_2 footerSlot;
    public static final n0.e_2 iconSlot;
    public static final n0.e_2 badgeSlot;
    public static final n0.e_2 buttonSlot;

    static {
        headerSlot = new n0.e_2(ComposableSlot.FOUR, false, 1395036979);
        bodySlot = new n0.e_2(ComposableSlot.TWO, false, -812676452);
        footerSlot = new n0.e_2(ComposableSlot.ONE, false, -462515364);
        iconSlot = new n0.e_2(ComposableSlot.ZERO, false, -361278331);
        badgeSlot = new n0.e_2(ComposableSlot.FIVE, false, 2115776952);
        buttonSlot = new n0.e_2(ComposableSlot.THREE, false, 1388952033);
    }

}
