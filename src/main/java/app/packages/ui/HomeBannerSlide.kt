package app.packages.ui

/**
 * View state for banner presentation.
 *
 * @property image banner image
 * @property title banner heading
 * @property description banner supporting text
 * @property clickable whether the banner responds to taps
 * @property onClick action invoked when the user taps the banner
 */
data class HomeBannerSlide(
    val image: String,
    val title: String?,
    val description: String?,
    val clickable: Boolean,
    val onClick: () -> Unit,
)
