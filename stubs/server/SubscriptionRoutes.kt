// Stands in for the backend's subscription and discount endpoints: user/subscription/list/, pay/, verify/,
// {store}/init/, {store}/verify/, {store}/restore/, myket/order/, discounts/validate/, discounts/renewal-offer/, and the
// web payment gateway's page (payments/gateway/{id}/). Payments and store purchases never go through: the gateway
// only offers to go back unpaid, and every verify answers unpaid. Only a test's own code gives an account a
// subscription (GrantedSubscriptions).
package stub.server

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.origin
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.time.Duration
import java.time.Instant
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanReply(
    val id: Int,
    val name: String,
    val description: String,
    val price: String,
    val duration: Int,
    @SerialName("is_recommended") val isRecommended: Boolean = false,
)

@Serializable
data class PlanGroupReply(val id: Int, val name: String, val plans: List<PlanReply>)

@Serializable
data class PayBody(
    @SerialName("subscription_id") val subscriptionId: Int? = null,
    @SerialName("discount_code") val discountCode: String? = null,
    val platform: String? = null,
)

@Serializable
data class PayReply(@SerialName("payment_url") val paymentUrl: String, @SerialName("payment_id") val paymentId: String)

@Serializable
data class VerifyBody(val authority: String? = null, val status: String? = null)

@Serializable
data class VerifyReply(val message: String, val status: Boolean)

@Serializable
data class StoreInitBody(
    @SerialName("subscription_id") val subscriptionId: Int? = null,
    @SerialName("discount_code") val discountCode: String? = null,
)

@Serializable
data class StoreInitReply(
    val sku: String,
    val payload: String,
    @SerialName("order_ref") val orderRef: String,
    @SerialName("price_rial") val priceRial: Long,
    @SerialName("original_price_rial") val originalPriceRial: Long,
    @SerialName("discount_code") val discountCode: String,
    @SerialName("discount_percentage") val discountPercentage: Double,
    @SerialName("expires_in_seconds") val expiresInSeconds: Int,
)

@Serializable
data class StorePurchaseBody(
    @SerialName("purchase_token") val purchaseToken: String? = null,
    @SerialName("product_id") val productId: String? = null,
)

@Serializable
data class RestoreBody(val purchases: List<StorePurchaseBody> = emptyList())

@Serializable
data class RestoreReply(val message: String, val status: Boolean, val restored: Int, val failed: Int)

@Serializable
data class OrderBody(@SerialName("order_ref") val orderRef: String? = null, val action: String? = null)

@Serializable
data class OrderAck(val ok: Boolean)

@Serializable
data class DiscountBody(
    val code: String? = null,
    val scope: String? = null,
    @SerialName("therapist_id") val therapistId: Int? = null,
    @SerialName("subscription_plan_id") val subscriptionPlanId: Int? = null,
)

@Serializable
data class DiscountReply(
    @SerialName("is_valid") val isValid: Boolean,
    val message: String,
    @SerialName("discount_percentage") val discountPercentage: Double = 0.0,
    val code: String = "",
    val scopes: List<String> = emptyList(),
)

@Serializable
data class RenewalOfferReply(
    @SerialName("has_offer") val hasOffer: Boolean,
    @SerialName("discount_code") val discountCode: String? = null,
    @SerialName("discount_percentage") val discountPercentage: Double = 0.0,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("subscription_end_date") val subscriptionEndDate: String? = null,
    @SerialName("hours_until_offer_expires") val hoursUntilOfferExpires: Int = 0,
    @SerialName("is_subscription_expired") val isSubscriptionExpired: Boolean = false,
)

/** A payment started at the gateway: whose, and the app link its page leads back to. */
data class Payment(val userId: Int, val returnUrl: String)

/** A discount code the stand-in holds: [percent] off, for the [scopes] it names. */
data class DiscountCode(val code: String, val percent: Double, val scopes: List<String>)

/** Subscriptions a test's own code gave an account; nothing the app does makes one. */
object GrantedSubscriptions {
    private val until = Collections.synchronizedMap(WeakHashMap<User, Instant>())

    fun grant(user: User, end: Instant) {
        until[user] = end
    }

    /** When the account's granted subscription ends (or ended), null when it never had one. */
    fun endOf(user: User): Instant? = until[user]

    /** The account's subscription while a granted one lasts, else null. */
    fun of(user: User, now: Instant): SubscriptionReply? = until[user]?.takeIf { it.isAfter(now) }?.let {
        SubscriptionReply(isActive = true, startDate = now.toString(), endDate = it.toString())
    }
}

/** The stand-in's plans, codes and started payments. */
class SubscriptionDesk {
    val groups = listOf(
        PlanGroupReply(1, "Monthly", listOf(
            PlanReply(1, "One month", "All premium content, tests and analyses for a month.", "1200000", 30, isRecommended = true),
            PlanReply(2, "Three months", "Three months of premium at a lower monthly price.", "3000000", 90),
        )),
        PlanGroupReply(2, "Yearly", listOf(
            PlanReply(3, "One year", "A year of premium.", "9600000", 365),
        )),
    )

    val codes = listOf(
        DiscountCode("OFF20", 20.0, listOf("subscription", "voice", "therapist_reservation")),
        DiscountCode("VOICE50", 50.0, listOf("voice")),
        DiscountCode(RENEWAL_CODE, 25.0, listOf("subscription")),
    )

    // Payments started at the gateway, by payment id.
    val payments = ConcurrentHashMap<String, Payment>()
    private val nextPayment = AtomicInteger(1000)

    /** The gateway address of payment [id], on the server that answered [call]. */
    fun gatewayUrl(call: io.ktor.server.application.ApplicationCall, id: String) = "${call.origin}/api/payments/gateway/$id/"

    fun plan(id: Int?): PlanReply? = groups.flatMap { it.plans }.firstOrNull { it.id == id }

    /** The code when the stand-in holds it for [scope] (any scope when none is named); codes ignore case. */
    fun code(code: String?, scope: String?): DiscountCode? = codes.firstOrNull {
        it.code.equals(code?.trim(), ignoreCase = true) && (scope.isNullOrBlank() || scope in it.scopes)
    }

    /** A payment of [user] whose gateway page leads back to [returnUrl] (the id and NOK are added). */
    fun newPayment(user: User, returnUrl: String): String =
        "P${nextPayment.getAndIncrement()}".also { payments[it] = Payment(user.id, returnUrl) }

    companion object {
        val desks = Collections.synchronizedMap(WeakHashMap<BackendState, SubscriptionDesk>())
    }
}

val BackendState.subscriptions: SubscriptionDesk
    get() = SubscriptionDesk.desks.getOrPut(this) { SubscriptionDesk() }

private fun percentOff(price: Long, percent: Double): Long = Math.round(price * (100.0 - percent) / 100.0)

internal val io.ktor.server.application.ApplicationCall.origin: String
    get() = "${request.origin.scheme}://${request.origin.serverHost}:${request.origin.serverPort}"

/** The code a renewal offer gives. */
const val RENEWAL_CODE = "RENEW25"

/** The app's payment-return link (an app link of the app's site). */
const val PAYMENT_RETURN = "https://app.appsite.example/subscription/verify"

fun Route.subscriptionRoutes(state: BackendState) {
    val desk = state.subscriptions

    get("user/subscription/list/") {
        call.requireUser(state) ?: return@get
        call.respond(desk.groups)
    }

    // Starts a web payment: the gateway page is served below and never takes the money.
    post("user/subscription/pay/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<PayBody>() ?: return@post
        desk.plan(body.subscriptionId) ?: return@post call.fail(HttpStatusCode.BadRequest, "Choose a plan.", "invalid_plan")
        if (!body.discountCode.isNullOrBlank() && desk.code(body.discountCode, "subscription") == null) {
            return@post call.fail(HttpStatusCode.BadRequest, "This discount code is not valid.", "invalid_discount")
        }
        val id = desk.newPayment(user, PAYMENT_RETURN)
        state.log.print("payment $id started by user ${user.id} for plan ${body.subscriptionId}")
        call.respond(PayReply(desk.gatewayUrl(call, id), id))
    }

    // The gateway's page: the payment cannot be made here, only abandoned back to the app.
    get("payments/gateway/{id}/") {
        val id = call.parameters["id"].orEmpty()
        val payment = desk.payments[id] ?: return@get call.respondText("Unknown payment.", status = HttpStatusCode.NotFound)
        val back = "${payment.returnUrl}?authority=$id&status=NOK"
        call.respondText(
            "<html><body><h1>Payment $id</h1><p>This gateway takes no payments.</p>" +
                "<a href=\"$back\">Return to the app</a></body></html>",
            ContentType.Text.Html,
        )
    }

    // The payment return: nothing was paid, so the subscription stays as it was.
    post("user/subscription/verify/") {
        call.requireUser(state) ?: return@post
        val body = call.receiveJson<VerifyBody>() ?: return@post
        if (body.authority.isNullOrBlank() || !desk.payments.containsKey(body.authority)) {
            return@post call.fail(HttpStatusCode.NotFound, "Payment not found.", "not_found")
        }
        call.respond(VerifyReply("The payment was not completed.", false))
    }

    // A store purchase's terms for a plan: the store's product and the price after the code.
    post("user/subscription/{store}/init/") {
        val user = call.requireUser(state) ?: return@post
        val store = call.parameters["store"].orEmpty()
        val body = call.receiveJson<StoreInitBody>() ?: return@post
        val plan = desk.plan(body.subscriptionId)
            ?: return@post call.fail(HttpStatusCode.BadRequest, "Choose a plan.", "invalid_plan")
        val code = body.discountCode?.takeIf { it.isNotBlank() }?.let { desk.code(it, "subscription") }
        if (body.discountCode?.isNotBlank() == true && code == null) {
            return@post call.fail(HttpStatusCode.BadRequest, "This discount code is not valid.", "invalid_discount")
        }
        val price = plan.price.toLong()
        call.respond(StoreInitReply(
            sku = "cyvonix_${store}_plan_${plan.id}",
            payload = "order-${user.id}-${plan.id}",
            orderRef = "order-${user.id}-${plan.id}",
            priceRial = code?.let { percentOff(price, it.percent) } ?: price,
            originalPriceRial = price,
            discountCode = code?.code.orEmpty(),
            discountPercentage = code?.percent ?: 0.0,
            expiresInSeconds = 900,
        ))
    }

    // No purchase made in a store is known to the stand-in: verify refuses every one.
    post("user/subscription/{store}/verify/") {
        call.requireUser(state) ?: return@post
        call.receiveJson<StorePurchaseBody>() ?: return@post
        call.fail(HttpStatusCode.BadRequest, "This purchase was not found in the store.", "purchase_not_found")
    }

    post("user/subscription/{store}/restore/") {
        call.requireUser(state) ?: return@post
        val body = call.receiveJson<RestoreBody>() ?: return@post
        call.respond(RestoreReply("No purchase to restore.", false, 0, body.purchases.size))
    }

    post("user/subscription/myket/order/") {
        call.requireUser(state) ?: return@post
        val body = call.receiveJson<OrderBody>() ?: return@post
        state.log.print("myket order ${body.orderRef}: ${body.action}")
        call.respond(OrderAck(true))
    }

    // Codes the stand-in holds; any other is refused.
    post("discounts/validate/") {
        call.requireUser(state) ?: return@post
        val body = call.receiveJson<DiscountBody>() ?: return@post
        val code = desk.code(body.code, body.scope)
        call.respond(
            if (code == null) DiscountReply(false, "This discount code is not valid.")
            else DiscountReply(true, "${code.percent.toInt()}% off.", code.percent, code.code, code.scopes),
        )
    }

    // Renewal offers go to subscribers whose subscription ends within three days or ended less than a week ago; the
    // offer lasts until a week after the end.
    get("discounts/renewal-offer/") {
        val user = call.requireUser(state) ?: return@get
        val now = Instant.now()
        val end = GrantedSubscriptions.endOf(user)
        if (end == null || now.isBefore(end.minus(Duration.ofDays(3))) || !now.isBefore(end.plus(Duration.ofDays(7)))) {
            return@get call.respond(RenewalOfferReply(false))
        }
        val offerEnd = end.plus(Duration.ofDays(7))
        val code = desk.code(RENEWAL_CODE, "subscription")!!
        call.respond(RenewalOfferReply(
            hasOffer = true,
            discountCode = code.code,
            discountPercentage = code.percent,
            expiresAt = offerEnd.toString(),
            subscriptionEndDate = end.toString(),
            hoursUntilOfferExpires = Duration.between(now, offerEnd).toHours().toInt(),
            isSubscriptionExpired = !now.isBefore(end),
        ))
    }
}
