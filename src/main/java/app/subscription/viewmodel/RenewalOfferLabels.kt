/*
 * Two composable lambdas that draw the contents of the renewal offer's buttons. Each shows a Text
 * in a RowScope, read from StringResources2.
 */
package app.subscription.viewmodel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.resources.strings.StringResources2
import app.ui.components.composeIn
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** The labels of the renewal offer's buttons (RenewalOfferContent): renew, and later. */
object RenewalOfferLabels {
    /**
     * resourceString3's lazy value is cast to StringResource; composeIn runs the Text under the
     * composer passed in.
     */
    @JvmField
    val confirmButtonLabel: ComposableLambda = composableLambdaInstance(-1_590_940_001, false) { _: RowScope, composer: Composer, _: Int ->
        composeIn(composer) { Text(stringResource(StringResources2.resourceString3.value as StringResource)) }
    }

    /**
     * Same as the confirm label, with resourceString1's text.
     */
    @JvmField
    val dismissButtonLabel: ComposableLambda = composableLambdaInstance(-1_590_940_002, false) { _: RowScope, composer: Composer, _: Int ->
        composeIn(composer) { Text(stringResource(StringResources2.resourceString1.value as StringResource)) }
    }
}
