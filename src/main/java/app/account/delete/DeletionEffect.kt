package app.account.delete

/** One-off outcomes of the account screen. */
sealed interface DeletionEffect {
    /** The account is gone and the session with it. */
    data object Completed : DeletionEffect
}
