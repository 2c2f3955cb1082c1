/*
 * Renders a renewal offer either as a column built directly in the composer or by handing it to
 * RenewalOfferModal, chosen by variant. The column holds an accent box, a title picked by whether
 * the subscription has expired, a message with the discount highlighted, and confirm and dismiss
 * buttons bound to onConfirm and onDismiss. Both variants read the same captured offer and
 * callbacks, which never change after construction.
 */
package app.subscription.viewmodel;

import C.N0_2;
import C.w_2;
import Z7.A_2;

import a0.A2_2;

import com.cyvonix.app.features.subscription.data.dto.RenewalOfferDto;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import app.theme.AppColors;
import app.theme.AppColorsKt;
import app.theme.AppTypography;
import app.theme.AppThemeKt;

import app.auth.ui.PackageCardKt;

import app.resources.strings.StringResources2;

import t.f0_2;

import w.z_2;

import app.subscription.service.MiscUtilKt;

import app.lambdas.S_2;

/**
 * Variant 0 draws the renewal offer content. Variant 1 delegates to
 * offers.RenewalOfferModal.
 */
public final class RenewalOfferContent implements kotlin.jvm.functions.Function2 {
	public final int variant;
	public final RenewalOfferDto offer;
	public final kotlin.jvm.functions.Function0 onConfirm;
	public final kotlin.jvm.functions.Function0 onDismiss;

	/**
	 * Builds variant 0, the inline column layout.
	 */
	public RenewalOfferContent(RenewalOfferDto renewalOfferDto, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02) {
		this.variant = 0;
		this.offer = renewalOfferDto;
		this.onConfirm = function0;
		this.onDismiss = function02;
	}

	/**
	 * Builds variant 1, which renders through RenewalOfferModal.
	 */
	public RenewalOfferContent(RenewalOfferDto renewalOfferDto, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int variant) {
		this.variant = 1;
		this.offer = renewalOfferDto;
		this.onConfirm = function0;
		this.onDismiss = function02;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.variant) {
			case 0: {
				Composer composer = (Composer) obj;
				int flags = (Integer) obj2;
				// Drawing is skipped when the low two flag bits equal 2 and the composer allows
				// skipping, which leaves the previous column in place.
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
					androidx.compose.ui.Modifier modifierWid400h = N0_2.d(N0_2.o(companion, 0.0F, 400, 1), 1.0F);
					androidx.compose.runtime.ProvidableCompositionLocal localColors = AppColorsKt.LocalAppColors;
					long gray100 = ((AppColors) composer.consume(localColors)).getGray100();
					// The value 16 feeds both the background modifier (through K.g_2.b) and the
					// column measure policy (through C.j_2.g).
					float spacing = 16;
					androidx.compose.ui.Modifier padding = C.d_2.C(z_2.f(modifierWid400h, gray100, K.g_2.b(spacing)), 20, 24);
					androidx.compose.ui.Alignment.Horizontal horizontalAlignment = t0.b_2.n;
					androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w_2.a(C.j_2.g(spacing), horizontalAlignment, composer, 54);
					int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier modifierResolve = t0.a_2.c(composer, padding);
					kotlin.jvm.functions.Function0 nodeFactory = T0.f_2.b;
					// A node is created only while the composer is inserting, on the first
					// composition of this slot; on recomposition useNode reuses the existing node,
					// and the setters below update its measure policy, locals, key hash and
					// modifier.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					kotlin.jvm.functions.Function2 setMeasurePolicy = T0.f_2.f;
					d0.q_2.G(composer, columnMeasurePolicy, setMeasurePolicy);
					kotlin.jvm.functions.Function2 setCompositionContext = T0.f_2.e;
					d0.q_2.G(composer, compositionContext, setCompositionContext);
					Integer compositeKeyHash = hashCode;
					kotlin.jvm.functions.Function2 setCompositeKeyHash = T0.f_2.g;
					d0.q_2.G(composer, compositeKeyHash, setCompositeKeyHash);
					kotlin.jvm.functions.Function1 applyNode = T0.f_2.h;
					d0.q_2.C(composer, applyNode);
					kotlin.jvm.functions.Function2 setModifier = T0.f_2.d;
					d0.q_2.G(composer, modifierResolve, setModifier);
					// Header box with the percent sign
					androidx.compose.ui.Modifier modifierK = z_2.f(N0_2.j(companion, 56), ((AppColors) composer.consume(localColors)).getPrimary().getMain(), K.g_2.a);
					androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = C.o_2.d(t0.b_2.e, false);
					int hashCode$iv = Long.hashCode(composer.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap compositionContext$iv = composer.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier modifierResolve$iv = t0.a_2.c(composer, modifierK);
					// The box is a child node opened inside the column and closed at the next
					// endNode, so the title that follows is a sibling in the column, not inside
					// the box.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					d0.q_2.G(composer, boxMeasurePolicy, setMeasurePolicy);
					d0.q_2.G(composer, compositionContext$iv, setCompositionContext);
					// Here the key hash, setCompositeKeyHash and applyNode are passed together to
					// f0_2.l, where the column used separate d0.q_2 calls.
					f0_2.l(hashCode$iv, composer, setCompositeKeyHash, composer, applyNode);
					d0.q_2.G(composer, modifierResolve$iv, setModifier);
					androidx.compose.runtime.ProvidableCompositionLocal localTypography = AppThemeKt.LocalAppTypography;
					// The headline style is passed through S_2.a with 26 wrapped by Z3.x_2.z; the
					// title below does the same with 18.
					androidx.compose.ui.text.TextStyle headlineStyle = S_2.a(((AppTypography) composer.consume(localTypography)).headline, 0L, Z3.x_2.z(26), null, null, null, 0L, 0, 0L, null,
							16777213);
					A2_2.b("\u066a", null, ((AppColors) composer.consume(localColors)).getGray100(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle,
							composer, 6, 0, 131066);
					composer.endNode();
					RenewalOfferDto offer = this.offer;
					String title;
					// Each branch sits in its own replace group with a distinct key, so switching
					// between expired and active swaps only that group's slots.
					if (offer.isSubscriptionExpired()) {
						composer.startReplaceGroup(-1590940091);
						title = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources2.resourceString8.getValue(), composer, 0);
						composer.endReplaceGroup();
					} else {
						composer.startReplaceGroup(-1590846812);
						title = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources2.resourceString9.getValue(), composer, 0);
						composer.endReplaceGroup();
					}
					androidx.compose.ui.text.TextStyle bodySize = S_2.a(((AppTypography) composer.consume(localTypography)).title, 0L, Z3.x_2.z(18), null, null, null, 0L, 0, 0L, null,
							16777213);
					androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
					A2_2.b(title,
							null,
							((AppColors) composer.consume(localColors)).getTextPrimary(),
							0L,
							fontWeight,
							0L,
							null,
							p1.k.box(3),
							0L,
							0, false, 0, 0, bodySize, composer, 1572864, 0, 129978);
					// dateTime may be null, which the message choice below handles with a text
					// that takes no date.
					String dateTime = android.support.v4.media.session.c_2.u(offer.getSubscriptionEndDate());
					String message;
					// There are three cases. An expired offer uses resourceString4 whatever the
					// date is. An active offer with a formatted end date uses resourceString7 with
					// that date as its argument. An active offer without one falls back to
					// resourceString5.
					if (offer.isSubscriptionExpired()) {
						composer.startReplaceGroup(1195631000);
						message = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources2.resourceString4.getValue(), composer, 0);
						composer.endReplaceGroup();
					} else if (dateTime != null) {
						composer.startReplaceGroup(1195634501);
						message = MiscUtilKt.stringResourceWithArgs(
								(org.jetbrains.compose.resources.StringResource) StringResources2.resourceString7.getValue(),
								new Object[]{dateTime},
								composer);
						composer.endReplaceGroup();
					} else {
						composer.startReplaceGroup(1195637332);
						message = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources2.resourceString5.getValue(), composer, 0);
						composer.endReplaceGroup();
					}
					// The discount percentage is formatted by formatDecimal and inserted into
					// ratingString28; this is the only part drawn in the highlight style below.
					String stringResourceWithArgs2 = MiscUtilKt.stringResourceWithArgs(
							(org.jetbrains.compose.resources.StringResource) StringResources2.ratingString28.getValue(),
							new Object[]{MiscUtilKt.formatDecimal(offer.getDiscountPercentage())},
							composer);
					String stringResource4 = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources2.ratingString29.getValue(), composer, 0);
					String stringResource5 = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources2.resourceString0.getValue(), composer, 0);
					composer.startReplaceGroup(1195650891);
					androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder();
					// The final text is message, a space, ratingString29, a space, the discount
					// text, a space and resourceString0; with parts M, R, D and T this reads "M R
					// D T", and only D gets the primary color and bold weight.
					builder.append(message + " " + stringResource4 + " ");
					int iPushStyle = builder.pushStyle(app.lambdas.I_2.a(
							((AppColors) composer.consume(localColors)).getPrimary().getMain(),
							0L,
							fontWeight,
							null,
							null,
							null,
							null,
							0L,
							null,
							null,
							null,
							0L,
							null,
							null,
							65530));
					// pop in finally closes the pushed style even if append throws, so the
					// trailing text never inherits it.
					try {
						builder.append(stringResourceWithArgs2);
					} finally {
						builder.pop(iPushStyle);
					}
					builder.append(" " + stringResource5);
					androidx.compose.ui.text.AnnotatedString annotatedString = builder.toAnnotatedString();
					composer.endReplaceGroup();
					androidx.compose.ui.text.TextStyle smallSize = ((AppTypography) composer.consume(localTypography)).body;
					// The message is drawn with the theme body style and the secondary text color;
					// p1.k.box(3) is passed here just as for the title.
					A2_2.c(annotatedString,
							null,
							((AppColors) composer.consume(localColors)).getTextSecondary(),
							0L,
							0L,
							p1.k.box(3),
							0L,
							0, false, 0, 0, null, null, smallSize,
							composer,
							0,
							261114);
					androidx.compose.ui.Modifier modifierFillMaxWidth = N0_2.d(companion, 1.0F);
					androidx.compose.runtime.internal.ComposableLambda lambda = RenewalOfferLabels.confirmButtonLabel;
					// Both buttons use the same N0_2.d(companion, 1.0F) modifier and take their
					// label content from RenewalOfferLabels lambdas; onConfirm and onDismiss are
					// passed through unchanged.
					PackageCardKt.FilledActionButton(
							onConfirm,
							modifierFillMaxWidth,
							false,
							false,
							null,
							0.0F,
							0L,
							0L,
							null,
							(kotlin.jvm.functions.Function3) lambda,
							composer,
							805306416,
							508);
					androidx.compose.ui.Modifier dismissModifier = N0_2.d(companion, 1.0F);
					androidx.compose.runtime.internal.ComposableLambda dismissLambda = RenewalOfferLabels.dismissButtonLabel;
					PackageCardKt.TextButton(
							onDismiss,
							dismissModifier,
							false,
							null,
							0.0F,
							null,
							null,
							(kotlin.jvm.functions.Function3) dismissLambda,
							composer,
							12582960,
							124);
					// Closes the column node opened before the header box; without it, the node
					// started at the first startReusableNode would stay open.
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return A_2.a;
			}
			default: {
				Composer composer = (Composer) obj;
				// Variant 1 does no skip check, ignores the incoming flags and always calls
				// RenewalOfferModal with d0.q_2.I(1).
				int updatedFlags = d0.q_2.I(1);
				kotlin.jvm.functions.Function0 confirm = onConfirm;
				kotlin.jvm.functions.Function0 dismiss = onDismiss;
				offers.RenewalOfferModalKt.RenewalOfferModal(offer, confirm, dismiss, composer, updatedFlags);
				return A_2.a;
			}
		}
	}
}
