package com.cyvonix.app.core.updates

/** The link the update button opens (app.di.AppLambda 24): the release's download, else its fallback page. */
internal val UpdatePrompt.url: String
    get() = downloadUrl.ifBlank { fallbackUrl }
