package app.attribution

/**
 * Runs [InstallAttribution.reportInstall], ignoring any failure.
 */
class ReportInstallLambda(private val manager: InstallAttribution) {
    suspend operator fun invoke() {
        // Failures are dropped, and no reported flag is then set, so a later call sends again.
        runCatching { manager.reportInstall() }
    }
}
