// Stands for an R8-merged static bag: androidx.savedstate.SavedStateWriter (putString, putStringList, putSavedState),
// io.ktor.client.request.parameter and androidx.compose.foundation.ImageKt.Image.
package I3

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.savedstate.write
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter

/**
 * b sends every image but an ImageVector to the Painter form, so an ImageBitmap fails on the cast,
 * though ImageKt also takes ImageBitmap.
 */
object g_2 {
    /** SavedStateWriter.putStringList(key, value) */
    @JvmStatic
    fun F(state: Bundle, key: String, value: List<String>) = state.write { putStringList(key, value) }

    /** SavedStateWriter.putSavedState(key, value) */
    @JvmStatic
    fun C(state: Bundle, key: String, value: Bundle) = state.write { putSavedState(key, value) }

    /** SavedStateWriter.putString(key, value) */
    @JvmStatic
    fun D(state: Bundle, key: String, value: String) = state.write { putString(key, value) }

    /** HttpRequestBuilder.parameter(key, value) */
    @JvmStatic
    fun A(builder: HttpRequestBuilder, key: String, value: Any?) = builder.parameter(key, value)

    /** Image(imageVector or painter, contentDescription, modifier, alignment, contentScale, alpha = 1f, colorFilter) */
    @JvmStatic
    fun b(
        image: Any,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = ImageCalls.image(image, contentDescription, modifier, alignment, contentScale, colorFilter, composer, changed, defaults)
}
