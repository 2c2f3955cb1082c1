/*
 * Sets the process-wide default LocaleList to the one locale parsed from the tag that
 * localeProvider returns. It re-reads the provider on every Activity create, start or resume and
 * on each configuration change, so a changed tag takes hold at the next such event. These hooks
 * only fire once the instance is registered for activity lifecycle and component callbacks.
 */
package app.locale

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList

import java.util.Locale

/**
 * Keeps the default locale list in line with the language tag from [localeProvider].
 *
 * Re-applied when an Activity is created, started or resumed, and on configuration changes.
 */
class LocaleUpdater(
    private val localeProvider: () -> String,
) : Application.ActivityLifecycleCallbacks, ComponentCallbacks {

    fun applyLocale() {
        val tag = localeProvider()
        val locale = Locale.forLanguageTag(tag)
        val newLocaleList = LocaleList(locale)
        // Writes the default only when it differs, so repeated lifecycle events with an unchanged
        // tag leave it alone.
        if (LocaleList.getDefault() != newLocaleList) {
            LocaleList.setDefault(newLocaleList)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        applyLocale()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        applyLocale()
    }

    override fun onActivityStarted(activity: Activity) {
        applyLocale()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        applyLocale()
    }

    override fun onLowMemory() {}

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
