/*
 * Renders one fixed piece of slot content, chosen by the integer passed at construction, so a
 * single class can stand in for many small composable lambdas. A call to invoke goes through one
 * when branch and emits text, icons or images. Labels are resolved with stringResource: most come
 * from a .value.toStringResource() conversion, while the ContinuityStrings and PackageStrings
 * entries are passed in directly. Colors and typography are read from composition locals while
 * composing, so they follow whatever theme surrounds the call site. The scope argument is used
 * only by kind 17; every other branch ignores it.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.strings.ContinuityStrings
import app.resources.strings.PackageStrings
import app.resources.strings.StringResources2
import app.resources.strings.StringResources7
import app.resources.strings.StringResources8
import app.resources.strings.ComposeIcons
import app.ui.assets.IconAssets
import ui.icons.IconSet
import app.ui.helpers.AssetImage
import app.ui.screens.LargeSpacing
import app.ui.screens.SmallSpacing
import app.ui.screens.TitleText
import app.ui.theme.AppColors2
import app.ui.theme.LocalAppTypography
import org.jetbrains.compose.resources.stringResource
import resources.toStringResource

/**
 * Slot contents for buttons, badges and list items; [kind] selects which one is drawn.
 */
class ButtonSlotFactory(private val kind: Int) {

    /**
     * As an operator, invoke lets an instance be called like a function, for example
     * factory(scope), and it must run inside a composition.
     */
    @Composable
    operator fun invoke(
        scope: Any?
    ) {
        // The kind never changes for an instance, so every recomposition of the same instance
        // takes the same branch. Any value outside 0 to 28, including a negative one, falls
        // through to the else branch.
        when (kind) {
            0 -> {
                // No color or style is passed, so the Text takes its defaults from the surrounding
                // theme.
                Text(
                    text = stringResource(StringResources2.resourceString28.value.toStringResource())
                )
            }

            1 -> {
                // The neutral base color is looked up from LocalAppColors at composition time, so
                // a theme change recolors this label.
                Text(
                    text = stringResource(StringResources2.resourceString6.value.toStringResource()),
                    color = AppColors2.LocalAppColors.current.neutral.base
                )
            }

            2 -> {
                // The top padding is LargeSpacing minus SmallSpacing; with 24.dp and 8.dp, for
                // example, it would be 16.dp. Compose padding requires a non-negative value, so
                // LargeSpacing must not be smaller than SmallSpacing.
                TitleText(
                    stringResource(StringResources8.habitsCustomSection.value.toStringResource()),
                    modifier = Modifier.padding(top = LargeSpacing - SmallSpacing)
                )
            }

            3 -> {
                Text(
                    text = stringResource(StringResources8.provider4Case5.value.toStringResource()),
                )
            }

            4 -> {
                Text(text = stringResource(StringResources8.provider4Case6.value.toStringResource()))
            }

            5 -> {
                // The label uses the buttonLabel style and is followed by a 4.dp-tall spacer and
                // an 18.dp trailing icon.
                Text(
                    text = stringResource(StringResources8.provider4Case9.value.toStringResource()),
                    style = LocalAppTypography.current.buttonLabel
                )
                Spacer(modifier = Modifier.height(4.dp))
                // A null contentDescription marks the icon as decorative for accessibility
                // services.
                Icon(
                    IconSet.textButtonTrailingIcon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
            }

            6 -> {
                Text(text = stringResource(StringResources8.provider2Case26.value.toStringResource()))
            }

            7 -> {
                Text(text = stringResource(StringResources8.provider5Case25.value.toStringResource()))
            }

            8 -> {
                // This is the only branch that draws an icon with no text, tinted with the theme's
                // secondary accent.
                Icon(
                    IconSet.badgeIcon,
                    contentDescription = null,
                    tint = AppColors2.LocalAppColors.current.secondary.accent
                )
            }

            9 -> {
                Text(text = stringResource(ComposeIcons.pngIcon22.value.toStringResource()))
            }

            10 -> {
                // Kinds 10 and 11 produce identical output: the same string in the primary base
                // color.
                Text(
                    text = stringResource(ComposeIcons.emojiIcon22.value.toStringResource()),
                    color = AppColors2.LocalAppColors.current.primary.base
                )
            }

            11 -> {
                Text(
                    text = stringResource(ComposeIcons.emojiIcon22.value.toStringResource()),
                    color = AppColors2.LocalAppColors.current.primary.base
                )
            }

            12 -> {
                Text(text = stringResource(StringResources8.provider4Case12.value.toStringResource()))
            }

            13 -> {
                Text(text = stringResource(StringResources8.provider4Case1.value.toStringResource()))
            }

            14 -> {
                // Kinds 14 and 15 share the secondary accent color and buttonLabel style and
                // differ only in their string.
                Text(
                    text = stringResource(StringResources7.stringM14.value.toStringResource()),
                    color = AppColors2.LocalAppColors.current.secondary.accent,
                    style = LocalAppTypography.current.buttonLabel
                )
            }

            15 -> {
                Text(
                    text = stringResource(StringResources8.provider5Case29.value.toStringResource()),
                    color = AppColors2.LocalAppColors.current.secondary.accent,
                    style = LocalAppTypography.current.buttonLabel
                )
            }

            16 -> {
                // ContinuityStrings.continuityIntroCta is handed to stringResource as is, without
                // the toStringResource conversion.
                Text(text = stringResource(ContinuityStrings.continuityIntroCta))
            }

            17 -> {
                // Here the slot receives its content lambda and renders it unchanged.
                @Suppress("UNCHECKED_CAST")
                val content = scope as @Composable () -> Unit
                // Invoking the lambda here emits its composables as children of whatever layout
                // called this slot.
                content()
            }

            18 -> {
                Text(text = stringResource(StringResources8.journalingLockedCta.value.toStringResource()))
            }

            19 -> {
                Text(text = stringResource(StringResources8.journalingHistoryView.value.toStringResource()))
                // The trailing icon is 18.dp with 2.dp of start padding, which keeps it close to
                // the history label.
                Icon(
                    IconSet.textButtonTrailingIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(18.dp)
                )
            }

            20 -> {
                Text(text = stringResource(PackageStrings.outlinedActionLabel))
            }

            21 -> {
                // Kinds 21 and 23 both render PackageStrings.sharedActionLabel.
                Text(text = stringResource(PackageStrings.sharedActionLabel))
            }

            22 -> {
                Text(text = stringResource(PackageStrings.primaryActionLabel))
            }

            23 -> {
                Text(text = stringResource(PackageStrings.sharedActionLabel))
            }

            24 -> {
                Text(text = stringResource(PackageStrings.secondaryActionLabel))
            }

            25 -> {
                Text(text = stringResource(StringResources8.journalingSend.value.toStringResource()))
            }

            26 -> {
                // The 22.dp leading image comes before the voice label, which is offset from it by
                // 6.dp of start padding.
                AssetImage(
                    asset = IconAssets.leadingImage,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp)
                )
                Text(
                    text = stringResource(StringResources8.journalingOptionVoice.value.toStringResource()),
                    modifier = Modifier.padding(start = 6.dp)
                )
            }

            27 -> {
                Text(
                    text = stringResource(StringResources8.journalingSend.value.toStringResource())
                )
                // This send label carries a 20.dp trailing icon padded 6.dp from the text, while
                // kind 25 shows the same string with no icon.
                Icon(
                    IconSet.actionTrailingIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .size(20.dp)
                )
            }

            28 -> {
                Text(text = stringResource(PackageStrings.mainButtonLabel))
            }

            else -> {
                // This fallback uses the same neutral base color as kind 1, but with
                // PackageStrings.textActionLabel.
                Text(
                    text = stringResource(PackageStrings.textActionLabel),
                    color = AppColors2.LocalAppColors.current.neutral.base
                )
            }
        }
    }
}
