/*
 * Builds composable content lambdas for package UI: a count badge, the my-packages button row with
 * an optional count bubble, and a more-packages label. Each takes a count and returns a lambda for
 * a slot of the matching scope, with colors and typography taken from the app theme.
 */
package app.packages.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.Res
import app.resources.more_packages_count
import app.resources.my_packages
import app.resources.strings.localizedString
import app.resources.strings.toPersianDigits
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.icons.PackageIcon

// Badge of a BadgedBox; shown only when there is something to count.
fun badgeContent(count: Int): @Composable BoxScope.() -> Unit = {
    if (count > 0) {
        Badge(
            containerColor = LocalAppColors.current.secondary.main,
            contentColor = LocalAppColors.current.onPrimary,
        ) {
            // Counts above 99 show a fixed capped label, while smaller ones go through
            // toPersianDigits; 42 is rendered in that digit form, and 150 shows the cap.
            Text(
                text = if (count > 99) "\u06f9\u06f9+" else toPersianDigits(count.toString()),
                fontSize = 9.sp,
            )
        }
    }
}

fun packagesButtonContent(count: Int): @Composable RowScope.() -> Unit = {
    PackageIcon(modifier = Modifier.size(18.dp))
    Text(
        text = localizedString(Res.string.my_packages),
        modifier = Modifier.padding(start = 6.dp),
    )
    if (count > 0) {
        // An 18dp circle filled with the primary color holds the count and is drawn only for
        // positive counts; unlike the badge, the number is not capped and its digits are not
        // converted.
        Box(
            modifier = Modifier
                .padding(start = 6.dp)
                .size(18.dp)
                .clip(CircleShape)
                .background(LocalAppColors.current.primary.main),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = count.toString(),
                color = LocalAppColors.current.onPrimary,
                style = LocalAppTypography.current.caption,
            )
        }
    }
}

/**
 * Nothing checks the count here, so zero is also formatted into the more_packages_count string
 * after digit conversion.
 */
fun morePackagesButtonContent(count: Int): @Composable RowScope.() -> Unit = {
    Text(
        text = localizedString(Res.string.more_packages_count, toPersianDigits(count.toString())),
    )
}
