package app.ui.messages

import app.toast.Toaster

/** Tells the user a short message (a copied code, say) through a system toast. */
class MessageNotifier(private val toaster: Toaster) {
    fun show(message: String) = toaster.show(message, message)
}
