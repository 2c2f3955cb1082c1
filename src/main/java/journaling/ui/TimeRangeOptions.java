/*
 * Offers 7, 30 and 90 as day options, and formats an int through toPersianDigits combined with a
 * fixed character.
 */
package journaling.ui;

import app.subscription.service.MiscUtilKt;

import java.util.List;

public abstract class TimeRangeOptions {
    public static final List dayOptions = X5.a_2.M(new Integer[]{7, 30, 90});

    public static final String formatNumber(int value) { return t.f0_2.j(MiscUtilKt.toPersianDigits(String.valueOf(value)), "\u066a"); }
}
