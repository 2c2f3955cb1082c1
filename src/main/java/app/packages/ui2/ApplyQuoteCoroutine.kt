/*
 * Applies a discount code to a package by asking the repository for a quote and folding the reply
 * into the detail view model's UI state flow. Success stores a rebuilt quote and clears any error.
 * Failure stores a user-facing message and drops the quote.
 */
package app.packages.ui2

import app.auth2.ApiResult
import app.subscription.service.userMessage
import com.cyvonix.app.features.packages.data.dto.PackageDetailDto
import com.cyvonix.app.features.packages.data.dto.PackageQuoteResponse
import kotlinx.coroutines.flow.update

internal suspend fun PackageDetailViewModel2.applyQuote(pkg: PackageDetailDto, code: String) {
    // Both branches use update, so each change is applied to whatever state is current when the
    // reply arrives.
    when (val res = packageRepository.fetchQuote(pkg.id, code)) {
        is ApiResult.Success -> uiStateFlow.update { current ->
            val d = current.discount
            // Only the success branch resets buying. discountCode falls back to the code the user
            // typed when the server returns none.
            current.copy(
                buying = false,
                discount = d.copy(
                    error = null,
                    quote = PackageQuoteResponse(
                        pkg = res.value.pkg,
                        originalPrice = res.value.originalPrice,
                        price = res.value.price,
                        discountAmount = res.value.discountAmount,
                        discountCode = res.value.discountCode ?: code,
                        isFree = res.value.isFree,
                    ),
                ),
            )
        }
        is ApiResult.Failure -> uiStateFlow.update { current ->
            current.copy(
                discount = current.discount.copy(
                    error = userMessage(res.error),
                    quote = null,
                ),
            )
        }
    }
}
