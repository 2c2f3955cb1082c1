/*
 * Lets screens in this package use the app's shared date formatter.
 */
package com.cyvonix.app.ui.helpers

/**
 * Passes raw, null included, unchanged to app.util.date.formatDate.
 */
fun formatDate(raw: String?): String = app.util.date.formatDate(raw)
