package app.gateway

/** The update checker's name for the update gate's view of the installed app. */
typealias ConnectivityGateway = updategate.UpdateGateway
