@file:Suppress("EXPOSED_FUNCTION_RETURN_TYPE")

package updategate

import android.net.ConnectivityManager
import com.cyvonix.app.core.updates.UpdatePrompt

/** What the update gate asks of the installed app: its version code, against which a prompt is checked. */
interface UpdateGateway {
    val versionCode: Long

    /** The system service the gate asks whether the network is validated before a check. */
    val connectivityManager: ConnectivityManager

    suspend fun fetchPrompt(): UpdatePrompt?

    /** Whether the store can update the app itself; an available store update turns a forced prompt optional. */
    suspend fun checkAvailability(): UpdateAvailability
}

enum class UpdateAvailability { Unchecked, Unavailable, Available }
