package events

/** The package-exclusive gate without details (a 403 whose body names no package), as the therapist source names it. */
typealias ExceptionalEvent = app.flow.NullMarker
