package updates

/** The update gate's controller, as AppUtils names it. */
typealias UpdateController = app.update.UpdateChecker2
