package app.resources.strings

/** The payment strings the action buttons read, by the name they use: the accessor StringResources2 holds. */
object StringResources1 {
    val paymentRetry: Lazy<*> get() = StringResources2.paymentRetry
}
