package S3

import androidx.compose.runtime.Composable

/** Composable singletons of the app that R8 gathered here: [e] the empty default content of AppUtils.UpdateGateHost. */
object a_2 {
    @JvmField
    val e: @Composable () -> Unit = {}
}
