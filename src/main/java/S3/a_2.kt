package S3

import androidx.compose.runtime.Composable
import com.cyvonix.app.navigation.AppNavigation

/**
 * Composable singletons of the app that R8 gathered here: [e] the content of AppUtils.UpdateGateHost, the app's
 * navigation (app.di.AppLambda 22), which App() runs inside the update gate.
 */
object a_2 {
    @JvmField
    val e: @Composable () -> Unit = { AppNavigation() }
}
