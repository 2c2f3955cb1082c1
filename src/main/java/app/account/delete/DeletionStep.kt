package app.account.delete

/**
 * Where the account deletion stands: asked to confirm, sending the code, waiting for the code the user was
 * sent, deleting, and deleted.
 */
enum class DeletionStep {
    Idle,
    Confirming,
    SendingCode,
    AwaitingCode,
    Deleting,
    Deleted,
}
