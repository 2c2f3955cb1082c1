// Stand-in for com.microsoft.clarity.Clarity, Microsoft Clarity's session-recording SDK, which is not served here:
// the members the app calls, recording nothing and sending nothing.
package com.microsoft.clarity

import android.content.Context

object Clarity {
    /** Starts a session for [config]'s project; here it only reports success. */
    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean = true

    /** Tags the session with the app's own user id. */
    @JvmStatic
    fun setCustomUserId(customUserId: String): Boolean = true

    /** Names the screen the session is on. */
    @JvmStatic
    fun setCurrentScreenName(screenName: String?): Boolean = true
}
