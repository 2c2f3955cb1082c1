/*
 * Returns AutoUpdateStatus.UNKNOWN each time without consulting the model.
 */
package app.update

class UpdateTimeoutTask(private val model: UpdateChecker2) {
    suspend fun run(): AutoUpdateStatus = AutoUpdateStatus.UNKNOWN
}
