package review

/** The event app.ui.screens.TypeCheckedAction kind 7 waits for (app.account.delete.observePackageMode). */
data object CompleteEvent
