/*
 * Lists the selectable trend periods in days: 7, 30 and 90, in that order.
 */
package app.cbt.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TrendRanges {
    public static final List dayRanges = CollectionsKt.listOf(new Integer[]{7, 30, 90});
}
