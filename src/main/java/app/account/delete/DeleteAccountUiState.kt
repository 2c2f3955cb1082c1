/*
 * Immutable state for the account deletion screen, replaced through copy whenever the step
 * changes.
 */
package app.account.delete

data class DeleteAccountUiState(
    val name: String,
    val saving: Boolean,
    val saved: Boolean,
    val deleteStep: DeletionStep,
    val deleteCodeSentTo: String,
    val deleteCode: String,
) {
    /**
     * True only while a code is being sent or the account is being deleted.
     */
    val isBusy: Boolean get() = deleteStep == DeletionStep.SendingCode || deleteStep == DeletionStep.Deleting
}
