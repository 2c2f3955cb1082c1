/*
 * Holds the discount entry state nested in the detail screen: whether it is open, the typed input,
 * request flags and the returned quote.
 */
package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackageQuoteResponse

data class PackageQuoteUiState(
    val open: Boolean = false,
    val input: String = "",
    val loading: Boolean = false,
    val error: String? = null,
    val quote: PackageQuoteResponse? = null,
) {
    /**
     * Prints as DiscountState, not the class name.
     */
    override fun toString(): String =
        "DiscountState(open=" + open + ", input=" + input + ", loading=" + loading + ", error=" + error +
            ", quote=" + quote + ")"
}
