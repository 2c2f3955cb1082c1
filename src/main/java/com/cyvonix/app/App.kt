package com.cyvonix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.network.body.AppUtils
import app.settings.SettingsRepository
import app.theme.AppColors
import app.theme.LocalAppColors
import com.cyvonix.app.core.updates.UpdatePrompt
import com.cyvonix.app.core.updates.url
import org.koin.compose.koinInject
import theme.ColorsHolder
import theme.ColorsHolderKt
import updategate.AppUpdateGateway

/**
 * MainActivity's content, in the colours of the theme the settings keep (light or dark): the app's navigation
 * (S3.a_2.e) inside the update gate.
 */
@Composable
fun App() {
    val dark by koinInject<SettingsRepository>().darkTheme.collectAsState()
    val colors = remember(dark) { AppColors(dark) }
    CompositionLocalProvider(LocalAppColors provides colors, ColorsHolderKt.LocalColors provides ColorsHolder(colors)) {
        MaterialTheme(colorScheme = colors.scheme) {
            Surface(color = colors.background, contentColor = colors.textPrimary) {
                AppUtils.UpdateGateHost(UpdateGatewayFactory, OpenUpdateLink, currentComposer, 0)
            }
        }
    }
}

/** The gate's gateway, built once from the application context. */
private val UpdateGatewayFactory: (Any?) -> Any? = { context -> AppUpdateGateway(context as Context) }

/**
 * The update button's action, app.di.AppLambda 24 (AppLambda stays out of the build: its other ids build screens of
 * another version).
 */
private val OpenUpdateLink: (Any?, Any?) -> Any? = { receiver, argument ->
    val context = receiver as Context
    val prompt = argument as UpdatePrompt
    val url = prompt.url
    // Only non-blank https links are opened.
    runCatching {
        val uri = Uri.parse(url)
        val host = uri.host
        require(uri.scheme == "https" && host != null && !host.isBlank())
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, and
        // Android refuses such starts without it.
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }.isSuccess
}
