package app.voice.session

import app.audio.StorePurchase
import app.mapper.SerializerUtils
import com.cyvonix.app.features.subscription.data.dto.StorePurchaseDto

/** A store purchase as the voice pass verify call takes it. */
internal fun StorePurchase.toVoicePassDto(): StorePurchaseDto = SerializerUtils.toDto(this)

/** A kept pending purchase back as the store's purchase record. */
internal fun StorePurchaseDto.product(): StorePurchase = StorePurchase(
    productId = productId,
    purchaseToken = purchaseToken,
    orderId = orderId,
    payload = payload,
    packageName = packageName,
    purchaseTime = purchaseTime,
    originalJson = originalJson,
    signature = signature,
)
