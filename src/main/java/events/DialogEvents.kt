package events

/** A message the navigation host shows in a dialog whose confirm button opens the subscription plans. */
data class InfoDialogEvent(val title: String, val message: String)

/** A message the navigation host shows in a dialog; [actionRoute], when set, is where its action button goes. */
data class ActionDialogEvent(val title: String, val message: String, val actionRoute: Any? = null)
