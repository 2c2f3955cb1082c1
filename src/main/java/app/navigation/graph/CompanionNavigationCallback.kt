package app.navigation.graph

import androidx.navigation.NavOptionsBuilder
import f3.b
import f3.z_2
import com.cyvonix.app.navigation.PackageCompanionChooseRoute
import com.cyvonix.app.navigation.PackageCompanionRoute
import com.cyvonix.app.navigation.PackageCompletionRoute
import com.cyvonix.app.navigation.PackageReminderRoute
import com.cyvonix.app.navigation.VoiceCallRoute
import f3.c

/**
 * Navigation callback taking three arguments; [kind] selects the destination it navigates to.
 */
class CompanionNavigationCallback(
    val navigator: z_2,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * These parameter names fit kind 0 only. For the other kinds, phase is the assistant type id,
     * hasCompanion the session id and canChoose the name.
     */
    override fun invoke(phase: Any?, hasCompanion: Any?, canChoose: Any?) {
        when (this.kind) {
            0 -> {
                val packagePhase = phase as String
                val hasCompanionFlag = hasCompanion as Boolean
                val canChooseFlag = canChoose as Boolean
                // Order matters: phase "post" wins over both flags, and canChoose wins over
                // hasCompanion. Example: "post" with canChoose true still opens
                // PackageCompletionRoute(0).
                val route: Any = when {
                    packagePhase == "post" -> PackageCompletionRoute(0)
                    canChooseFlag -> PackageCompanionChooseRoute()
                    hasCompanionFlag -> PackageCompanionRoute
                    else -> PackageReminderRoute
                }
                this.navigator.b(ConfigAction(0) as (NavOptionsBuilder.() -> Unit), route)
            }
            1 -> {
                val voiceAssistantTypeId = phase as Int
                val sessionId = hasCompanion as Int
                val name = canChoose as String
                // The arguments come as the resume choice gives them (session id, type id, name), whatever the names
                // below say; VoiceCallRoute takes them reversed: name, type id, session id.
                z_2.c(this.navigator, VoiceCallRoute(name, sessionId, voiceAssistantTypeId))
            }
            else -> {
                val voiceAssistantTypeId = phase as Int
                val sessionId = hasCompanion as Int
                val name = canChoose as String
                z_2.c(this.navigator, VoiceCallRoute(name, sessionId, voiceAssistantTypeId))
            }
        }
    }
}
