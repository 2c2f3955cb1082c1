package com.cyvonix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.network.body.AppUtils
import com.cyvonix.app.core.updates.UpdatePrompt
import com.cyvonix.app.core.updates.url
import updategate.AppUpdateGateway

/** MainActivity's content: the app's navigation (S3.a_2.e) inside the update gate. */
@Composable
fun App() {
    AppUtils.UpdateGateHost(UpdateGatewayFactory, OpenUpdateLink, currentComposer, 0)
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
