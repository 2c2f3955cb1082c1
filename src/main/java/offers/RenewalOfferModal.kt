package offers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.window.Dialog
import app.subscription.viewmodel.RenewalOfferContent
import com.cyvonix.app.features.subscription.data.dto.RenewalOfferDto

/** The renewal offer over the current screen: [onSubscribe] opens the plans, [onDismiss] closes it. */
@Composable
fun RenewalOfferModal(offer: RenewalOfferDto, onSubscribe: () -> Unit, onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = onDismiss,
        content = rememberComposableLambda(-1_590_940_000, true, RenewalOfferContent(offer, onSubscribe, onDismiss))
            as @Composable () -> Unit,
    )
}
