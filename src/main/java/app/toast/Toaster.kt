/*
 * Toasts the message briefly, falling back to the title when the message is blank.
 */
package app.toast

import android.content.Context
import android.widget.Toast

/** Shows a short system toast. */
class Toaster(private val context: Context) {
    fun show(title: String, message: String) {
        Toast.makeText(context, if (message.isBlank()) title else message, Toast.LENGTH_SHORT).show()
    }
}
