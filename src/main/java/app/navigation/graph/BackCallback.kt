package app.navigation.graph

/** A link to one of the app's own hosts (or a bare path) that names no known route; it leads home. */
data object BackCallback
