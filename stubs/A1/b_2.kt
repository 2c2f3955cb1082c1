// Stands for the API 30 view shim of androidx.compose.ui.platform.coreshims.ViewCompatShims
// (setImportantForContentCapture with IMPORTANT_FOR_CONTENT_CAPTURE_YES).
package A1

import android.view.View
import androidx.compose.ui.platform.coreshims.ViewCompatShims

object b_2 {
    /** ViewCompatShims.setImportantForContentCapture(view, IMPORTANT_FOR_CONTENT_CAPTURE_YES) */
    @JvmStatic
    fun f(view: View) = ViewCompatShims.setImportantForContentCapture(view, ViewCompatShims.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
}
