package updates

/** The auto-update status the update dialog is drawn for, as AppUtils names it. */
typealias UpdateDialogMode = app.update.AutoUpdateStatus
