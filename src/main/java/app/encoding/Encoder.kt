package app.encoding

import android.app.Activity

/** The activity on screen, set by MainActivity while it lives. */
object Encoder {
    var currentActivity: Activity? = null
}
