/*
 * Renders a subscription card as one row: an icon, a label that takes the remaining width, and a
 * trailing pill that is either a tappable subscribe action or the remaining trial days. A null or
 * inactive subscription emits nothing. The composer protocol is strict: a restart group is opened
 * at entry and finished with a restart block on every exit, each branch has its own replace group,
 * and the row node opened by beginNode is closed by end(true). Colors and type come from the
 * LocalAppColors and LocalAppTypography locals.
 */
package app.auth.ui

import app.draw.ClipModifiers
import app.font.FontWeightValue
import app.graphics.BasicShapes
import app.icons.IconAssets
import app.image.AssetImage
import app.layout.ArrangementKt
import app.layout.LayoutModifiers
import app.layout.RowLayout
import app.layout.SizeModifiers
import app.layout.WeightElement
import app.layout.node.ComposeNodeKeys
import app.modifier.ModifierExtensions
import app.require.Preconditions
import app.resources.strings.StringResources7
import app.runtime.NodeUpdates
import app.runtime.TreeComposer
import app.shape.CornerShapes
import app.textlayout.TextAlignment
import app.textstyle.TextStyleSpec
import app.theme.AppColorsKt
import app.theme.AppTypographyKt
import app.ui.AlignmentValues
import app.ui.BaseModifier
import app.ui.Modifiers
import app.ui.UiModifier
import app.ui.helpers.AppHelpers
import app.widget.TextWidget
import com.cyvonix.app.features.user.data.dto.UserSubscriptionDto

object SubscriptionSection {

    /**
     * A corner shape at 999 percent, which fully rounds both ends; both trailing pills use it.
     */
    @JvmField
    val ItemSpacing = CornerShapes.percent(999)

    @Suppress("FunctionName")
    @JvmStatic
    fun SubscriptionCard(
        subscription: UserSubscriptionDto?,
        onSubscribe: () -> Unit,
        modifier: UiModifier,
        composer: TreeComposer,
        changed: Int,
    ) {
        composer.beginRestartGroup(52075558)
        // Adds this call's change bits to the caller's: 4 when subscription differs from the last
        // composition, else 2, and 32 or 16 the same way for the onSubscribe instance.
        val dirty = changed or
            (if (composer.hasChanged(subscription)) 4 else 2) or
            (if (composer.hasChangedInstance(onSubscribe)) 32 else 16)
        // The mask 0x93 keeps bits 1, 2, 16 and 128, and the result is 146 only when bit 1 is
        // clear and the other three are set. For example, changed = 128 with both arguments
        // unchanged gives 128|2|16 = 146, which makes the second argument false and leads to the
        // skipToEnd branch.
        if (composer.shouldCompose(dirty and 1, (dirty and 0x93) != 146)) {
            // No row is emitted here, but the restart group is still finished and a block
            // registered, with 0 as its last argument, before returning.
            if (subscription == null || !subscription.active) {
                val scope = composer.finishRestartGroup()
                if (scope != null) {
                    scope.block = SubscriptionCardRestart(subscription, onSubscribe, modifier, changed, 0)
                    return
                }
                return
            }

            // A missing length counts as zero. trialEligible with trialDays = null or 0 gives
            // false, and trialEligible with trialDays = 5 gives true.
            val trialDays = subscription.trialDays ?: 0
            val isTrialActive = subscription.trialEligible && trialDays > 0

            val fullWidth = SizeModifiers.fillWidth(modifier, 1.0f)
            val spacing = 8f
            // The clip comes before the background, so the brand.light fill follows the 32 percent
            // corners. The 16 by 12 padding comes after it and insets the row's content inside the
            // fill.
            val clipped = ClipModifiers.clip(
                LayoutModifiers.paddingOrDefault(fullWidth, 0.0f, spacing, 1),
                CornerShapes.percent(32),
            )
            val colorsKey = AppColorsKt.LocalAppColors
            val cardColor = composer.read(colorsKey).brand.light
            val rectangle = BasicShapes.rectangle
            val withBackground = ModifierExtensions.background(clipped, cardColor, rectangle)
            val horizontalPadding = 16f
            val padded = LayoutModifiers.padding(withBackground, horizontalPadding, 12f)

            // Emits the row node that holds the icon, the label and the trailing action.
            val measurePolicy = RowLayout.measurePolicy(
                ArrangementKt.spaced(spacing),
                AlignmentValues.centerVertical,
                composer,
                54,
            )
            val keyHash = composer.compoundKey.hashCode()
            val locals = composer.localValues()
            val materialized = Modifiers.materialize(composer, padded)
            val factory = ComposeNodeKeys.factory
            // A node is created only while the composer is inserting; otherwise the existing node
            // is reused, and the setters below update it. The node stays open for the icon, label
            // and pill until end(true).
            composer.beginNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.reuseNode()
            }
            NodeUpdates.set(composer, measurePolicy, ComposeNodeKeys.measurePolicySetter)
            NodeUpdates.set(composer, locals, ComposeNodeKeys.localsSetter)
            NodeUpdates.set(composer, keyHash, ComposeNodeKeys.keyHashSetter)
            NodeUpdates.reconcile(composer, ComposeNodeKeys.keyHashUpdate)
            NodeUpdates.set(composer, materialized, ComposeNodeKeys.modifierSetter)

            val base = BaseModifier.instance
            AssetImage.image(
                IconAssets.subscriptionIcon,
                null,
                SizeModifiers.size(base, 22f),
                null,
                null,
                null,
                composer,
                432,
                56,
            )

            // Each label branch has its own replace group with a distinct key, so switching
            // branches replaces that slot instead of reusing the other branch's state. Each group
            // is closed with end(false).
            val label: String
            if (!isTrialActive) {
                composer.beginReplaceGroup(262843242)
                label = AppHelpers.stringOf(
                    StringResources7.feature_auth_label_subscription_trial_active.value,
                    composer,
                    0,
                )
                composer.end(false)
            } else {
                composer.beginReplaceGroup(262926694)
                label = AppHelpers.stringOf(
                    StringResources7.feature_auth_label_subscription_plan.value,
                    composer,
                    0,
                )
                composer.end(false)
            }
            val typographyKey = AppTypographyKt.LocalAppTypography
            val bodyText = composer.read(typographyKey).bodyText
            val semiBold = FontWeightValue.semiBold
            val labelStyle = TextStyleSpec.copyWith(
                bodyText, 0L, 0L, semiBold, null, null, 0L, 0, 0L, null, 16777211,
            )
            val labelColor = composer.read(colorsKey).textPrimary
            // WeightElement needs a weight above zero. 1.0f passes, so the label takes weight 1 in
            // the row.
            if (!(1.0f > 0.0)) {
                Preconditions.failArgument("invalid weight; must be greater than zero")
            }
            TextWidget.text(
                label, WeightElement(1.0f, true), labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                labelStyle, composer, 0, 0, 131064,
            )

            val pillShape = ItemSpacing
            // This tests isTrialActive as the label does, so the label and the trailing pill
            // switch together.
            if (!isTrialActive) {
                composer.beginReplaceGroup(263247141)
                val cta = AppHelpers.stringOf(
                    StringResources7.feature_auth_label_subscription_cta.value,
                    composer,
                    0,
                )
                val ctaStyle = TextStyleSpec.copyWith(
                    composer.read(typographyKey).buttonText, 0L, 0L, semiBold, null, null, 0L, 0, 0L, null, 16777211,
                )
                val ctaColor = composer.read(colorsKey).brand.light
                // The modifiers apply in this order: height 36, clip to the pill, brand.main fill,
                // a click handler calling onSubscribe, then 16 by 8 padding. This is the only
                // click handler in the card.
                TextWidget.text(
                    cta,
                    LayoutModifiers.padding(
                        ModifierExtensions.clickable(
                            ModifierExtensions.background(
                                ClipModifiers.clip(SizeModifiers.height(base, 36f), pillShape),
                                composer.read(colorsKey).brand.main,
                                rectangle,
                            ),
                            false, null, null, onSubscribe, 15,
                        ),
                        horizontalPadding,
                        spacing,
                    ),
                    ctaColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ctaStyle, composer, 0, 0, 131064,
                )
                composer.end(false)
            } else {
                composer.beginReplaceGroup(263803653)
                // trialDays = 14 passes "14" to formatNumber. This pill is at least 56 wide, uses
                // 16 by 4 padding and has no click handler.
                val days = AppHelpers.formatNumber(trialDays.toString())
                val daysStyle = TextStyleSpec.copyWith(
                    composer.read(typographyKey).titleText, 0L, 0L, FontWeightValue.bold, null, null, 0L, 0, 0L, null,
                    16777211,
                )
                val daysColor = composer.read(colorsKey).brand.light
                TextWidget.text(
                    days,
                    LayoutModifiers.padding(
                        ModifierExtensions.background(
                            ClipModifiers.clip(SizeModifiers.minSize(base, 56f, 0.0f, 2), pillShape),
                            composer.read(colorsKey).brand.main,
                            rectangle,
                        ),
                        horizontalPadding,
                        4f,
                    ),
                    daysColor, 0L, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    daysStyle, composer, 0, 0, 130040,
                )
                composer.end(false)
            }
            composer.end(true)
        } else {
            composer.skipToEnd()
        }
        // The normal path registers its block with 1 as the last argument, against 0 on the early
        // return. Both blocks capture the same four inputs.
        val scope = composer.finishRestartGroup()
        if (scope != null) {
            scope.block = SubscriptionCardRestart(subscription, onSubscribe, modifier, changed, 1)
        }
    }
}
