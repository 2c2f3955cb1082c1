/*
 * Quotes a discount code for a plan and channel through the voice pass repository and writes the
 * outcome into the discount part of the view model state. A valid quote is stored with the
 * requested plan id and its error is cleared. An invalid quote or a failed call stores an error
 * and clears both quote and quotedPlanTypeId. The state is written in a compareAndSet retry loop,
 * so other state changes made between the read and the write are not lost.
 */
package app.voice

import com.cyvonix.app.features.voice.data.dto.VoiceDiscountQuoteRequest
import com.cyvonix.app.features.voice.data.dto.VoiceDiscountQuoteResponse
import app.auth2.Success
import app.auth2.Failure

class VoiceDiscountQuoteJob(
    private val viewModel: VoicePassViewModel,
    private val code: String,
    private val plan: Int,
    private val channel: Int
) {
    suspend operator fun invoke() {
        val response =
            viewModel.voicePassRepository.quoteDiscount(
                request = VoiceDiscountQuoteRequest(
                    planTypeId = plan,
                    channelId = channel,
                    code = code
                )
            )

        // The repository call happens once, before the loop. A compareAndSet conflict only repeats
        // the state read and merge, never the network request.
        do {
            val s = viewModel.state.value
            val next = when (response) {
                is Success -> {
                    val quoteResponse = response.data as VoiceDiscountQuoteResponse
                    val message = quoteResponse.message
                    val result = if (quoteResponse.valid) {
                        // A blank code in the response falls back to the code that was entered.
                        // For example, a server code of "" with an entered "SAVE10" stores
                        // "SAVE10". quotedPlanTypeId records the requested plan, not the
                        // response's planTypeId.
                        s.discount.copy(
                            error = null,
                            quote = VoiceDiscountQuoteResponse(
                                valid = quoteResponse.valid,
                                message = message,
                                code = quoteResponse.code.ifBlank { code },
                                originalPriceRial = quoteResponse.originalPriceRial,
                                discountAmountRial = quoteResponse.discountAmountRial,
                                finalPriceRial = quoteResponse.finalPriceRial,
                                discountLabel = quoteResponse.discountLabel,
                                planTypeId = quoteResponse.planTypeId
                            ),
                            quotedPlanTypeId = plan
                        )
                    } else {
                        // A blank server message is replaced with a fixed fallback error text.
                        s.discount.copy(
                            error = message.ifBlank { "کد تخفیف معتبر نیست." },
                            quote = null,
                            quotedPlanTypeId = null
                        )
                    }
                    result
                }

                is Failure -> {
                    // A failed call clears the quote just like an invalid code, so no stale price
                    // stays shown.
                    s.discount.copy(
                        error = android.support.v4.media.session.c_2.A(response.error),
                        quote = null,
                        quotedPlanTypeId = null
                    )
                }
            }
        } while (!viewModel.state.compareAndSet(
                s,
                s.copy(discount = next)
            )
        )
        return
    }


}
