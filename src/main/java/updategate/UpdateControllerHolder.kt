package updategate

import app.update.UpdateChecker2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** Keeps the one update controller of the process, and the scope its checks run in, across compositions. */
object UpdateControllerHolder {
    val scope: CoroutineScope = MainScope()
    var controller: UpdateChecker2? = null
}
