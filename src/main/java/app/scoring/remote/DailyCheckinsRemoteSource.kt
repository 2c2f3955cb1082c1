package app.scoring.remote

/** The scoring endpoints' client, as the signed-in start-up work (app.navigation.graph.AnalyticsReporter) names it: it posts the app visit. */
typealias DailyCheckinsRemoteSource = ScoringRemoteSource
