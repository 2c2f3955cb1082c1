package resources

import org.jetbrains.compose.resources.StringResource

/** The package detail's weeks header, by the name its screen uses: the Res accessor of package_detail_weeks_title. */
object PackageDetailStrings {
    val weeksHeader: StringResource get() = Res.string.package_detail_weeks_title
}
