/*
 * Selects one of 30 bodies by an integer case number, so a single class with one three-argument
 * signature can stand in for many small lambdas. Cases 0–17, 21–28 and the fallback are composable
 * bodies: they take the Composer from the second argument and change flags from the third, then
 * either emit UI or skip their group. Most of them emit one localized text, and a few add an icon,
 * a surface or a package card. Case 18 also reads a status result from the first argument and
 * wraps it in a rounded surface. Cases 19 and 20 are retry predicates instead: they receive a
 * RetryScope first and a throwable or HTTP response third, and return a Boolean.
 */
package app.voice

import cards.PackageCards
import errors.ExceptionUnwrapper
import app.features.common.StatusContent
import app.resources.strings.StringResources3
import app.resources.strings.StringResources5
import app.resources.strings.StringResources6
import app.resources.strings.StringResources7
import graphics.ColorSpec
import ui.icons.IconSet
import lambdas.ComposableLambdas
import layout.LayoutModifiers
import layout.SizeModifiers
import localization.StringLoader
import material.IconComponent
import material.StatusResult
import material.SurfaceLayout
import material.TextComponents
import network.NetworkException
import resource.TextResource
import response.HttpResponse
import response.status
import retry.ApiException
import retry.RetryDefaults
import retry.RetryScope
import androidx.compose.runtime.Composer
import a0.details
import app.resources.*
import shapes.CornerShapes
import textstyle.TextAlignment
import theme.AppColors
import theme.AppTypography
import theme.ColorLocals
import theme.TypographyLocals
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * caseId is fixed at construction, so each instance always runs the same branch. Values 0 to 28
 * have their own branches, and every other value, negatives included, falls through to the
 * secondary button label text.
 */
class LambdaDispatcher(@JvmField val caseId: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments arrive untyped and each branch casts them, so callers must pass what the chosen
     * branch expects. Composable cases need a Composer second and an Int third, case 18 also needs
     * a StatusResult first, and cases 19 and 20 need a RetryScope first with a Throwable or
     * HttpResponse third. A wrong type, or a null cast to a non-null type, throws instead of
     * falling back to a default. Composable cases return Unit and the retry cases return a
     * Boolean.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only cases 16, 26 and 27 build size or padding modifiers from this base value; the other
        // branches never read it.
        val modifier = ModifierCompanion
        return when (caseId) {
            // Worked skip test shared by the simple composable cases: with changed = 16, (16 and
            // 0x11) is 16, so shouldExecute gets false and bit 0 as 0, and the group can be
            // skipped. With changed = 17 the masked value is 17 and bit 0 is 1, and with changed =
            // 0 the masked value is 0, so in both cases the first argument is true.
            0 -> {
                // Here and in every composable case except 18, the first argument is ignored.
                val composer = p2 as Composer
                val changed = p3 as Int
                // Composable body runs only when its inputs changed; otherwise the group is skipped
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Rendering is delegated to ProviderHost.showText with the localized
                    // assistant-initialization string rather than to TextComponents.Text.
                    ProviderHost.showText(
                        StringLoader.stringResource(Res.string.voice_init_assistant, composer, 0),
                        composer,
                        0
                    )
                } else {
                    // The else path must call skipToGroupEnd so the composer moves past the
                    // content this group recorded earlier. Returning without it would leave the
                    // composer's position out of step with the group structure.
                    composer.skipToGroupEnd()
                }
                // Unit keeps every composable branch consistent with the Any? result of invoke.
                Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same flow as case 0, with the missing-API-key message.
                    ProviderHost.showText(
                        StringLoader.stringResource(Res.string.voice_no_api_key, composer, 0),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The only styling supplied is the body text style, read from the app
                    // typography composition local. The color and the other optional slots are
                    // passed as null or zero.
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.voice_waiting, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.consume(TypographyLocals.LocalAppTypography) as AppTypography).bodyText,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The error message adds an explicit color, content.primary from the app
                    // colors, on top of the same body text style used in case 2. Both locals are
                    // read through composer.consume and cast, so a provided value of another type
                    // throws.
                    val text = StringLoader.stringResource(Res.string.voice_init_error, composer, 0)
                    val style = (composer.consume(TypographyLocals.LocalAppTypography) as AppTypography).bodyText
                    TextComponents.Text(
                        text,
                        null,
                        (composer.consume(ColorLocals.LocalAppColors) as AppColors).content.primary,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        style,
                        composer, 0, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The hold-to-speak prompt is colored with the secondary main color and has no
                    // explicit style. Case 7 renders this same string and color.
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.voice_hold_to_speak, composer, 0),
                        null,
                        (composer.consume(ColorLocals.LocalAppColors) as AppColors).secondary.main,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The listening state uses the accent primary color where the hold-to-speak
                    // prompt uses the secondary one, so the two states differ only by text and
                    // color.
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.voice_listening, composer, 0),
                        null,
                        (composer.consume(ColorLocals.LocalAppColors) as AppColors).accent.primary,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This case and cases 8–15, 17, 21, 24, 28 and the fallback pass only a string
                    // resource and the composer. They set no color, style or modifier of their
                    // own.
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.actionButtonLabel, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Identical in output to case 4, so a change to one hold-to-speak case does
                    // not carry over to the other.
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.voice_hold_to_speak, composer, 0),
                        null,
                        (composer.consume(ColorLocals.LocalAppColors) as AppColors).secondary.main,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.voice_short_speech_warning, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.subscription_drag_to_cancel, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.shared_retry_after_timeout, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.shared_timeout, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.shared_retry, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.dashboard_chart_no_data_desc, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.dashboard_chart_no_data, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.voice_error, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The three children are emitted in this order: a 16f-square info icon, an
                    // 8f-wide spacer, then the hidden-state text. They therefore appear in that
                    // sequence in whatever layout hosts this body.
                    IconComponent.draw(IconSet.info, null, SizeModifiers.withSize(modifier, 16f), 0L, composer, 432, 8)
                    LayoutModifiers.spacer(composer, SizeModifiers.withWidth(modifier, 8f))
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.shared_hidden, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.shared_ready, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                // This is the only composable case that reads the first argument, and it casts it
                // to StatusResult.
                val status = p1 as StatusResult
                val composer = p2 as Composer
                var changed = p3 as Int
                // Record whether the status argument changed since the last composition
                if ((changed and 6) == 0) {
                    // Runs only when the caller left both bits under mask 6 unset. It ORs in 4
                    // when composer.changed reports the status as different and 2 when it reports
                    // it as the same. Example: changed = 16 with an unchanged status becomes 18,
                    // and (18 and 0x13) is 18, so the body may be skipped. A changed status gives
                    // 20, which masks to 16, so the body runs.
                    changed = changed or if (composer.changed(status)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only the exact state string "success" counts as success; any other state
                    // value sets failed to true.
                    val failed = status.details.state != "success"
                    // The status is shown in a surface with 16f rounded corners and
                    // ColorSpec.surface. Its content is a StatusContent built from the failed flag
                    // and the status, passed through ComposableLambdas.rememberLambda with a fixed
                    // key.
                    SurfaceLayout.surface(
                        null,
                        CornerShapes.rounded(16f),
                        ColorSpec.surface,
                        0L,
                        0f,
                        4f,
                        ComposableLambdas.rememberLambda(1115829326, StatusContent(failed, status, 4), composer),
                        composer,
                        12779904,
                        89
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                (p1 as RetryScope).apply {
                    // This case decides, for a thrown error, whether it is not one of the listed
                    // kinds. The second argument is ignored, and the logger value read here is
                    // never used in the decision.
                    val logger = RetryDefaults.logger
                    val cause = p3 as Throwable
                    // Three of the type checks look at the unwrapped error, so whatever
                    // ExceptionUnwrapper returns decides them, not the outer throwable.
                    val unwrapped = ExceptionUnwrapper.unwrap(cause)
                    // The result is true only when the unwrapped error is none of ApiException,
                    // NetworkException or SocketTimeoutException and the raw cause is not a
                    // CancellationException. Example: if unwrapping yields an
                    // IllegalStateException and the cause is not a cancellation, the result is
                    // true. The cancellation check uses the raw cause, so a CancellationException
                    // found only after unwrapping does not match it. The return inside apply exits
                    // invoke itself.
                    return (unwrapped is ApiException ||
                            unwrapped is NetworkException ||
                            unwrapped is SocketTimeoutException ||
                            cause is CancellationException).not()
                }
            }
            20 -> {
                (p1 as RetryScope).apply {
                    // Reads the numeric status code of the HttpResponse passed third; the
                    // RetryScope receiver plays no part in the decision.
                    val status = (p3 as HttpResponse).status().value
                    // until excludes 600, so 500 and 599 give true while 499 and 600 give false.
                    // Any code below 500 never matches.
                    return status in 500 until 600
                }
            }
            21 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.primaryButtonLabel, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Uses the same pattern as case 2, body text style only, for the cancel tip;
                    // case 23 follows it for the release-to-send prompt.
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.voice_cancel_tip, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.consume(TypographyLocals.LocalAppTypography) as AppTypography).bodyText,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.voice_release_to_send, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.consume(TypographyLocals.LocalAppTypography) as AppTypography).bodyText,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.outlinedButtonLabel, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The coupon-entry text goes to PackageCards.PackageCard rather than Text.
                    // Only its first argument is set, and the rest are passed as null or false.
                    PackageCards.PackageCard(
                        StringLoader.stringResource(Res.string.subscription_enter_coupon, composer, 0),
                        null, null, false, null,
                        composer, 0, 30
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val icon = IconSet.warning
                    // An 18f-square warning icon comes before the danger label. The label carries
                    // its own padding modifier built from 4f and zeros, where case 16 uses a
                    // separate spacer for the gap.
                    IconComponent.draw(icon, null, SizeModifiers.withSize(modifier, 18f), 0L, composer, 432, 8)
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.dangerButtonLabel, composer, 0),
                        LayoutModifiers.padded(modifier, 4f, 0f, 0f, 0f, 14),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 48, 0, 262140
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The section header combines three reads made before the call: the localized
                    // string, the title style and the muted color from the app colors.
                    val text = StringLoader.stringResource(Res.string.sectionHeader, composer, 0)
                    val style = (composer.consume(TypographyLocals.LocalAppTypography) as AppTypography).titleText
                    val color = (composer.consume(ColorLocals.LocalAppColors) as AppColors).muted
                    // The modifier is a 1f weight wrapped in padding whose second value is 24f.
                    // This case also passes an explicit TextAlignment, the only text in this class
                    // that sets one.
                    TextComponents.Text(
                        text,
                        LayoutModifiers.padded(
                            SizeModifiers.weighted(modifier, 1f),
                            0f,
                            24f,
                            0f,
                            0f,
                            13
                        ),
                        color,
                        0L, null, 0L, null,
                        TextAlignment(3),
                        0L, 0, false, 0, 0,
                        style,
                        composer, 48, 0, 130040
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Alternate outlined button label, plain text like case 24 but with a
                    // different string resource.
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.alternateOutlinedButtonLabel, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Fallback for every caseId not matched above. An unlisted id therefore renders
                // the secondary button label instead of throwing.
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextComponents.Text(
                        StringLoader.stringResource(Res.string.secondaryButtonLabel, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
