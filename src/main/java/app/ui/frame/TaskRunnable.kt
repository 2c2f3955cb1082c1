package app.ui.frame

import java.util.concurrent.Future

/**
 * Runs when an asynchronous task of [owner] completes. Kind 8: a media controller's connection to
 * the playback service; it only binds the service, so a failed connection is ignored.
 */
class TaskRunnable(
    private val kind: Int,
    private val owner: Any?,
    private val task: Future<*>,
) : Runnable {
    override fun run() {
        runCatching { task.get() }
    }
}
