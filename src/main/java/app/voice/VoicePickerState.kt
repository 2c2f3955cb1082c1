package app.voice

import com.cyvonix.app.features.voice.data.dto.VoiceAssistantCategoryDto
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto
import com.cyvonix.app.features.voice.data.dto.VoicePassOfferDto
import com.cyvonix.app.features.voice.data.dto.VoicePassPlanDto

/**
 * State of the voice assistant picker.
 */
data class VoicePickerState(
    val loading: Boolean,
    val failed: Boolean,
    val enabled: Boolean,
    val types: List<VoiceAssistantTypeDto>,
    val categories: List<VoiceAssistantCategoryDto>,
    val plans: List<VoicePassPlanDto>,
    val offer: VoicePassOfferDto?,
    val purchase: VoicePurchaseRequest?,
    val resumeChoice: VoiceResumeChoice?,
    val buying: Boolean,
    val pickingTypeId: Int?,
    val launch: VoiceKey?,
    val message: String?,
    val messageIsError: Boolean,
    val discount: VoiceDiscountState,
    val store: Nothing? = null,
) {

    /**
     * Assistants of the category with [categoryId], or an empty list when there is no
     * such category.
     */
    fun resolveTypes(categoryId: Int?): List<VoiceAssistantTypeDto> {
        // With a null categoryId this matches the first category whose id is also null, not an
        // empty list.
        val category = categories.firstOrNull { it.id == categoryId } ?: return emptyList()
        return assistantsOf(category)
    }

    /**
     * Resolves a category's assistants to the matching instances in [types] (by id),
     * falling back to the category's own entry.
     */
    fun assistantsOf(category: VoiceAssistantCategoryDto): List<VoiceAssistantTypeDto> =
        category.assistants.map { ref ->
            types.firstOrNull { it.id == ref.id } ?: ref
        }

    /** One entry per category, keyed by its id ("others" when it has none). */
    fun categoryItems(): List<VoiceCategoryItem> = categories.map { category ->
        val assistants = assistantsOf(category)
        // Every category without an id gets the key "others", so several id-less categories share
        // one key.
        VoiceCategoryItem(
            category.id?.toString() ?: "others",
            category.id,
            category.icon,
            category.name.takeIf { it.isNotBlank() },
            category.subtitle?.takeIf { it.isNotBlank() },
            assistants.size,
            assistants.any { it.remainingSeconds > 0 },
        )
    }
}
