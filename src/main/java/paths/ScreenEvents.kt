package paths

// The one-shot screen events app.ui.screens.TypeCheckedAction kinds 1 to 6 wait for; no screen sends
// them (the first-name form's ContinueEvent, kind 8, is the one sent).

data object BackEvent

data object CloseEvent

data object DoneEvent

data object DismissEvent

data object FinishEvent

data object ExitEvent
