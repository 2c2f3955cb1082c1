package app.navigation.graph

/** The package routes' plain callbacks (2 home, 3 regulations, 7 pop to home, 8 back): RouteDispatchAction's kinds. */
internal typealias RouteAction = RouteDispatchAction

/** The package routes' back callbacks (2, 3, 7 back, 4 the report's habits tab): MiscRouteAction's kinds. */
internal typealias RouteBackAction = MiscRouteAction

/** The package path's one-argument callback (kind 2: the completion of the user package given): NavigateAction's kinds. */
internal typealias RouteArgAction = NavigateAction
