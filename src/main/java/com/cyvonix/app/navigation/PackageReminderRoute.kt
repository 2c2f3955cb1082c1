package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Reminder setup of the active program. */
@Serializable
data object PackageReminderRoute
