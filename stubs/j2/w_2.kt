// Stands for compose-ui's view-translation helper (ViewTranslationResponse.getValue("android:text")).
package j2

import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse

object w_2 {
    /** response.getValue("android:text") */
    @JvmStatic
    fun d(response: ViewTranslationResponse): TranslationResponseValue? = response.getValue("android:text")
}
