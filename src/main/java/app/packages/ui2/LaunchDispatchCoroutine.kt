/*
 * Collects the emergency visit view model's events with an EffectCollector built from 5 and
 * onDone, suspending while collection runs.
 */
package app.packages.ui2

import app.effects.EffectCollector
import kotlinx.coroutines.CoroutineScope

class LaunchDispatchCoroutine(
    private val owner: EmergencyVisitViewModel,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.events.collect(EffectCollector(5, onDone))
    }
}
