package app.account

/**
 * An event of the account screens' view models (a [DestinationChanged] after a login or a password change).
 */
interface ContentState
