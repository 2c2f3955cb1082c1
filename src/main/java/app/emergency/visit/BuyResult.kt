package app.emergency.visit

import com.cyvonix.app.features.packages.data.dto.UserPackageDto

/** What verifying a store purchase of a package gives: the verified package, or [Failed]. */
sealed interface BuyResult {
    data class Success(val userPackage: UserPackageDto?) : BuyResult
}
