// Stands for androidx.compose.ui.platform.coreshims.ViewCompatShims (its API 29 getContentCaptureSession).
package X0

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.annotation.RequiresApi

object b_2 {
    /** ViewCompatShims.Api29Impl.getContentCaptureSession(view): View.getContentCaptureSession() */
    @RequiresApi(29)
    @JvmStatic fun a(view: View): ContentCaptureSession? = view.contentCaptureSession
}
