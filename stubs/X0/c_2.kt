// Stands for androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat (only its construction is used).
package X0

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.annotation.RequiresApi
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat

/** `new c_2(session, view)`: ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view) */
@RequiresApi(29)
fun c_2(session: ContentCaptureSession, view: View): ContentCaptureSessionCompat =
    ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
