/*
 * Immutable state for entering a discount code and holding the quote it returned.
 */
package app.voice

import com.cyvonix.app.features.voice.data.dto.VoiceDiscountQuoteResponse

data class VoiceDiscountState(
    val open: Boolean = false, val input: String = "",
    val loading: Boolean = false, val error: String? = null,
    val quote: VoiceDiscountQuoteResponse? = null, val quotedPlanId: Int? = null
) {
    /**
     * Null unless a quote exists, is valid and carries a non-blank code.
     */
    val quoteCode: String? get() = quote?.takeIf { it.isValid }?.code?.takeIf { it.isNotBlank() }
}
