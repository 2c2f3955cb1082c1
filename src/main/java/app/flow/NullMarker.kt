package app.flow

/** The gate without details, as the repositories name [Gate.Empty]. */
typealias NullMarker = Gate.Empty
