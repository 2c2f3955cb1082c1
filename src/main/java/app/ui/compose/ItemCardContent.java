/*
 * Composes a column of two rows from the captured values. The first row shows
 * PlayerUiKt.formatMillis of $itemId, a PlayerProgressBar and $title. The second shows the
 * playback-rate text of $sizeInfo, a nested row of rewind, primary and forward controls, and one
 * more element after that nested row. Each layout node is opened by hand with startReusableNode,
 * given the same T0.f_2 setters and closed with endNode, so starts and ends must stay paired in
 * nesting order. $onVote is reached only through remembered VoteCallback instances, while the
 * other callbacks go straight into click modifiers.
 */
package app.ui.compose;

import C.G0_2;
import C.N0_2;

import a0.A2_2;

import app.audio.PlayerState;
import app.ui.helpers.AppHelpers;
import app.icons.IconAssets;
import app.ui.loading.LoadingIndicator;
import app.ui.style.Styles;

public final class ItemCardContent implements kotlin.jvm.functions.Function2 {
    public final long $itemId;
    public final long $durationMillis;
    public final boolean $isActive;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final String $title;
    public final PlayerState $sizeInfo;
    public final kotlin.jvm.functions.Function0 $onBadgeClick;
    public final kotlin.jvm.functions.Function1 $onVote;
    public final boolean $isExpanded;
    public final kotlin.jvm.functions.Function0 $onPrimaryAction;

    public ItemCardContent(long itemId, long durationMillis, boolean isActive, kotlin.jvm.functions.Function1 onSelect, String title, PlayerState sizeInfo, kotlin.jvm.functions.Function0 onBadgeClick, kotlin.jvm.functions.Function1 onVote, boolean isExpanded, kotlin.jvm.functions.Function0 onPrimaryAction) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute decides between composing and skipping. With changed = 2, (2 & 3) == 2
        // makes the first argument false, which lets the composer skip when it permits; any other
        // value in the low two bits forces composition.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = N0_2.d(modifier, 1.0F);
            // cornerRadius feeds both K.g_2.b calls, the one at this line and the one in the
            // border step below, so the two always use the same value.
            float cornerRadius = 10;
            androidx.compose.ui.Modifier clipped = x0.h_2.b(fillWidth, K.g_2.b(cornerRadius));
            long cardBackground = Styles.colors(composer).getCardBackground();
            androidx.compose.ui.graphics.Shape rectangleShape = A0.E_2.b;
            androidx.compose.ui.Modifier bordered = w.z_2.g(w.z_2.f(clipped, cardBackground, rectangleShape), 1, Styles.colors(composer).getCardBorder(), K.g_2.b(cornerRadius));
            float smallGap = 16;
            float largeGap = 20;
            // smallGap and largeGap feed C.d_2.C here and are reused as the column spacing
            // (smallGap) and the buttons row spacing (largeGap), so changing one value changes
            // both places.
            androidx.compose.ui.Modifier padded = C.d_2.C(bordered, smallGap, largeGap);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = C.w_2.a(C.j_2.g(smallGap), t0.b_2.m, composer, 6);
            // The key hash, composition locals and materialised modifier are captured before
            // startReusableNode, the same order every node below follows.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = t0.a_2.c(composer, padded);
            T0.g_2.c0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = T0.f_2.b;
            composer.startReusableNode();
            // getInserting is true while this part is composed for the first time, so a node is
            // created from nodeFactory; on recomposition useNode reuses the existing node instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = T0.f_2.f;
            // Column setup applies measure policy, locals, key hash and modifier in that order;
            // the key hash is set and then applied through d0.q_2.C. Each row repeats the
            // sequence, with t.f0_2.l covering the two key-hash steps.
            d0.q_2.G(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = T0.f_2.e;
            d0.q_2.G(composer, columnLocals, setLocals);
            Integer columnKey = columnKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = T0.f_2.g;
            d0.q_2.G(composer, columnKey, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = T0.f_2.h;
            d0.q_2.C(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = T0.f_2.d;
            d0.q_2.G(composer, columnModifier, setModifier);
            androidx.compose.ui.Modifier timeRowFill = N0_2.d(modifier, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = t0.b_2.k;
            androidx.compose.ui.layout.MeasurePolicy timeRowPolicy = G0_2.a(C.j_2.g(12), centerVertically, composer, 54);
            int timeRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap timeRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier timeRowModifier = t0.a_2.c(composer, timeRowFill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d0.q_2.G(composer, timeRowPolicy, setMeasurePolicy);
            d0.q_2.G(composer, timeRowLocals, setLocals);
            t.f0_2.l(timeRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            d0.q_2.G(composer, timeRowModifier, setModifier);
            long itemId = this.$itemId;
            // $itemId is formatted by PlayerUiKt.formatMillis and is also passed as the first
            // argument of PlayerProgressBar, so both receive the same value.
            String positionText = PlayerUiKt.formatMillis(itemId);
            androidx.compose.ui.text.TextStyle positionStyle = Styles.typography(composer).body;
            A2_2.b(positionText, null, Styles.colors(composer).getText(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, positionStyle, composer, 0, 0, 131066);
            boolean active = this.$isActive;
            long durationMillis = this.$durationMillis;
            // Seeking is offered only when active and the duration is positive: $isActive true
            // with $durationMillis 0 gives seekEnabled false, and so does any negative duration.
            boolean seekEnabled = active && durationMillis > 0L;
            if (!(1.0F > 0.0)) {
                D.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier weight = C.LayoutWeightElementKt.n0_2(1.0F, true);
            PlayerUiKt.PlayerProgressBar(itemId, durationMillis, seekEnabled, this.$onSelect, weight, composer, 0);
            androidx.compose.ui.text.TextStyle titleStyle = Styles.typography(composer).body;
            long titleColor = Styles.colors(composer).getText();
            A2_2.b(this.$title, null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // Closes the first row; the column stays open for the controls row.
            composer.endNode();
            androidx.compose.ui.Modifier controlsRowFill = N0_2.d(modifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy controlsRowPolicy = G0_2.a(C.j_2.f, centerVertically, composer, 54);
            int controlsRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap controlsRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier controlsRowModifier = t0.a_2.c(composer, controlsRowFill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d0.q_2.G(composer, controlsRowPolicy, setMeasurePolicy);
            d0.q_2.G(composer, controlsRowLocals, setLocals);
            t.f0_2.l(controlsRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            d0.q_2.G(composer, controlsRowModifier, setModifier);
            float speed = this.$sizeInfo.getPlaybackRate();
            // Casting truncates toward zero, so 1.5 becomes 1; since 1.5 != 1, String.valueOf(1.5)
            // = "1.5" is passed to t.f0_2.j together with "x".
            int wholeSpeed = (int) speed;
            // Whole speeds are shown without a decimal part, e.g. "2x".
            String speedText = t.f0_2.j(speed == wholeSpeed ? String.valueOf(wholeSpeed) : String.valueOf(speed), "x");
            androidx.compose.ui.text.TextStyle speedStyle = app.lambdas.S_2.a(Styles.typography(composer).label, 0L, Z3.x_2.z(13), androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, null, 0L, 0, 0L, null, 16777209);
            long accentColor = Styles.colors(composer).getAccent().getMain();
            float compactSize = 32;
            // The rate text is made clickable through w.z_2.k with $onBadgeClick, and is drawn in
            // the accent main colour with speedStyle, which app.lambdas.S_2.a derives from the
            // label style with FontWeight Medium.
            A2_2.b(speedText, w.z_2.k(N0_2.o(modifier, compactSize, 0.0F, 2), false, null, null, this.$onBadgeClick, 15), accentColor, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, speedStyle, composer, 0, 0, 131064);
            androidx.compose.ui.layout.MeasurePolicy buttonsRowPolicy = G0_2.a(C.j_2.g(largeGap), centerVertically, composer, 54);
            int buttonsRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap buttonsRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier buttonsRowModifier = t0.a_2.c(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d0.q_2.G(composer, buttonsRowPolicy, setMeasurePolicy);
            d0.q_2.G(composer, buttonsRowLocals, setLocals);
            t.f0_2.l(buttonsRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            d0.q_2.G(composer, buttonsRowModifier, setModifier);
            org.jetbrains.compose.resources.DrawableResource rewindIcon = IconAssets.rewind;
            float sideButtonSize = 40;
            androidx.compose.ui.Modifier rewindSize = N0_2.j(modifier, sideButtonSize);
            kotlin.jvm.functions.Function1 onVote = this.$onVote;
            // composer.changed(onVote) and rememberedValue read the next slots in composition
            // order. A new VoteCallback(0) is built only when onVote changed or the slot holds
            // d0.k.a, and it is stored so later recompositions reuse the same instance.
            boolean rewindChanged = composer.changed(onVote);
            Object rewindAction = composer.rememberedValue();
            Object emptySlot = d0.k.a;
            if (rewindChanged || rewindAction == emptySlot) {
                rewindAction = new VoteCallback(0, onVote);
                composer.updateRememberedValue(rewindAction);
            }
            // Clicking the rewind image runs VoteCallback kind 0, which passes -5000L to $onVote.
            AppHelpers.AssetImage(rewindIcon, "۵ ثانیه به عقب",
                    w.z_2.k(rewindSize, false, null, null, (kotlin.jvm.functions.Function0) rewindAction, 15), null, null, null, composer, 48, 56);
            boolean expanded = this.$isExpanded;
            kotlin.jvm.functions.Function0 onPrimaryAction = this.$onPrimaryAction;
            // The two branches use distinct replace-group keys, so toggling $isExpanded swaps the
            // whole group rather than reusing the other branch's slots; both branches wire
            // $onPrimaryAction as the click.
            if (expanded) {
                composer.startReplaceGroup(751987187);
                androidx.compose.ui.Modifier loaderModifier = w.z_2.k(w.z_2.f(x0.h_2.b(N0_2.j(modifier, 64), K.g_2.a), Styles.colors(composer).getAccent().getMain(), rectangleShape), false, null,
                        null, onPrimaryAction, 15);
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = C.o_2.d(t0.b_2.e, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxModifier = t0.a_2.c(composer, loaderModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                d0.q_2.G(composer, boxPolicy, setMeasurePolicy);
                d0.q_2.G(composer, boxLocals, setLocals);
                t.f0_2.l(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                d0.q_2.G(composer, boxModifier, setModifier);
                // The expanded box holds a LoadingIndicator.CircularLoader sized compactSize and
                // coloured with getCardBackground; the box's own endNode closes it before the
                // replace group ends.
                LoadingIndicator.CircularLoader(compactSize, Styles.colors(composer).getCardBackground(), null, composer, 6);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(752529036);
                AppHelpers.AssetImage(IconAssets.play, "پخش", w.z_2.k(N0_2.j(modifier, 64), false, null, null, onPrimaryAction, 15), null, null,
                        null, composer, 48, 56);
                composer.endReplaceGroup();
            }
            org.jetbrains.compose.resources.DrawableResource forwardIcon = IconAssets.forward;
            androidx.compose.ui.Modifier forwardSize = N0_2.j(modifier, sideButtonSize);
            // This changed/rememberedValue pair comes after the rewind pair and so uses separate
            // slots. Moving or removing either pair would shift which remembered callback each
            // button receives. Here kind 1 passes 5000L.
            boolean forwardChanged = composer.changed(onVote);
            Object forwardAction = composer.rememberedValue();
            if (forwardChanged || forwardAction == emptySlot) {
                forwardAction = new VoteCallback(1, onVote);
                composer.updateRememberedValue(forwardAction);
            }
            AppHelpers.AssetImage(forwardIcon, "۵ ثانیه به جلو",
                    w.z_2.k(forwardSize, false, null, null, (kotlin.jvm.functions.Function0) forwardAction, 15), null, null, null, composer, 48, 56);
            // Closes the buttons row; the next element is placed in the controls row after it.
            composer.endNode();
            C.d_2.h(composer, N0_2.n(modifier, compactSize));
            // These two endNode calls close the controls row and then the outer column, balancing
            // the third and the first startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted nodes in place and runs none of the
            // remembered-value checks above.
            composer.skipToGroupEnd();
        }
        return Z7.A_2.a;
    }
}
