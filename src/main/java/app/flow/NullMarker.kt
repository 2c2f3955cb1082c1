package app.flow

/** A 403 for package-exclusive content whose body names no package: the gate without details. */
data object NullMarker : Gate
