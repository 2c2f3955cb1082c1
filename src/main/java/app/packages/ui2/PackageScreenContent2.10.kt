/*
 * Declares the singleton object PackageScreenContent2, which has no members, and imports Compose
 * layout, Material 3, the app's shared components, icons, theme and string resources, and the
 * package quote, cancel and user-package data types.
 */
package app.packages.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyvonix.app.features.packages.data.dto.PackageCancelResponse
import com.cyvonix.app.features.packages.data.dto.PackageQuoteResponse
import com.cyvonix.app.features.packages.data.dto.UserPackageDto
import components.loadingButton
import components.packageTextField
import components.primaryButton
import components.secondaryButton
import icons.AppIcons
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.cancel_package_confirm
import resources.cancel_package_dismiss
import resources.cancel_package_title
import resources.discount_code_label
import resources.no_packages
import resources.quote_add_code
import resources.quote_apply
import resources.quote_code_applied
import resources.quote_remove_code
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography

/**
 * The Suppress annotation silences any checker warning reported under the FunctionNaming id for
 * this object and for anything declared inside it; it has no effect on runtime behaviour.
 */
@Suppress("FunctionNaming")
object PackageScreenContent2 {


}
