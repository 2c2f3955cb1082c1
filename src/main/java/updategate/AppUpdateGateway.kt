@file:Suppress("EXPOSED_FUNCTION_RETURN_TYPE")

package updategate

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.pm.PackageInfoCompat
import app.di.Qualifiers
import app.network.BackendUrl
import app.update.UpdateChecker
import com.cyvonix.app.core.updates.UpdatePrompt
import io.ktor.client.HttpClient
import org.koin.core.context.GlobalContext

/**
 * The installed app as the update gate sees it (the gateway App() hands to AppUtils.UpdateGateHost): its package's
 * version code, the system's network, and the backend's update check for its package name as the app id.
 */
class AppUpdateGateway(private val context: Context) : UpdateGateway {
    override val versionCode: Long
        get() = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    override val connectivityManager: ConnectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** Asks app-updates/{appId}/ with the client for absolute URLs; null when no update is offered to this version. */
    override suspend fun fetchPrompt(): UpdatePrompt? = UpdateChecker.fetchUpdate(
        GlobalContext.get().get<HttpClient>(Qualifiers.coroutineState),
        BackendUrl.base,
        context.packageName,
        versionCode,
    )

    /** No app store is installed beside the app, so the store can't update it. */
    override suspend fun checkAvailability(): UpdateAvailability = UpdateAvailability.Unavailable
}
