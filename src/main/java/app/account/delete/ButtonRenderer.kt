/*
 * Maps an integer variant to a composable lambda that fills a button's RowScope with a label,
 * sometimes with a leading or trailing icon or asset image. The lambda is created on the call, but
 * its when runs each time it composes, so text is resolved through stringResource and colors,
 * typography and tokens are read at that point. Variants 0 to 28 have their own branches, and any
 * other value, including negatives, falls to the else branch. Several variants share a label: 17,
 * 22 and 23; 18 and 24; 25 and 28; 26 and the else branch.
 */
package app.account.delete

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.strings.Res
import app.resources.strings.accentTextAction
import app.resources.strings.continueAction
import app.resources.strings.dialogConfirm
import app.resources.strings.dialogDismiss
import app.resources.strings.pageNext
import app.resources.strings.pagePrevious
import app.resources.strings.paymentPrimaryAction
import app.resources.strings.paymentRetry
import app.resources.strings.paymentSecondaryAction
import app.resources.strings.profileCancel
import app.resources.strings.profileConfirm
import app.resources.strings.reportDetailsAction
import app.resources.strings.reportOutlinedAction
import app.resources.strings.reportPrimaryAction
import app.resources.strings.reportWeekNext
import app.resources.strings.reportWeekPrevious
import app.resources.strings.reportWeeklyBuy
import app.resources.strings.scoringDetailsAction
import app.resources.strings.scoringIconAction
import app.resources.strings.scoringOutlinedAction
import app.resources.strings.scoringTextAction
import app.resources.strings.secondaryTextAction
import app.resources.strings.sheetConfirm
import app.resources.strings.sheetDismiss
import app.resources.strings.styledAction
import app.scoring.ui2.ScoringTokens
import app.scoring.ui2.scoringTextStyle
import assets.IconAssets
import images.AssetImage
import org.jetbrains.compose.resources.stringResource
import theme.LocalAppColors
import theme.LocalAppTypography
import ui.icons.IconSet

/**
 * Content of the app's buttons (labels with optional leading or trailing icons), selected by [variant].
 */
fun ButtonRenderer(
    variant: Int,
): @Composable RowScope.() -> Unit =
    {
        when (variant) {
            // Variants 0 and 1 differ only in color: secondary content color versus the accent
            // main color, both read from LocalAppColors when the lambda composes.
            0 -> Text(text = stringResource(Res.string.secondaryTextAction), color = LocalAppColors.current.content.secondary)
            1 -> Text(text = stringResource(Res.string.accentTextAction), color = LocalAppColors.current.accent.main)
            // The theme's button style replaces the ambient text style for this label. No color is
            // passed, so the color comes from that style or the surrounding defaults.
            2 ->
                Text(
                    text = stringResource(Res.string.styledAction),
                    style = LocalAppTypography.current.button,
                )
            // Labels with no explicit color or style take both from the surrounding composition
            // locals, such as LocalContentColor, so they follow whatever button hosts them.
            3 -> Text(text = stringResource(Res.string.profileCancel))
            4 -> Text(text = stringResource(Res.string.profileConfirm))
            5 -> Text(text = stringResource(Res.string.reportOutlinedAction))
            6 -> Text(text = stringResource(Res.string.reportPrimaryAction))
            7 -> Text(text = stringResource(Res.string.reportWeeklyBuy))
            // Icon before text. requiredSize keeps the icon at 18dp even if the row offers less
            // room, unlike the plain size used in variant 15. A null contentDescription marks the
            // icon as decorative.
            8 -> {
                Icon(
                    imageVector = IconSet.back,
                    contentDescription = null,
                    modifier = Modifier.requiredSize(18.dp),
                )
                Text(text = stringResource(Res.string.reportWeekPrevious))
            }
            // Mirror of variant 8: label first, then the forward icon with the same forced 18dp
            // size.
            9 -> {
                Text(text = stringResource(Res.string.reportWeekNext))
                Icon(
                    imageVector = IconSet.forward,
                    contentDescription = null,
                    modifier = Modifier.requiredSize(18.dp),
                )
            }
            10 -> Text(text = stringResource(Res.string.scoringOutlinedAction))
            // Padding is applied before size, so the 8dp gap sits outside the image. For example,
            // 8 + 18 gives a 26dp-wide slot and an 18dp-tall one.
            11 -> {
                Text(text = stringResource(Res.string.scoringDetailsAction))
                AssetImage(
                    ref = IconAssets.trailingIcon,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(start = 8.dp)
                            .size(18.dp),
                    colorFilter = ColorFilter.tint(ScoringTokens.iconTint),
                )
            }
            // Same layout as variant 11, but the image tint comes from the theme's onButton color
            // instead of ScoringTokens.iconTint.
            12 -> {
                Text(text = stringResource(Res.string.reportDetailsAction))
                AssetImage(
                    ref = IconAssets.trailingIcon,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(start = 8.dp)
                            .size(18.dp),
                    colorFilter = ColorFilter.tint(LocalAppColors.current.onButton),
                )
            }
            // Sizes are passed to scoringTextStyle as plain integers (14 and 20), with medium
            // weight and the scoring token text color.
            13 ->
                Text(
                    text = stringResource(Res.string.scoringTextAction),
                    style =
                        scoringTextStyle(
                            size = 14,
                            lineHeight = 20,
                            weight = FontWeight.Medium,
                            color = ScoringTokens.textColor,
                        ),
                )
            // The image leads here, so the 8dp gap is put on the Text's start padding rather than
            // on the image.
            14 -> {
                AssetImage(
                    ref = IconAssets.leadingIcon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    colorFilter = ColorFilter.tint(ScoringTokens.iconTint),
                )
                Text(
                    text = stringResource(Res.string.scoringIconAction),
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
            // Uses size rather than requiredSize, so the icon can shrink under tight constraints,
            // and the gap is 4dp on the text.
            15 -> {
                Icon(
                    imageVector = IconSet.back,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                Text(
                    text = stringResource(Res.string.pagePrevious),
                    modifier = Modifier.padding(start = 4.dp),
                )
            }
            // The 4dp gap is padding on the icon ahead of its size, so the icon slot is 22dp wide,
            // with an 18dp image.
            16 -> {
                Text(text = stringResource(Res.string.pageNext))
                Icon(
                    imageVector = IconSet.forward,
                    contentDescription = null,
                    modifier = Modifier.padding(start = 4.dp).size(18.dp),
                )
            }
            // Variants 17 to 20 are plain confirm and dismiss labels for dialogs and sheets.
            17 -> Text(text = stringResource(Res.string.dialogConfirm))
            18 -> Text(text = stringResource(Res.string.dialogDismiss))
            19 -> Text(text = stringResource(Res.string.sheetConfirm))
            20 -> Text(text = stringResource(Res.string.sheetDismiss))
            21 -> Text(text = stringResource(Res.string.continueAction))
            // Variants 22 and 23 render the same label as 17, and 24 renders the same label as 18.
            22 -> Text(text = stringResource(Res.string.dialogConfirm))
            23 -> Text(text = stringResource(Res.string.dialogConfirm))
            24 -> Text(text = stringResource(Res.string.dialogDismiss))
            // Variants 25 to 28 are payment labels with no extra styling.
            25 -> Text(text = stringResource(Res.string.paymentPrimaryAction))
            26 -> Text(text = stringResource(Res.string.paymentSecondaryAction))
            27 -> Text(text = stringResource(Res.string.paymentRetry))
            // Variant 28 repeats 25, and the else branch that follows repeats 26 for every
            // unmatched value.
            28 -> Text(text = stringResource(Res.string.paymentPrimaryAction))
            else -> Text(text = stringResource(Res.string.paymentSecondaryAction))
        }
    }
