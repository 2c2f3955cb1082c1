/*
 * Checks and requests the record-audio and notification permissions through the activity held in
 * activity, and returns false when none is set. When a permission is missing, a fresh deferred is
 * stored on the activity before its launcher starts, and the call suspends until that deferred is
 * completed.
 */
package app.audio

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import com.cyvonix.app.MainActivity
import kotlinx.coroutines.CompletableDeferred

/**
 * Singleton helper that checks and requests runtime permissions using ActivityResult.
 */
internal object PermissionRequester {
    var activity: MainActivity? = null

    suspend fun requestRecordAudioPermission(): Boolean {
        val a = activity ?: return false
        if (a.checkSelfPermission(
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED) return true
        val d = CompletableDeferred<Boolean>()
        a.primaryState = d
        a.firstResultLauncher.launch(Manifest.permission.RECORD_AUDIO)
        return d.await()
    }

    suspend fun requestNotificationPermission(): Boolean {
        val a = activity ?: return false
        // Below API 33 no notification permission is checked, so the call reports true.
        if (Build.VERSION.SDK_INT < 33) return true
        if (a.checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED) return true
        val d = CompletableDeferred<Boolean>()
        a.secondaryState = d
        a.secondResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        return d.await()
    }
}
