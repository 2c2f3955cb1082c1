package app.home

/** The app sections a daily points task can open: the scoring task's target, one enum. */
typealias AppFeature = app.scoring.remote.ScoringTarget
