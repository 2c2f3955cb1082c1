/*
 * Sends a one-time install report to a backend and keeps all progress in a preference store.
 * reportInstall reads the referrer through fetchInstallReferrer, which queries the client at most
 * once and caches the answer. It then sends that referrer with a persisted install ID and device
 * details. Success sets the reported flag, and a userLinked response also sets the linked flag,
 * which ends all further reports.
 */
package app.attribution

import android.os.Build
import app.auth2.Success
import app.prefs.PreferenceStore
import app.prefs.getBoolean
import com.cyvonix.app.core.attribution.InstallReportRequest
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Install attribution.
 *
 * Reads the install referrer, caches results in [PreferenceStore], and sends
 * an install report until the install has been reported (or [shouldReport]
 * asks for another report) and stops once the install is linked.
 */
class InstallAttribution(
    private val referrerClient: Alert,
    private val reporter: InstallReportClient,
    private val preferences: PreferenceStore,
    private val shouldReport: () -> Boolean,
) {
    private val appVersionProvider: () -> String = AppVersionFunction
    /**
     * A random UUID is used only when no install ID is stored yet; reportInstall persists the
     * first one, so later reports reuse it.
     */
    private val installIdProvider: () -> String = { UUID.randomUUID().toString() }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Held for the whole of reportInstall so one call's flag checks, ID creation and flag writes
     * finish before another call starts.
     */
    private val mutex = Mutex()

    /** Reads (and persists) the install referrer value. */
    suspend fun fetchInstallReferrer(): InstallReferrer? {
        // After any earlier read attempt, the stored values are returned instead of querying the
        // client again; if no referrer string was stored, the result is null.
        if (preferences.getBoolean(PREF_HAS_READ_REFERRER, false)) {
            val cached = preferences.getString(PREF_INSTALL_REFERRER) ?: return null
            return InstallReferrer(
                referrer = cached,
                referrerClickTimestampMillis = preferences.getLong(PREF_REFERRER_CLICK_TS),
                installBeginTimestampMillis = preferences.getLong(PREF_INSTALL_BEGIN_TS),
            )
        }
        // Any exception from the client becomes null rather than propagating.
        val fresh = runCatching {
            referrerClient.fetchInstallReferrer()
        }.getOrNull()
        // The read flag is set even when the fetch failed, so a failed read is not retried and
        // later calls return null.
        preferences.setBoolean(PREF_HAS_READ_REFERRER)
        if (fresh != null) {
            preferences.setString(PREF_INSTALL_REFERRER, fresh.referrer)
            fresh.referrerClickTimestampMillis?.let { preferences.setLong(it, PREF_REFERRER_CLICK_TS) }
            fresh.installBeginTimestampMillis?.let { preferences.setLong(it, PREF_INSTALL_BEGIN_TS) }
        }
        return fresh
    }

    /**
     * Sends the install report to the backend unless the install is already
     * linked, or already reported without [shouldReport] asking for another
     * report, and persists the response state.
     */
    suspend fun reportInstall() {
        mutex.withLock {
            // Once the install has been linked, no further report is sent.
            if (preferences.getBoolean(PREF_IS_INSTALL_LINKED, false)) {
                return
            }

            // Evaluated only when the install is not linked; a true result re-sends even after an
            // earlier successful report.
            val forceReport = shouldReport()
            val alreadyReported = preferences.getBoolean(PREF_IS_INSTALL_REPORTED, false)
            if (alreadyReported && !forceReport) {
                return
            }

            val referrer = fetchInstallReferrer()
            val installId = preferences.getString(PREF_INSTALL_ID)
                ?: installIdProvider().also { preferences.setString(PREF_INSTALL_ID, it) }
            val request = InstallReportRequest(
                installId = installId,
                channel = DIRECT_ACQUISITION_SOURCE,
                referrer = referrer?.referrer ?: "",
                referrerClickTs = referrer?.referrerClickTimestampMillis,
                installBeginTs = referrer?.installBeginTimestampMillis,
                deviceModel = (Build.MODEL ?: "").take(MAX_DEVICE_MODEL_LENGTH),
                osVersion = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
                    .take(MAX_OS_VERSION_LENGTH),
                appVersion = appVersionProvider().take(MAX_APP_VERSION_LENGTH),
            )

            val result = reporter.reportInstall(request)
            // Any non-success result leaves both flags unchanged, so the next call sends the
            // report again.
            if (result is Success) {
                val resp = result.value
                preferences.setBoolean(PREF_IS_INSTALL_REPORTED)
                if (resp.userLinked) {
                    preferences.setBoolean(PREF_IS_INSTALL_LINKED)
                }
            }
        }
    }

    private companion object {
        const val PREF_HAS_READ_REFERRER = "attribution.referrer_read"
        const val PREF_INSTALL_REFERRER = "attribution.referrer"
        const val PREF_REFERRER_CLICK_TS = "attribution.referrer_click_ts"
        const val PREF_INSTALL_BEGIN_TS = "attribution.install_begin_ts"
        const val PREF_IS_INSTALL_LINKED = "attribution.linked"
        const val PREF_IS_INSTALL_REPORTED = "attribution.reported"
        const val PREF_INSTALL_ID = "attribution.install_id"
        const val DIRECT_ACQUISITION_SOURCE = "direct"
        const val MAX_DEVICE_MODEL_LENGTH = 100
        const val MAX_OS_VERSION_LENGTH = 50
        const val MAX_APP_VERSION_LENGTH = 50
    }
}
