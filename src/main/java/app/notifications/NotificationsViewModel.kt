package app.notifications

/** The notifications screen's view model is the notifications list the account pieces page through. */
typealias NotificationsViewModel = app.account.delete.DeletionViewModelDeps
