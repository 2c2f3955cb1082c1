package app.scoring.ui2

/** Shadow elevations (dp) of the points screens' cards. */
object ScoringDimens {
    const val defaultElevation = 6f
}

/** The header card's shadow (dp). */
const val HeroElevation = 12f

/** The tab row's shadow (dp). */
const val TabRowElevation = 4f

/** The selected tab's shadow (dp). */
const val SelectedTabElevation = 2f
