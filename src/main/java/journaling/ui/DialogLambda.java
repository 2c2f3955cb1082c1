package journaling.ui;

import app.auth.ui.PackageCardKt;
import app.booking.ui.TherapistBookingScreensKt;
import app.insights.ui.HabitReportComposables;
import app.insights.ui.ReportScreensKt;

/**
 * first and second are untyped. Each kind casts them to what its target expects, so pairing the
 * wrong kind with them throws ClassCastException.
 */
public final class DialogLambda implements o8.e_2 {
    public final int kind;
    public final int changedFlags;
    public final int extraFlags;
    public final Object first;
    public final Object second;

    /**
     * The flags argument is dropped. second holds onClick.
     */
    public DialogLambda(int changedFlags, int extraFlags, Object first, o8.a_2 onClick, int flags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
        this.first = first;
        this.second = onClick;
    }

    public DialogLambda(Object first, Object second, int changedFlags, int extraFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (kind) {
            case 0: {
                d0.G_2 composer = (d0.G_2) obj;
                ((Integer) changed).getClass();
                LoaderWidgetsKt.PlaceholderBox((t0.q_2) first, (n0.e_2) second, composer, d0.q_2.I(changedFlags | 1), extraFlags);
                return Z7.A_2.a;
            }
            case 1: {
                d0.G_2 composer = (d0.G_2) obj;
                ((Integer) changed).getClass();
                // Kinds 1 and 4 pass d0.q_2.I(1) and send changedFlags and extraFlags as plain
                // arguments.
                HabitReportComposables.HabitReportScaffold(changedFlags, extraFlags, (o8.a_2) first, (o8.a_2) second, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            }
            case 2: {
                d0.G_2 composer = (d0.G_2) obj;
                ((Integer) changed).getClass();
                // Kind 2 is the only branch that sets the low bit of extraFlags rather than
                // changedFlags.
                ReportScreensKt.weeklyReportScreen((o8.a_2) first, (t0.n_2) second, changedFlags, composer, d0.q_2.I(extraFlags | 1));
                return Z7.A_2.a;
            }
            case 3: {
                d0.G_2 composer = (d0.G_2) obj;
                ((Integer) changed).getClass();
                PackageCardKt.PackageCard((t0.q_2) first, (K.f_2) second, composer, d0.q_2.I(changedFlags | 1), extraFlags);
                return Z7.A_2.a;
            }
            // Every kind above 3 expects first to be a String and second an o8.a_2.
            default: {
                d0.G_2 composer = (d0.G_2) obj;
                ((Integer) changed).getClass();
                TherapistBookingScreensKt.BookingScreen(changedFlags, extraFlags, (String) first, (o8.a_2) second, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            }
        }
    }
}
