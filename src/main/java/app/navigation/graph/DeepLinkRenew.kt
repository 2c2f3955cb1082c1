package app.navigation.graph

/** A link that leads nowhere: blank, or neither the app's own nor an http/https link. It is ignored. */
data object DeepLinkRenew
