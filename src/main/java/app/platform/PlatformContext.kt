package app.platform

import android.content.Context

/** The Android context, handed to code that asks for the platform's context (ConfigAction kind 20 builds it). */
class PlatformContext(val context: Context)
