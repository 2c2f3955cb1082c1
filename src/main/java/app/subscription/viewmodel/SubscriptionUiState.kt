package app.subscription.viewmodel

import app.audio.Store
import com.cyvonix.app.features.subscription.data.dto.StoreInitResponse
import com.cyvonix.app.features.subscription.data.dto.SubscriptionGroupDto
import com.cyvonix.app.features.subscription.data.dto.SubscriptionPlanDto

/** What the subscription screen draws; the screen's parts name it SessionState. */
typealias SessionState = SubscriptionUiState

/**
 * The subscription screen's state: the plan groups, the chosen plan, the discount code and what the
 * store (when the app sells through one) said about the chosen plan.
 */
data class SubscriptionUiState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val groups: List<SubscriptionGroupDto> = emptyList(),
    val selectedGroupIndex: Int = 0,
    @JvmField val selectedPlanId: Int? = null,
    // The discount code in force; blank for none.
    val discountCode: String = "",
    val discountPercent: Double = 0.0,
    // The store's answer for the chosen plan; null until the store has been asked.
    @JvmField val storeInitResponse: StoreInitResponse? = null,
    val showDiscountPercent: Boolean = false,
    // Minutes the store's price holds.
    val storeMessageArg: Int = 0,
    val canRestore: Boolean = false,
    val showStoreWarning: Boolean = false,
    val discountInput: String = "",
    val isPaying: Boolean = false,
    val discountMessage: String? = null,
    val isApplyingDiscount: Boolean = false,
    // The store the app sells through; null when it pays through the web gateway.
    @JvmField val store: Store? = null,
    val isDiscountSheetOpen: Boolean = false,
    val showDefaultStoreMessage: Boolean = false,
    val isDiscountUnsupportedVisible: Boolean = false,
) {
    val storeInit: StoreInitResponse? get() = storeInitResponse

    /** The plans of the chosen group. */
    fun currentPlans(): List<SubscriptionPlanDto> = groups.getOrNull(selectedGroupIndex)?.plans.orEmpty()

    companion object {
        /**
         * The copy the view model's Java calls make: each bit of [mask] keeps the old value of the
         * parameter in that position; a clear bit takes the value passed.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: SubscriptionUiState,
            isLoading: Boolean,
            isError: Boolean,
            groups: List<SubscriptionGroupDto>?,
            selectedGroupIndex: Int,
            selectedPlanId: Int?,
            discountCode: String?,
            discountPercent: Double,
            storeInitResponse: StoreInitResponse?,
            showDiscountPercent: Boolean,
            storeMessageArg: Int,
            canRestore: Boolean,
            showStoreWarning: Boolean,
            discountInput: String?,
            isPaying: Boolean,
            discountMessage: String?,
            isApplyingDiscount: Boolean,
            store: Store?,
            isDiscountSheetOpen: Boolean,
            showDefaultStoreMessage: Boolean,
            isDiscountUnsupportedVisible: Boolean,
            mask: Int,
        ): SubscriptionUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return SubscriptionUiState(
                if (keep(0)) state.isLoading else isLoading,
                if (keep(1)) state.isError else isError,
                if (keep(2)) state.groups else groups!!,
                if (keep(3)) state.selectedGroupIndex else selectedGroupIndex,
                if (keep(4)) state.selectedPlanId else selectedPlanId,
                if (keep(5)) state.discountCode else discountCode!!,
                if (keep(6)) state.discountPercent else discountPercent,
                if (keep(7)) state.storeInitResponse else storeInitResponse,
                if (keep(8)) state.showDiscountPercent else showDiscountPercent,
                if (keep(9)) state.storeMessageArg else storeMessageArg,
                if (keep(10)) state.canRestore else canRestore,
                if (keep(11)) state.showStoreWarning else showStoreWarning,
                if (keep(12)) state.discountInput else discountInput!!,
                if (keep(13)) state.isPaying else isPaying,
                if (keep(14)) state.discountMessage else discountMessage,
                if (keep(15)) state.isApplyingDiscount else isApplyingDiscount,
                if (keep(16)) state.store else store,
                if (keep(17)) state.isDiscountSheetOpen else isDiscountSheetOpen,
                if (keep(18)) state.showDefaultStoreMessage else showDefaultStoreMessage,
                if (keep(19)) state.isDiscountUnsupportedVisible else isDiscountUnsupportedVisible,
            )
        }
    }
}
