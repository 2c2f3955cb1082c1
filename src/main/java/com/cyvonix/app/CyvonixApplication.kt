/*
 * Runs once at process start. It tries to initialize Clarity analytics and records the outcome in
 * SerializerUtils.clarityEnabled, then starts Koin with platformModule. It applies the stored
 * locale and keeps reapplying it through activity and component callbacks, and creates
 * notification channels. Finally it tags the Clarity session with a user id taken from the saved
 * access token. Koin must be started before the get calls that follow.
 */
package com.cyvonix.app

import android.app.Application
import android.content.SharedPreferences
import app.auth.extractUserId
import app.di.platformModule
import app.locale.LocaleSettings
import app.locale.LocaleUpdater
import app.notification.NotificationHelper
import app.prefs.PreferenceStore
import app.storage.AuthStore
import app.util.SerializerUtils
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.KoinAppDeclaration

class CyvonixApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        // Initialize Microsoft Clarity analytics
        if (!SerializerUtils.clarityEnabled) {
            // Any throwable, or a result other than true, leaves the flag false, so later Clarity
            // calls are skipped.
            SerializerUtils.clarityEnabled = try {
                Clarity.initialize(
                    applicationContext,
                    ClarityConfig("YOUR_CLARITY_PROJECT_ID")
                ) == true
            } catch (_: Throwable) {
                false
            }
        }

        val appDeclaration: KoinAppDeclaration = {
            androidContext(this@CyvonixApplication)
        }
        startKoin {
            appDeclaration()
            modules(platformModule)
        }
        val localeSettings = get<LocaleSettings>()
        // The lambda reads localeSettings.locale each time it runs, not once here.
        val localeUpdater = LocaleUpdater { localeSettings.locale }
        localeUpdater.applyLocale()
        registerActivityLifecycleCallbacks(localeUpdater)
        registerComponentCallbacks(localeUpdater)
        NotificationHelper.createNotificationChannels(this)

        // Tag Clarity sessions with the signed-in user
        val auth = (get<AuthStore>().storage.preferences as SharedPreferences)
            .getString("accessToken", null)
        if (auth != null) {
            extractUserId(auth)?.let { UUID ->
                if (SerializerUtils.clarityEnabled) {
                    Clarity.setCustomUserId(UUID)
                }
            }
        }
    }
}
