package app.account.delete

import app.ui.compose.ActionCollector

/**
 * The whole nav bundle goes to ActionCollector kind 5, so every profile callback is reachable from
 * one collector.
 */
suspend fun observeProfileNav(model: ProfileScreenModel, nav: ProfileNav) {
         // The event flow is collected until the coroutine is cancelled; this never returns normally.
         model.events.collect(ActionCollector(5, nav))
}
