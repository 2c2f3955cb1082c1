/*
 * Gates protected content behind a VPN access check. ServerDialog gets a GeolocationService from
 * the Koin scope, a remembered coroutine scope, a timed-out flag and the shared VpnAccessState,
 * and registers two effects: BuyPassContinuation, which works on the access state and geolocation
 * service, and ActionWrapper, which holds the timeout flag. Until the check finishes or the flag
 * flips, a loading box fills the space. After that, a blocked state covers the screen with a
 * colored box and a dialog that can dismiss or act; otherwise the content lambda is drawn.
 */
package app.ui2;

import A0.E_2;

import C.N0_2;

import app.auth2.GeolocationService;

import Z3.x_2;

import a0.X0_2;

import androidx.compose.runtime.Composer;
import d0.r0_2;

import app.auth.ui.PackageCardKt;

import app.scoring.ui2.ActionFunction;

import app.ui.compose.ComposeLambda;

import s2.v_2;

import w.z_2;

public abstract class ServerDialogs {

    public static final long timeout;
    public static final long spacing;
    public static final float iconSize;
    public static final float dialogWidth;

    static {
        v_2 unit = x8.b_2.b;
        // timeout is built from 4000 with the MILLISECONDS unit through x8.g_2.r.
        timeout = x8.g_2.r(4000, x8.d_2.MILLISECONDS);
        spacing = x_2.z(28);
        iconSize = 24;
        dialogWidth = 148;
    }

    /**
     * Three outcomes per composition: loading box, blocked cover with dialog, or content; the
     * choice rests on accessState.checked, accessState.blocked and the local timedOut flag.
     */
    public static final void ServerDialog(int changed, Composer composer) {
        androidx.compose.runtime.internal.ComposableLambda content = S3.a_2.b;
        composer.startRestartGroup(-1485159483);
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping; otherwise everything below is recomposed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            org.koin.core.scope.Scope scope = C9.b_2.b(composer);
            boolean keysChanged = composer.changed(null) | composer.changed(scope);
            Object remembered = composer.rememberedValue();
            d0.d_2 empty = d0.k.a;
            // The service is resolved through B0.r_2.h for GeolocationService in the current Koin
            // scope unless a remembered value exists and neither key changed.
            GeolocationService geolocationService = (GeolocationService) (keysChanged || remembered == empty
                    ? B0.r_2.h(GeolocationService.class, scope, null, null, composer)
                    : remembered);
            Object scopeHolder = composer.rememberedValue();
            // The coroutine scope is created once and stored, so later recompositions reuse the
            // same scope for work started from the dialog.
            if (scopeHolder == empty) {
                scopeHolder = d0.q_2.p(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeHolder;
            // Every call reads the one static VpnAccessStateHolder.state, so all ServerDialog
            // instances share the same blocked and checked flags.
            VpnAccessState accessState = VpnAccessStateHolder.state;
            Object timedOutHolder = composer.rememberedValue();
            // timedOut starts false and is kept across recompositions; it is handed to the
            // ActionWrapper effect and read in the loading check.
            if (timedOutHolder == empty) {
                timedOutHolder = d0.q_2.z(Boolean.FALSE);
                composer.updateRememberedValue(timedOutHolder);
            }
            androidx.compose.runtime.MutableState timedOut = (androidx.compose.runtime.MutableState) timedOutHolder;
            Z7.A_2 unit = Z7.A_2.a;
            boolean accessChanged = composer.changedInstance(accessState) | composer.changedInstance(geolocationService);
            Object accessEffect = composer.rememberedValue();
            // The access effect is rebuilt when either accessState or geolocationService is a
            // different instance, so a new service gets a fresh BuyPassContinuation; both effects
            // go to d0.q_2.f with the same constant key.
            if (accessChanged || accessEffect == empty) {
                accessEffect = new BuyPassContinuation(accessState, geolocationService, null);
                composer.updateRememberedValue(accessEffect);
            }
            d0.q_2.f(composer, unit, (kotlin.jvm.functions.Function2) accessEffect);
            Object timeoutEffect = composer.rememberedValue();
            // The timeout effect has no keys, so it is created once and stays bound to the same
            // timedOut state.
            if (timeoutEffect == empty) {
                timeoutEffect = new ActionWrapper(timedOut, null);
                composer.updateRememberedValue(timeoutEffect);
            }
            d0.q_2.f(composer, unit, (kotlin.jvm.functions.Function2) timeoutEffect);
            // blocked is read once, and both later branches use this snapshot, so the cover box
            // and the dialog always agree.
            boolean booleanValue = (Boolean) accessState.blocked.getValue();
            // Loading stays up while the check is unfinished and timedOut is false; either one
            // turning true ends it, so a check that never completes still falls through once the
            // timeout flag flips.
            if (!(Boolean) accessState.checked.getValue() && !(Boolean) timedOut.getValue()) {
                // Still waiting for the access check: show a full-size loading box
                composer.startReplaceGroup(-1927359645);
                C.G_2 fillModifier = N0_2.c;
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = C.o_2.d(t0.b_2.a, false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier = t0.a_2.c(composer, fillModifier);
                T0.g_2.c0.getClass();
                kotlin.jvm.functions.Function0 factory = T0.f_2.b;
                composer.startReusableNode();
                // The box node is created on first insertion and reused afterwards; its measure
                // policy, locals, key hash and modifier are then applied in turn.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                d0.q_2.G(composer, measurePolicy, T0.f_2.f);
                d0.q_2.G(composer, locals, T0.f_2.e);
                d0.q_2.G(composer, hashCode, T0.f_2.g);
                d0.q_2.C(composer, T0.f_2.h);
                d0.q_2.G(composer, modifier, T0.f_2.d);
                PackageCardKt.LoadingIndicator(null, composer, 0, 1);
                composer.endNode();
                composer.endReplaceGroup();
                // This branch closes the restart group itself and returns early, registering
                // S3.b_2 with changed and 11, while the normal exit uses 12; each path must close
                // the group exactly once.
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new S3.b_2(changed, 11));
                    return;
                }
                return;
            }
            // An empty group with its own key takes the loading branch's place once loading is
            // over.
            composer.startReplaceGroup(-1927273155);
            composer.endReplaceGroup();
            // When blocked, a full-size box with AppColors g and E_2.b replaces the content;
            // otherwise the content lambda runs with 6.
            if (booleanValue) {
                composer.startReplaceGroup(-1927238559);
                C.o_2.a(z_2.f(N0_2.c, ((f4.AppColors) composer.consume(f4.AppColors2.a)).g, E_2.b), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1926774396);
                content.invoke(composer, Integer.valueOf(6));
                composer.endReplaceGroup();
            }
            if (booleanValue) {
                composer.startReplaceGroup(-1926642243);
                boolean stateChanged = composer.changedInstance(accessState);
                Object dismissAction = composer.rememberedValue();
                // The dismiss action is bound to VpnAccessState.dismiss on the current state and
                // rebuilt only when accessState becomes a different instance.
                if (stateChanged || dismissAction == empty) {
                    ActionFunction dismiss = new ActionFunction(0, accessState, VpnAccessState.class, "dismiss", "dismiss()V", 0, 1);
                    composer.updateRememberedValue(dismiss);
                    dismissAction = dismiss;
                }
                // The dialog sits over the cover box; its body is ComposeLambda variant 5,
                // capturing accessState, the remembered coroutine scope and the geolocation
                // service, wrapped by n0.j_2.d under a fixed key.
                X0_2.a((kotlin.jvm.functions.Function0) dismissAction, null, X0_2.f(6, 2, composer), 0.0F, false, ((f4.AppShapes) composer.consume(f4.AppSpacing.a)).g,
                        ((f4.AppColors) composer.consume(f4.AppColors2.a)).g, 0L, 0.0F, 0L, null, null, null,
                        n0.j_2.d(1259984694, new ComposeLambda(accessState, coroutineScope, geolocationService, 5), composer), composer, 0, 3072, 8090);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1923905315);
                composer.endReplaceGroup();
            }
        } else {
            // On a skipped pass the previous output stays as it was, and no effect is registered
            // again.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new S3.b_2(changed, 12));
        }
    }

}
