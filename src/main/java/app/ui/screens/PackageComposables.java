/*
 * Draws a confetti burst with a message bubble for a habit reward, and resolves four tab labels.
 * renderPackageItem opens a layout node and, inside it, calls showConfetti and then renderLabel
 * with the same anchor. showConfetti remembers 22 seeded particles and an Animatable keyed on the
 * trigger id, hands the Animatable to a PulseAnimationCoroutine effect and draws through a
 * ParticleDrawer. renderLabel measures with a CancelContinuation built from the density-scaled gap
 * fields. Each of the three composables opens a restart group and keeps its derived objects in
 * remembered slots that are rebuilt only when their inputs change.
 */
package app.ui.screens;

import C.N0_2;
import U0.m0_2;
import a0.A2_2;
import app.resources.strings.StringResources8;
import app.ui.drawing.ColorFillLambda;
import app.ui.theme.AppColors2;
import app.ui.theme.AppThemeKt;
import d0.r0_2;
import androidx.compose.ui.text.TextStyle;
import java.util.ArrayList;
import java.util.List;
import t.f0_2;

public abstract class PackageComposables {
    /**
     * Four colors built from fixed ARGB longs in the static block; showConfetti picks one per
     * particle by a random index bounded by this list's size, so adding colors widens the pick
     * without other changes.
     */
    public static final List confettiColors;
    /**
     * Gap sizes (12, 8, 14, 12, 6) read only by renderLabel, which converts each with the current
     * density before building its measure policy.
     */
    public static final float horizontalGap;
    public static final float smallGap;
    public static final float largeGap;
    public static final float defaultGap;
    public static final float tinyGap;

    static {
        androidx.compose.ui.graphics.Color[] colors = new androidx.compose.ui.graphics.Color[4];
        colors[0] = A0.x_2.box(A0.E_2.d(4278899837L));
        colors[1] = A0.x_2.box(A0.E_2.d(4282080219L));
        colors[2] = A0.x_2.box(A0.E_2.d(4292700928L));
        colors[3] = A0.x_2.box(A0.E_2.d(4284707071L));
        confettiColors = X5.a_2.M(colors);
        horizontalGap = 12;
        smallGap = 8;
        largeGap = 14;
        // defaultGap copies horizontalGap, so both are 12; changing horizontalGap in this block
        // changes defaultGap too.
        defaultGap = horizontalGap;
        tinyGap = 6;
    }

    public static final void showConfetti(long anchor, int triggerId, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(952184655);
        // Bits 1 to 3 track anchor (4 changed, 2 same) and bits 4 to 6 track triggerId (32
        // changed, 16 same); the caller's changed mask is OR-ed in so the caller can pass
        // knowledge it already has.
        int dirty = changed | (composer.changed(anchor) ? 4 : 2) | (composer.changed(triggerId) ? 32 : 16);
        // The body is skipped only when the masked bits equal 146, that is, every tracked
        // parameter reported as unchanged, and no forced recomposition is flagged in bit 0.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            float density = ((androidx.compose.ui.unit.Density) composer.consume(m0_2.h)).getDensity();
            int triggerBits = dirty & 0x70;
            // Particles are rebuilt when triggerId changed or density changed, because speed and
            // size are both multiplied by density.
            boolean particlesInvalid = triggerBits == 32 | composer.changed(density);
            Object particles = composer.rememberedValue();
            d0.d_2 empty = d0.k.a;
            if (particlesInvalid || particles == empty) {
                // Seeded by the trigger id, so the same trigger always produces the same burst
                kotlin.random.Random random = new r8.f_2(triggerId, triggerId >> 31);
                // Always exactly 22 particles per burst; the list is sized up front to match.
                ArrayList list = new ArrayList(22);
                particles = list;
                for (int index = 0; index < 22; index++) {
                    // Angles spread around straight up (-90 degrees)
                    float angle = (random.d() - 0.5F) * 0.9599311F + -1.5707964F;
                    // Speed is a draw scaled into a 110-wide band above 140, then multiplied by
                    // density; a draw of 0.5 at density 2 gives (55 + 140) * 2 = 390.
                    float speed = (random.d() * 110.0F + 140.0F) * density;
                    long color = ((androidx.compose.ui.graphics.Color) confettiColors.get(random.g(0, confettiColors.size()))).a;
                    // Size follows the same pattern with a band of 2.2 above 2.0; a draw of 0.5 at
                    // density 2 gives (1.1 + 2.0) * 2 = 6.2.
                    float size = (random.d() * 2.2F + 2.0F) * density;
                    list.add(new CheckEnabledContinuation(angle, speed, size, color));
                }
                composer.updateRememberedValue(particles);
            }
            List particleList = (List) particles;
            // Unlike the particles, the progress Animatable is reset to 0.0F only on a new
            // triggerId, not on a density change, so a density change keeps the burst at its
            // current progress.
            boolean triggerChanged = triggerBits == 32;
            Object progress = composer.rememberedValue();
            if (triggerChanged || progress == empty) {
                progress = u.d_2.a(0.0F);
                composer.updateRememberedValue(progress);
            }
            androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) progress;
            Integer effectKey = triggerId;
            boolean animatableChanged = composer.changedInstance(animatable);
            Object effect = composer.rememberedValue();
            // The PulseAnimationCoroutine is remembered per Animatable instance, so a new trigger,
            // which creates a new Animatable, also produces a new effect object.
            if (animatableChanged || effect == empty) {
                effect = new PulseAnimationCoroutine(animatable, null);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on the boxed triggerId, tying the run of PulseAnimationCoroutine
            // to each new trigger.
            d0.q_2.f(composer, effectKey, (kotlin.jvm.functions.Function2) effect);
            // Travel distance scales with density; at density 2 it is 840.
            float travel = density * 420.0F;
            // (dirty & 0xe) == 4 means the anchor changed; the drawer is rebuilt when the anchor,
            // the Animatable, the particle list or the travel distance changes, since
            // ParticleDrawer captures all four.
            boolean drawerInvalid = composer.changedInstance(animatable) | composer.changedInstance(particleList) | (dirty & 0xe) == 4 | composer.changed(travel);
            Object drawer = composer.rememberedValue();
            if (drawerInvalid || drawer == empty) {
                ParticleDrawer particleDrawer = new ParticleDrawer(animatable, particleList, anchor, travel);
                composer.updateRememberedValue(particleDrawer);
                drawer = particleDrawer;
            }
            w.z_2.b(modifier, (kotlin.jvm.functions.Function1) drawer, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope receives a PermissionCompanion carrying the same anchor,
            // triggerId, modifier and changed mask, so a later recomposition of just this scope
            // can rerun the function with them.
            scope.updateScope(new PermissionCompanion(anchor, triggerId, modifier, changed));
        }
    }

    public static final void renderPackageItem(HabitRewardTrigger habitRewardTrigger, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1243020449);
        // Only habitRewardTrigger is tracked here (4 changed, 2 same); the body is skipped when it
        // is reported unchanged and bit 0 is clear.
        int dirty = (composer.changed(habitRewardTrigger) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Returns before the node is opened, so no closing composer.endNode() is needed on this
            // path.
            if (habitRewardTrigger == null) {
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new IndexedLambda(habitRewardTrigger, modifier, changed, 0));
                    return;
                }
                return;
            }
            // The layout node is opened, created on first insertion or reused afterwards, then
            // given its measure policy, composition locals, key hash and modifier, in that order,
            // before any child composables run.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = C.o_2.d(t0.b_2.a, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = t0.a_2.c(composer, modifier);
            kotlin.jvm.functions.Function0 constructor = T0.f_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            d0.q_2.G(composer, measurePolicy, T0.f_2.f);
            d0.q_2.G(composer, localMap, T0.f_2.e);
            d0.q_2.G(composer, keyHash, T0.f_2.g);
            d0.q_2.C(composer, T0.f_2.h);
            d0.q_2.G(composer, materialized, T0.f_2.d);
            C.G_2 fillModifier = N0_2.c;
            // Confetti gets the fill modifier with changed mask 384, telling showConfetti the
            // modifier needs no change check of its own.
            showConfetti(habitRewardTrigger.anchor, habitRewardTrigger.triggerId, fillModifier, composer, 384);
            // The label is emitted after the confetti inside the same node and shares its anchor,
            // so the burst and the bubble are placed relative to the same point.
            renderLabel(0, habitRewardTrigger.anchor, composer, habitRewardTrigger.message);
            // Closes the node opened above; the null-trigger path returns before opening it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedLambda(habitRewardTrigger, modifier, changed, 1));
        }
    }

    public static final void renderLabel(int changed, long anchor, androidx.compose.runtime.Composer composer, String message) {
        composer.startRestartGroup(-620791512);
        // Parameters arrive in an unusual order, but the bits still follow anchor then message:
        // anchor in bits 1 to 3 (4 or 2), message in bits 4 to 6 (32 or 16).
        int dirty = changed | (composer.changed(anchor) ? 4 : 2) | (composer.changed(message) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(m0_2.h);
            // Each gap field is converted with the current density through q1.c_2.u; the results
            // feed both the change check and the CancelContinuation.
            float horizontalGapPx = q1.c_2.u(density, horizontalGap);
            float smallGapPx = q1.c_2.u(density, smallGap);
            float largeGapPx = q1.c_2.u(density, largeGap);
            float defaultGapPx = q1.c_2.u(density, defaultGap);
            float tinyGapPx = q1.c_2.u(density, tinyGap);
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = AppColors2.LocalAppColors;
            long background = ((app.theme.AppColors) composer.consume(colorsLocal)).getBackground();
            // The measure policy is rebuilt when the anchor changes or any of the five converted
            // gaps differs from the last composition; a density change therefore rebuilds it
            // through the gaps.
            boolean policyInvalid = (dirty & 0xe) == 4 | (composer.changed(defaultGapPx) | composer.changed(tinyGapPx)) | composer.changed(horizontalGapPx) | composer.changed(largeGapPx) | composer.changed(smallGapPx);
            Object policy = composer.rememberedValue();
            d0.d_2 empty = d0.k.a;
            if (policyInvalid || policy == empty) {
                CancelContinuation labelPolicy = new CancelContinuation(defaultGapPx, tinyGapPx, anchor, horizontalGapPx, largeGapPx, smallGapPx);
                composer.updateRememberedValue(labelPolicy);
                policy = labelPolicy;
            }
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) policy;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = t0.a_2.c(composer, companion);
            kotlin.jvm.functions.Function0 constructor = T0.f_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = T0.f_2.f;
            d0.q_2.G(composer, measurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = T0.f_2.e;
            d0.q_2.G(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = T0.f_2.g;
            d0.q_2.G(composer, boxedKeyHash, setKeyHash);
            kotlin.jvm.functions.Function1 initNode = T0.f_2.h;
            d0.q_2.C(composer, initNode);
            kotlin.jvm.functions.Function2 setModifier = T0.f_2.d;
            d0.q_2.G(composer, materialized, setModifier);
            // Elevation 6 and radius 12 are used both for the shadow and rounded clip and again as
            // the two padding values passed to C.d_2.C.
            float elevation = 6;
            float radius = 12;
            // Shadowed, rounded bubble filled with the background color and padded inside
            androidx.compose.ui.Modifier bubble = C.d_2.C(w.z_2.f(x0.h_2.b(x0.h_2.k(companion, elevation, K.g_2.b(radius), 0L, 0L, 24), K.g_2.b(radius)), background, A0.E_2.b),
                    radius, elevation);
            Object semantics = composer.rememberedValue();
            // The semantics object has no inputs, so it is created once and kept for the life of
            // this composition slot.
            if (semantics == empty) {
                semantics = new C.r0_2(16);
                composer.updateRememberedValue(semantics);
            }
            androidx.compose.ui.Modifier bubbleModifier = b1.p_2.a(bubble, false, (kotlin.jvm.functions.Function1) semantics);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = C.o_2.d(t0.b_2.a, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = t0.a_2.c(composer, bubbleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            d0.q_2.G(composer, boxPolicy, setMeasurePolicy);
            d0.q_2.G(composer, boxLocalMap, setLocalMap);
            f0_2.l(boxKeyHash, composer, setKeyHash, composer, initNode);
            d0.q_2.G(composer, boxMaterialized, setModifier);
            androidx.compose.ui.text.TextStyle textStyle = ((app.theme.AppTypography) composer.consume(AppThemeKt.LocalAppTypography)).textStyle;
            // dirty >> 3 & 0xe moves the message bits into the first-parameter slot of the text
            // call; a changed message sets 32, and 32 >> 3 & 0xe = 4, the changed flag for that
            // slot.
            A2_2.b(message, null, ((app.theme.AppColors) composer.consume(colorsLocal)).getTextColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, dirty >> 3 & 0xe,
                    0, 131066);
            // Closes the inner bubble node; the fill drawn next belongs to the outer node, not the
            // bubble.
            composer.endNode();
            boolean backgroundChanged = composer.changed(background);
            Object pointer = composer.rememberedValue();
            // The ColorFillLambda is rebuilt only when the background color changes, keeping the
            // fill in step with the bubble's background.
            if (backgroundChanged || pointer == empty) {
                pointer = new ColorFillLambda(background, 1);
                composer.updateRememberedValue(pointer);
            }
            w.z_2.b(companion, (kotlin.jvm.functions.Function1) pointer, composer, 6);
            // Closes the outer node opened with the CancelContinuation policy.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // FetchTokenContinuation holds anchor, message and the original changed mask for
            // restarting this scope.
            scope.updateScope(new FetchTokenContinuation(anchor, message, changed, 0));
        }
    }

    /**
     * Resolves the four tab label resources in order, first to fourth, into a list of strings; it
     * has no restart group, so it reads resources on each call from its caller.
     */
    public static final List tabLabels(androidx.compose.runtime.Composer composer) {
        return a8.m_2.T(new String[]{q8.a_2.Q((org.jetbrains.compose.resources.StringResource) StringResources8.firstTabLabel.getValue(), composer, 0),
                q8.a_2.Q((org.jetbrains.compose.resources.StringResource) StringResources8.secondTabLabel.getValue(), composer, 0), q8.a_2.Q((org.jetbrains.compose.resources.StringResource) StringResources8.thirdTabLabel.getValue(), composer, 0),
                q8.a_2.Q((org.jetbrains.compose.resources.StringResource) StringResources8.fourthTabLabel.getValue(), composer, 0)});
    }
}
