package app.emergency.visit

import app.prefs.PreferenceStore

/** The program payment started at the gateway and not yet verified, kept across the trip to the browser. */
class PackagePreferences(val settings: PreferenceStore) {
    fun getPendingPaymentId(): String? = settings.getString(KEY)

    fun setPendingPaymentId(paymentId: String) = settings.setString(KEY, paymentId)

    companion object {
        const val KEY = "packagePendingPaymentId"
    }
}
