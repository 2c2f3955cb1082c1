package events

// The event channel's names as the error reporter gives them (app.flow).

/** The holder of the app's one-off events flow. */
typealias EventHost = app.flow.FlowHolder

/** A message to show the user, with whether it reports an error. */
typealias MessageEvent = app.flow.Toast
