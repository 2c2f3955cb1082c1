package app.subscription.viewmodel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.resources.strings.StringResources2
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** The labels of the renewal offer's buttons (RenewalOfferContent): renew, and later. */
object RenewalOfferLabels {
    private val confirmLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(StringResources2.resourceString3.value as StringResource))
    }
    private val dismissLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(StringResources2.resourceString1.value as StringResource))
    }

    @JvmField
    val confirmButtonLabel: ComposableLambda = composableLambdaInstance(-1_590_940_001, false, confirmLabel)

    @JvmField
    val dismissButtonLabel: ComposableLambda = composableLambdaInstance(-1_590_940_002, false, dismissLabel)
}
