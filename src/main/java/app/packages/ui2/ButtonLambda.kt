/*
 * Holds a fixed set of composable slot lambdas that render localized labels inside buttons
 * (RowScope receivers) or header and footer rows inside lazy lists (LazyItemScope receivers). Each
 * slot is stored in a val, so it is created once when the object is first accessed and every
 * caller shares that same instance. The invoke operator picks a slot by its position in a list
 * built on each call: index 0 is startButtonContent, 23 is sectionTitleItem and 29 is
 * buyButtonContent, and any index outside 0..29 throws IndexOutOfBoundsException. Because invoke
 * returns Any, the caller must cast the result to the receiver type that matches the chosen slot.
 */
package app.packages.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.strings.PackageStrings
import app.subscription.service.stringResource
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import ui.icons.IconSet

// Content slots for the app's buttons and lazy list items.
object ButtonLambda {

    /**
     * Labels with no style argument, like this one, take Text's default style from the surrounding
     * composition rather than a theme typography entry.
     */
    val startButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(PackageStrings.startLabel))
    }

    val continueButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(PackageStrings.continueLabel))
    }

    /**
     * Renders the same closeLabel text as closeButtonContent; the two slots differ only by name
     * and by their positions in invoke (2 and 3).
     */
    val closeOutlinedButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(PackageStrings.closeLabel))
    }

    val closeButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(PackageStrings.closeLabel))
    }

    /**
     * Unlike the plain labels above, this sets the theme's button typography, which is read from
     * LocalAppTypography each time the slot composes.
     */
    val saveButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(PackageStrings.saveLabel),
            style = LocalAppTypography.current.button
        )
    }

    /**
     * Uses the label typography rather than button, so it can look different from the other styled
     * text buttons.
     */
    val cancelTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(PackageStrings.cancelLabel),
            style = LocalAppTypography.current.label
        )
    }

    val submitButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(PackageStrings.submitLabel),
            style = LocalAppTypography.current.button
        )
    }

    val backTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(PackageStrings.backLabel))
    }

    val skipTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(PackageStrings.skipLabel))
    }

    val doneButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(PackageStrings.doneLabel))
    }

    /**
     * Tints the text with the theme's error.main color and keeps button typography; both values
     * come from composition locals at composition time.
     */
    val deleteTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(PackageStrings.deleteLabel),
            color = LocalAppColors.current.error.main,
            style = LocalAppTypography.current.button
        )
    }

    val keepOutlinedButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(PackageStrings.keepLabel),
            style = LocalAppTypography.current.button
        )
    }

    val laterTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(PackageStrings.laterLabel),
            style = LocalAppTypography.current.button
        )
    }

    val editOutlinedButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(PackageStrings.editLabel),
            style = LocalAppTypography.current.button
        )
    }

    val applyButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(PackageStrings.applyLabel),
            style = LocalAppTypography.current.button
        )
    }

    val resetTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(PackageStrings.resetLabel),
            style = LocalAppTypography.current.button
        )
    }

    val loginButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(PackageStrings.loginLabel))
    }

    val registerTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(PackageStrings.registerLabel))
    }

    val sendButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(PackageStrings.sendLabel))
    }

    val verifyButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(PackageStrings.verifyLabel))
    }

    val resendButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(PackageStrings.resendLabel))
    }

    val confirmButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(PackageStrings.confirmLabel))
    }

    val acceptButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(PackageStrings.acceptLabel))
    }

    /**
     * List-item slot with a LazyItemScope receiver, so it belongs in a lazy list item, not a
     * button; a caller that gets index 23 from invoke must cast to this receiver type.
     */
    val sectionTitleItem: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(stringResource(PackageStrings.sectionTitle))
    }

    /**
     * Combines the error color with body typography, unlike deleteTextButtonContent, which pairs
     * the same color with button typography.
     */
    val logoutTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(PackageStrings.logoutLabel),
            color = LocalAppColors.current.error.main,
            style = LocalAppTypography.current.body
        )
    }

    val historyTitleItem: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(stringResource(PackageStrings.historyTitle))
    }

    val activeTitleItem: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(stringResource(PackageStrings.activeTitle))
    }

    /**
     * Takes no string and only calls ListFooter; it sits at index 27 in invoke.
     */
    val footerItem: @Composable LazyItemScope.() -> Unit = {
        ListFooter()
    }

    /**
     * Nests a full-width Row inside the button's own RowScope so the icon and label sit 8 dp apart
     * and are centered vertically.
     */
    val addTextButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reads the color palette once so the icon tint and the text color both come from
            // accent.main.
            val colors = LocalAppColors.current
            // A null content description leaves the icon out of accessibility, so the Text label
            // alone describes the button.
            Icon(
                IconSet.Add, null,
                modifier = Modifier.size(22.dp),
                tint = colors.accent.main
            )
            Text(
                stringResource(PackageStrings.addLabel),
                color = colors.accent.main,
                style = LocalAppTypography.current.captionBold
            )
        }
    }

    /**
     * Last entry in invoke's list, at index 29; a new slot can be reached through invoke only once
     * it is added to that list too, and inserting it mid-list shifts every later index.
     */
    val buyButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(PackageStrings.buyLabel))
    }

    /** The slot of the compiled lambda group's [kind], the slots in the order above. */
    operator fun invoke(kind: Int): Any = listOf(
        startButtonContent, continueButtonContent, closeOutlinedButtonContent, closeButtonContent, saveButtonContent,
        cancelTextButtonContent, submitButtonContent, backTextButtonContent, skipTextButtonContent, doneButtonContent,
        deleteTextButtonContent, keepOutlinedButtonContent, laterTextButtonContent, editOutlinedButtonContent,
        applyButtonContent, resetTextButtonContent, loginButtonContent, registerTextButtonContent, sendButtonContent,
        verifyButtonContent, resendButtonContent, confirmButtonContent, acceptButtonContent, sectionTitleItem,
        logoutTextButtonContent, historyTitleItem, activeTitleItem, footerItem, addTextButtonContent, buyButtonContent,
    )[kind]
}
