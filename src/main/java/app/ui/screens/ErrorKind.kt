package app.ui.screens

/** What went wrong, under the name the package screens use for [app.ui.components.ErrorType]. */
typealias ErrorKind = app.ui.components.ErrorType
