package app.ui.compose;

import C.G0_2;
import C.I0_2;
import C.N0_2;

import a0.A2_2;

import app.audio.PlayerState;
import app.ui.helpers.AppHelpers;
import app.ui.icons.IconAssets;
import app.ui.loading.LoadingIndicator;
import app.ui.style.Styles;

/**
 * Card body: a full-width column with a row of position text, seek bar and title, then a row of
 * speed label, rewind, primary and forward buttons and a trailing spacer.
 */
public final class ItemCardContent implements o8.e_2 {
    public final long $itemId;
    public final long $durationMillis;
    public final boolean $isActive;
    public final o8.c_2 $onSelect;
    public final String $title;
    public final PlayerState $sizeInfo;
    public final o8.a_2 $onBadgeClick;
    public final o8.c_2 $onVote;
    public final boolean $isExpanded;
    public final o8.a_2 $onPrimaryAction;

    public ItemCardContent(long itemId, long durationMillis, boolean isActive, o8.c_2 onSelect, String title, PlayerState sizeInfo, o8.a_2 onBadgeClick, o8.c_2 onVote, boolean isExpanded, o8.a_2 onPrimaryAction) {
        this.$itemId = itemId;
        this.$durationMillis = durationMillis;
        this.$isActive = isActive;
        this.$onSelect = onSelect;
        this.$title = title;
        this.$sizeInfo = sizeInfo;
        this.$onBadgeClick = onBadgeClick;
        this.$onVote = onVote;
        this.$isExpanded = isExpanded;
        this.$onPrimaryAction = onPrimaryAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        d0.G_2 composer = (d0.G_2) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; in that case only V() is called.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            t0.n_2 modifier = t0.n_2.b;
            t0.q_2 fillWidth = N0_2.d(modifier, 1.0F);
            // One radius feeds both the clip and the border, so the outline follows the clipped
            // corners.
            float cornerRadius = 10;
            t0.q_2 clipped = x0.h_2.b(fillWidth, K.g_2.b(cornerRadius));
            long cardBackground = Styles.colors(composer).cardBackground;
            A0.P_2 rectangleShape = A0.E_2.b;
            t0.q_2 bordered = w.z_2.g(w.z_2.f(clipped, cardBackground, rectangleShape), 1, Styles.colors(composer).cardBorder, K.g_2.b(cornerRadius));
            float smallGap = 16;
            float largeGap = 20;
            t0.q_2 padded = C.d_2.C(bordered, smallGap, largeGap);
            C.x_2 columnPolicy = C.w_2.a(C.j_2.g(smallGap), t0.b_2.m, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            d0.m0_2 columnLocals = composer.l();
            t0.q_2 columnModifier = t0.a_2.c(composer, padded);
            T0.g_2.c0.getClass();
            T0.e_2 nodeFactory = T0.f_2.b;
            // Every layout block below keeps this order: e0, the S branch, then measure policy,
            // locals, key hash and modifier, and a later p(true). Changing the order in one block
            // breaks its pairing with the others.
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            T0.d_2 setMeasurePolicy = T0.f_2.f;
            d0.q_2.G(composer, columnPolicy, setMeasurePolicy);
            T0.d_2 setLocals = T0.f_2.e;
            d0.q_2.G(composer, columnLocals, setLocals);
            Integer columnKey = columnKeyHash;
            T0.d_2 setKeyHash = T0.f_2.g;
            d0.q_2.G(composer, columnKey, setKeyHash);
            T0.c_2 applyKeyHash = T0.f_2.h;
            d0.q_2.C(composer, applyKeyHash);
            T0.d_2 setModifier = T0.f_2.d;
            d0.q_2.G(composer, columnModifier, setModifier);
            t0.q_2 timeRowFill = N0_2.d(modifier, 1.0F);
            t0.h_2 centerVertically = t0.b_2.k;
            I0_2 timeRowPolicy = G0_2.a(C.j_2.g(12), centerVertically, composer, 54);
            int timeRowKeyHash = Long.hashCode(composer.T);
            d0.m0_2 timeRowLocals = composer.l();
            t0.q_2 timeRowModifier = t0.a_2.c(composer, timeRowFill);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            d0.q_2.G(composer, timeRowPolicy, setMeasurePolicy);
            d0.q_2.G(composer, timeRowLocals, setLocals);
            t.f0_2.l(timeRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            d0.q_2.G(composer, timeRowModifier, setModifier);
            long itemId = this.$itemId;
            String positionText = PlayerUi.formatTime(itemId);
            app.lambdas.S_2 positionStyle = Styles.typography(composer).body;
            A2_2.b(positionText, null, Styles.colors(composer).text, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, positionStyle, composer, 0, 0, 131066);
            boolean active = this.$isActive;
            long durationMillis = this.$durationMillis;
            // A zero or negative duration disables seeking even on the active card.
            boolean seekEnabled = active && durationMillis > 0L;
            if (!(1.0F > 0.0)) {
                D.a_2.a("invalid weight; must be greater than zero");
            }
            // Only the seek bar gets the weight, so it takes the width left over by the two texts.
            C.n0_2 weight = new C.n0_2(1.0F, true);
            PlayerUi.SeekBar(itemId, durationMillis, seekEnabled, this.$onSelect, weight, composer, 0);
            app.lambdas.S_2 titleStyle = Styles.typography(composer).body;
            long titleColor = Styles.colors(composer).text;
            A2_2.b(this.$title, null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // Closes the time row; the controls row after it goes straight into the column.
            composer.p(true);
            t0.q_2 controlsRowFill = N0_2.d(modifier, 1.0F);
            I0_2 controlsRowPolicy = G0_2.a(C.j_2.f, centerVertically, composer, 54);
            int controlsRowKeyHash = Long.hashCode(composer.T);
            d0.m0_2 controlsRowLocals = composer.l();
            t0.q_2 controlsRowModifier = t0.a_2.c(composer, controlsRowFill);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            d0.q_2.G(composer, controlsRowPolicy, setMeasurePolicy);
            d0.q_2.G(composer, controlsRowLocals, setLocals);
            t.f0_2.l(controlsRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            d0.q_2.G(composer, controlsRowModifier, setModifier);
            float speed = this.$sizeInfo.speed;
            int wholeSpeed = (int) speed;
            // Whole speeds are shown without a decimal part, e.g. "2x".
            String speedText = t.f0_2.j(speed == wholeSpeed ? String.valueOf(wholeSpeed) : String.valueOf(speed), "x");
            app.lambdas.S_2 speedStyle = app.lambdas.S_2.a(Styles.typography(composer).label, 0L, Z3.x_2.z(13), i1.v_2.h, null, null, 0L, 0, 0L, null, 16777209);
            long accentColor = Styles.colors(composer).accent.main;
            float compactSize = 32;
            // The speed label is 32 wide and clickable through onBadgeClick.
            A2_2.b(speedText, w.z_2.k(N0_2.o(modifier, compactSize, 0.0F, 2), false, null, null, this.$onBadgeClick, 15), accentColor, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, speedStyle, composer, 0, 0, 131064);
            I0_2 buttonsRowPolicy = G0_2.a(C.j_2.g(largeGap), centerVertically, composer, 54);
            int buttonsRowKeyHash = Long.hashCode(composer.T);
            d0.m0_2 buttonsRowLocals = composer.l();
            t0.q_2 buttonsRowModifier = t0.a_2.c(composer, modifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            d0.q_2.G(composer, buttonsRowPolicy, setMeasurePolicy);
            d0.q_2.G(composer, buttonsRowLocals, setLocals);
            t.f0_2.l(buttonsRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            d0.q_2.G(composer, buttonsRowModifier, setModifier);
            v9.f_2 rewindIcon = IconAssets.rewind;
            float sideButtonSize = 40;
            t0.q_2 rewindSize = N0_2.j(modifier, sideButtonSize);
            o8.c_2 onVote = this.$onVote;
            // The VoteCallback is rebuilt only when onVote changes or the slot is still empty;
            // otherwise the stored instance is reused. The forward button follows the same rule.
            boolean rewindChanged = composer.f(onVote);
            Object rewindAction = composer.P();
            d0.d_2 emptySlot = d0.k.a;
            if (rewindChanged || rewindAction == emptySlot) {
                // Kind 0 passes -5000 to onVote; the forward button's kind 1 passes 5000.
                rewindAction = new VoteCallback(0, onVote);
                composer.l0(rewindAction);
            }
            AppHelpers.ResourceIcon(rewindIcon, "۵ ثانیه به عقب",
                    w.z_2.k(rewindSize, false, null, null, (o8.a_2) rewindAction, 15), null, null, null, composer, 48, 56);
            boolean expanded = this.$isExpanded;
            o8.a_2 onPrimaryAction = this.$onPrimaryAction;
            // Both branches call onPrimaryAction on click; when expanded, the play icon is
            // replaced by a 32-size loader in a 64-size accent box.
            if (expanded) {
                // Distinct group keys in the two branches keep their contents apart when
                // isExpanded flips.
                composer.b0(751987187);
                t0.q_2 loaderModifier = w.z_2.k(w.z_2.f(x0.h_2.b(N0_2.j(modifier, 64), K.g_2.a), Styles.colors(composer).accent.main, rectangleShape), false, null,
                        null, onPrimaryAction, 15);
                R0.T_2 boxPolicy = C.o_2.d(t0.b_2.e, false);
                int boxKeyHash = Long.hashCode(composer.T);
                d0.m0_2 boxLocals = composer.l();
                t0.q_2 boxModifier = t0.a_2.c(composer, loaderModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                d0.q_2.G(composer, boxPolicy, setMeasurePolicy);
                d0.q_2.G(composer, boxLocals, setLocals);
                t.f0_2.l(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                d0.q_2.G(composer, boxModifier, setModifier);
                LoadingIndicator.CircularLoader(compactSize, Styles.colors(composer).cardBackground, null, composer, 6);
                // The p(true) closes the box and the p(false) closes the group opened by b0.
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(752529036);
                AppHelpers.ResourceIcon(IconAssets.play, "پخش", w.z_2.k(N0_2.j(modifier, 64), false, null, null, onPrimaryAction, 15), null, null,
                        null, composer, 48, 56);
                composer.p(false);
            }
            v9.f_2 forwardIcon = IconAssets.forward;
            t0.q_2 forwardSize = N0_2.j(modifier, sideButtonSize);
            boolean forwardChanged = composer.f(onVote);
            Object forwardAction = composer.P();
            if (forwardChanged || forwardAction == emptySlot) {
                forwardAction = new VoteCallback(1, onVote);
                composer.l0(forwardAction);
            }
            AppHelpers.ResourceIcon(forwardIcon, "۵ ثانیه به جلو",
                    w.z_2.k(forwardSize, false, null, null, (o8.a_2) forwardAction, 15), null, null, null, composer, 48, 56);
            // Ends the buttons row; the two p(true) calls after the spacer end the controls row
            // and then the outer column.
            composer.p(true);
            // The spacer has the speed label's 32 width, so the buttons row has equal-width
            // neighbours on both sides.
            C.d_2.h(composer, N0_2.n(modifier, compactSize));
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        return Z7.A_2.a;
    }
}
