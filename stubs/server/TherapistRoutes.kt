// Stands in for the backend's therapist endpoints: therapists/list/ (paged), therapists/{id}/, therapists/{id}/slots/,
// therapists/reservations/ (create, verify/, me/, {id}/) and the report-sharing requests therapists make
// (therapists/report-sharing/me/, consent/{token}/accept|reject/, {id}/revoke/). A reservation holds its slots until
// its payment is verified; the gateway never takes the money, so verify answers unpaid and frees the slots.
package stub.server

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.origin
import io.ktor.server.request.uri
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TherapistItemReply(
    val id: Int,
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    @SerialName("education_level") val educationLevel: String?,
    @SerialName("years_of_experience") val yearsOfExperience: Int?,
    val price: Double?,
    @SerialName("rating_avg") val ratingAvg: Double,
    @SerialName("profile_image_url") val profileImageUrl: String?,
    @SerialName("meeting_types") val meetingTypes: List<String>,
)

@Serializable
data class TherapistPageReply(val count: Int, val next: String?, val previous: String?, val results: List<TherapistItemReply>)

@Serializable
data class NamedReply(val id: Int, val name: String)

@Serializable
data class TherapistPackageReply(val id: Int, val title: String, @SerialName("meeting_count") val meetingCount: Int, val price: String)

@Serializable
data class SlotReply(
    val id: Int,
    @SerialName("starts_at") val startsAt: String,
    @SerialName("ends_at") val endsAt: String,
    @SerialName("meeting_type") val meetingType: String,
)

@Serializable
data class TherapistDetailReply(
    val id: Int,
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    val bio: String,
    @SerialName("profile_image_url") val profileImageUrl: String?,
    @SerialName("years_of_experience") val yearsOfExperience: Int,
    @SerialName("license_number") val licenseNumber: String,
    @SerialName("license_verified") val licenseVerified: Boolean,
    @SerialName("rating_avg") val ratingAvg: Double,
    @SerialName("rating_count") val ratingCount: Int,
    @SerialName("therapist_approaches") val approaches: List<String>,
    val price: String,
    @SerialName("education_level") val educationLevel: String,
    @SerialName("system_number") val systemNumber: String,
    val categories: List<NamedReply>,
    val packages: List<TherapistPackageReply>,
    @SerialName("soonest_available_slot") val soonestAvailableSlot: SlotReply?,
    @SerialName("soonest_online_slot") val soonestOnlineSlot: SlotReply?,
    @SerialName("soonest_in_person_slot") val soonestInPersonSlot: SlotReply?,
    @SerialName("available_meeting_types") val availableMeetingTypes: List<String>,
)

@Serializable
data class ReservationBody(
    @SerialName("therapist_id") val therapistId: Int? = null,
    @SerialName("package_id") val packageId: Int? = null,
    @SerialName("slot_ids") val slotIds: List<Int> = emptyList(),
    @SerialName("payment_type") val paymentType: String? = null,
    @SerialName("discount_code") val discountCode: String? = null,
)

@Serializable
data class ReservationCreateReply(
    @SerialName("reservation_id") val reservationId: Int,
    @SerialName("payment_id") val paymentId: String,
    @SerialName("payment_url") val paymentUrl: String,
    @SerialName("total_amount") val totalAmount: String,
    @SerialName("original_amount") val originalAmount: String,
    @SerialName("discount_amount") val discountAmount: String,
)

@Serializable
data class ReservationVerifyBody(
    @SerialName("payment_id") val paymentId: String? = null,
    val authority: String? = null,
    val status: String? = null,
)

@Serializable
data class MeetingReply(
    val id: Int,
    @SerialName("starts_at") val startsAt: String,
    @SerialName("ends_at") val endsAt: String,
    @SerialName("is_done") val isDone: Boolean,
)

@Serializable
data class ReservationReply(
    val id: Int,
    val therapist: Int,
    @SerialName("therapist_name") val therapistName: String,
    @SerialName("package") val packageId: Int,
    @SerialName("package_title") val packageTitle: String,
    @SerialName("meeting_count") val meetingCount: Int,
    val status: String,
    @SerialName("total_amount") val totalAmount: String,
    @SerialName("payment_id") val paymentId: String,
    @SerialName("payment_type") val paymentType: String,
    val slots: List<MeetingReply>,
    @SerialName("created_at") val createdAt: String,
)

@Serializable
data class ReservationVerifyReply(val message: String, val status: Boolean, val reservation: ReservationReply?)

@Serializable
data class ReservationTherapistReply(val id: Int, val name: String, val image: String?)

@Serializable
data class MyReservationReply(
    val id: Int,
    val therapist: ReservationTherapistReply,
    @SerialName("soonest_reserved_at") val soonestReservedAt: String?,
    @SerialName("meeting_status") val meetingStatus: String,
)

@Serializable
data class ReservationDetailTherapistReply(
    val id: Int,
    val name: String,
    val image: String?,
    @SerialName("education_level") val educationLevel: String,
    val rate: Double,
)

@Serializable
data class ReservationDetailReply(
    val id: Int,
    @SerialName("meeting_count") val meetingCount: Int,
    val meetings: List<MeetingReply>,
    val status: String,
    val therapist: ReservationDetailTherapistReply,
    @SerialName("total_amount") val totalAmount: String,
    @SerialName("original_amount") val originalAmount: String,
    @SerialName("discount_amount") val discountAmount: String,
    @SerialName("discount_code") val discountCode: String?,
)

@Serializable
data class SharingRecordReply(
    val id: Int,
    val status: String,
    @SerialName("auto_report_weekday") val autoReportWeekday: Int?,
    @SerialName("consented_at") val consentedAt: String?,
    @SerialName("created_at") val createdAt: String,
    @SerialName("therapist_name") val therapistName: String,
    @SerialName("therapist_profile_image_url") val therapistProfileImageUrl: String?,
    @SerialName("consent_token") val consentToken: String?,
)

/** A therapist of the stand-in, with the sessions [slots] they offer. */
class Therapist(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val educationLevel: String,
    val yearsOfExperience: Int,
    val sessionPrice: Long,
    val rating: Double,
    val ratingCount: Int,
    val meetingTypes: List<String>,
    val categories: List<NamedReply>,
    val packages: List<TherapistPackageReply>,
) {
    val name: String get() = "$firstName $lastName"
    val image: String get() = "https://img.example/therapists/$id.png"
}

class Slot(val id: Int, val therapistId: Int, val start: Instant, val meetingType: String) {
    val end: Instant get() = start.plus(Duration.ofMinutes(50))
    // The reservation that holds the slot, if any.
    @Volatile var heldBy: Int? = null
}

/** A reservation: "pending_payment" while its payment is open, "unpaid" once the payment came back without money. */
class Reservation(
    val id: Int,
    val userId: Int,
    val therapist: Therapist,
    val pkg: TherapistPackageReply,
    val slots: List<Slot>,
    val paymentId: String,
    val originalAmount: Long,
    val discountAmount: Long,
    val discountCode: String?,
    val createdAt: Instant,
) {
    @Volatile var status: String = "pending_payment"
    val totalAmount: Long get() = originalAmount - discountAmount
}

/** A therapist's request to see a user's reports: "pending_consent", then "active", "rejected" or "revoked". */
class SharingRecord(val id: Int, val therapist: Therapist, val token: String, val createdAt: Instant, val weekday: Int) {
    @Volatile var status: String = "pending_consent"
    @Volatile var consentedAt: Instant? = null
}

class TherapistDesk(private val state: BackendState) {
    private val ids = AtomicInteger(1)
    val slots = ConcurrentHashMap<Int, Slot>()
    val reservations = ConcurrentHashMap<Int, Reservation>()
    private val sharing = ConcurrentHashMap<Int, MutableList<SharingRecord>>()

    private val categoryNames = listOf("Anxiety", "Depression", "Couples", "Stress", "Sleep", "Grief", "Self-esteem", "Work")
    private val names = listOf(
        "Sara" to "Ahmadi", "Reza" to "Karimi", "Mina" to "Rahimi", "Ali" to "Moradi", "Neda" to "Hosseini",
        "Omid" to "Jafari", "Leila" to "Sadeghi", "Kaveh" to "Rostami", "Parisa" to "Ebrahimi", "Babak" to "Nazari",
        "Shirin" to "Kamali", "Arash" to "Ghasemi",
    )

    val therapists: List<Therapist> = names.mapIndexed { index, (first, last) ->
        val id = index + 1
        val price = 800_000L + index * 100_000L
        val types = when (index % 3) {
            0 -> listOf("online", "in_person")
            1 -> listOf("online")
            else -> listOf("in_person")
        }
        Therapist(
            id, first, last, listOf("bachelor", "master", "phd")[index % 3], 3 + index, price,
            4.0 + (index % 10) / 10.0, 10 + index * 7, types,
            categoryNames.indices.filter { (it + index) % 2 == 0 }.map { NamedReply(it + 1, categoryNames[it]) },
            listOf(
                TherapistPackageReply(id * 10 + 1, "One session", 1, price.toString()),
                TherapistPackageReply(id * 10 + 4, "Four sessions", 4, (price * 4 * 9 / 10).toString()),
            ),
        )
    }

    init {
        // From tomorrow, a week of sessions at 10:00 and 16:00 (UTC) in each way the therapist meets.
        val day0 = state.now().truncatedTo(ChronoUnit.DAYS).plus(Duration.ofDays(1))
        for (therapist in therapists) for (day in 0 until 7) for (hour in listOf(10L, 16L)) for (type in therapist.meetingTypes) {
            val slot = Slot(ids.getAndIncrement(), therapist.id, day0.plus(Duration.ofDays(day.toLong())).plus(Duration.ofHours(hour)), type)
            slots[slot.id] = slot
        }
    }

    fun newId(): Int = ids.getAndIncrement()

    fun therapist(id: Int?): Therapist? = therapists.firstOrNull { it.id == id }

    fun freeSlots(therapist: Therapist, meetingType: String?): List<Slot> = slots.values
        .filter { it.therapistId == therapist.id && it.heldBy == null && (meetingType == null || it.meetingType == meetingType) }
        .sortedBy { it.start }

    /** The requests therapists made to see this user's reports; every account gets one from its first therapist. */
    fun sharingOf(user: User): MutableList<SharingRecord> = sharing.getOrPut(user.id) {
        Collections.synchronizedList(mutableListOf(
            SharingRecord(newId(), therapists.first(), UUID.randomUUID().toString(), state.now(), 5),
        ))
    }

    companion object {
        private val desks = Collections.synchronizedMap(WeakHashMap<BackendState, TherapistDesk>())
        fun of(state: BackendState): TherapistDesk = desks.getOrPut(state) { TherapistDesk(state) }
    }
}

/** How many therapists a page of the list holds. */
const val THERAPISTS_PAGE_SIZE = 5

/** The app's return link from the gateway for a session payment. */
const val RESERVATION_RETURN = "https://app.appsite.example/reservations/verify"

private fun Slot.reply() = SlotReply(id, start.toString(), end.toString(), meetingType)

private fun Therapist.item() = TherapistItemReply(id, firstName, lastName, educationLevel, yearsOfExperience,
    sessionPrice.toDouble(), rating, image, meetingTypes)

private fun TherapistDesk.detail(t: Therapist): TherapistDetailReply {
    val free = freeSlots(t, null)
    return TherapistDetailReply(
        t.id, t.firstName, t.lastName, "${t.name} has worked with adults for ${t.yearsOfExperience} years.", t.image,
        t.yearsOfExperience, "L-${1000 + t.id}", true, t.rating, t.ratingCount, listOf("CBT", "ACT"), t.sessionPrice.toString(),
        t.educationLevel, "S-${2000 + t.id}", t.categories, t.packages,
        free.firstOrNull()?.reply(), free.firstOrNull { it.meetingType == "online" }?.reply(),
        free.firstOrNull { it.meetingType == "in_person" }?.reply(), t.meetingTypes,
    )
}

private fun Reservation.meetings(now: Instant) = slots.map { MeetingReply(it.id, it.start.toString(), it.end.toString(), it.end.isBefore(now)) }

private fun Reservation.reply(now: Instant) = ReservationReply(id, therapist.id, therapist.name, pkg.id, pkg.title, pkg.meetingCount,
    status, totalAmount.toString(), paymentId, "zibal", meetings(now), createdAt.toString())

private fun SharingRecord.reply() = SharingRecordReply(id, status, weekday, consentedAt?.toString(), createdAt.toString(),
    therapist.name, therapist.image, token.takeIf { status == "pending_consent" })

private val ApplicationCall.serverRoot: String
    get() = "${request.origin.scheme}://${request.origin.serverHost}:${request.origin.serverPort}"

fun Route.therapistRoutes(state: BackendState) {
    val desk = TherapistDesk.of(state)

    // Five a page; next and previous are full URLs of this list.
    get("therapists/list/") {
        call.requireUser(state) ?: return@get
        val page = call.request.queryParameters["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val pages = maxOf(1, (desk.therapists.size + THERAPISTS_PAGE_SIZE - 1) / THERAPISTS_PAGE_SIZE)
        val path = call.serverRoot + call.request.uri.substringBefore('?')
        call.respond(TherapistPageReply(
            count = desk.therapists.size,
            next = if (page < pages) "$path?page=${page + 1}" else null,
            previous = if (page > 1) "$path?page=${page - 1}" else null,
            results = desk.therapists.drop((page - 1) * THERAPISTS_PAGE_SIZE).take(THERAPISTS_PAGE_SIZE).map { it.item() },
        ))
    }

    get("therapists/{id}/") {
        call.requireUser(state) ?: return@get
        val therapist = desk.therapist(call.parameters["id"]?.toIntOrNull())
            ?: return@get call.fail(HttpStatusCode.NotFound, "Therapist not found.", "not_found")
        call.respond(desk.detail(therapist))
    }

    // The sessions nobody holds, soonest first.
    get("therapists/{id}/slots/") {
        call.requireUser(state) ?: return@get
        val therapist = desk.therapist(call.parameters["id"]?.toIntOrNull())
            ?: return@get call.fail(HttpStatusCode.NotFound, "Therapist not found.", "not_found")
        call.respond(desk.freeSlots(therapist, call.request.queryParameters["meeting_type"]?.takeIf { it.isNotBlank() }).map { it.reply() })
    }

    // Holds the chosen slots and starts a payment at the stand-in's gateway (which takes no money).
    post("therapists/reservations/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<ReservationBody>() ?: return@post
        val therapist = desk.therapist(body.therapistId)
            ?: return@post call.fail(HttpStatusCode.BadRequest, "Choose a therapist.", "invalid_therapist")
        val pkg = therapist.packages.firstOrNull { it.id == body.packageId }
            ?: return@post call.fail(HttpStatusCode.BadRequest, "Choose a package.", "invalid_package")
        if (body.slotIds.size != pkg.meetingCount || body.slotIds.toSet().size != pkg.meetingCount) {
            return@post call.fail(HttpStatusCode.BadRequest, "Choose ${pkg.meetingCount} different times.", "invalid_slots")
        }
        val code = body.discountCode?.takeIf { it.isNotBlank() }?.let { state.subscriptions.code(it, "therapist_reservation") }
        if (!body.discountCode.isNullOrBlank() && code == null) {
            return@post call.fail(HttpStatusCode.BadRequest, "This discount code is not valid.", "invalid_discount")
        }
        val id = desk.newId()
        val held = synchronized(desk) {
            val slots = body.slotIds.map { desk.slots[it] }
            if (slots.any { it == null || it.therapistId != therapist.id || it.heldBy != null }) return@synchronized null
            slots.filterNotNull().onEach { it.heldBy = id }
        } ?: return@post call.fail(HttpStatusCode.Conflict, "One of these times was just taken.", "slot_taken")
        val price = pkg.price.toLong()
        val discount = code?.let { Math.round(price * it.percent / 100.0) } ?: 0L
        val paymentId = "R$id"
        val reservation = Reservation(id, user.id, therapist, pkg, held.sortedBy { it.start }, paymentId, price, discount,
            code?.code, state.now())
        desk.reservations[id] = reservation
        state.log.print("reservation $id by user ${user.id}: ${held.size} session(s) with therapist ${therapist.id}, payment $paymentId")
        call.respond(ReservationCreateReply(id, paymentId, "${call.serverRoot}/api/therapists/reservations/gateway/$paymentId/",
            reservation.totalAmount.toString(), price.toString(), discount.toString()))
    }

    // The gateway's page: the payment cannot be made here, only abandoned back to the app.
    get("therapists/reservations/gateway/{paymentId}/") {
        val paymentId = call.parameters["paymentId"].orEmpty()
        if (desk.reservations.values.none { it.paymentId == paymentId }) {
            return@get call.respondText("Unknown payment.", status = HttpStatusCode.NotFound)
        }
        val back = "$RESERVATION_RETURN?trackId=$paymentId&status=NOK"
        call.respondText(
            "<html><body><h1>Payment $paymentId</h1><p>This gateway takes no payments.</p>" +
                "<a href=\"$back\">Return to the app</a></body></html>",
            ContentType.Text.Html,
        )
    }

    // The gateway came back: nothing was paid, so the reservation is unpaid and its slots are free again.
    post("therapists/reservations/verify/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<ReservationVerifyBody>() ?: return@post
        // The app sends the reference its return link carried as payment_id; authority may carry it too.
        val reservation = desk.reservations.values.firstOrNull {
            it.userId == user.id && (it.paymentId == body.paymentId || it.paymentId == body.authority)
        }
            ?: return@post call.fail(HttpStatusCode.NotFound, "Payment not found.", "not_found")
        synchronized(desk) {
            if (reservation.status == "pending_payment") {
                reservation.status = "unpaid"
                reservation.slots.forEach { if (it.heldBy == reservation.id) it.heldBy = null }
            }
        }
        call.respond(ReservationVerifyReply("The payment was not completed.", false, reservation.reply(state.now())))
    }

    get("therapists/reservations/me/") {
        val user = call.requireUser(state) ?: return@get
        val now = state.now()
        call.respond(desk.reservations.values.filter { it.userId == user.id }.sortedByDescending { it.id }.map { r ->
            MyReservationReply(r.id, ReservationTherapistReply(r.therapist.id, r.therapist.name, r.therapist.image),
                r.slots.firstOrNull { it.end.isAfter(now) }?.start?.toString() ?: r.slots.lastOrNull()?.start?.toString(), r.status)
        })
    }

    get("therapists/reservations/{id}/") {
        val user = call.requireUser(state) ?: return@get
        val r = desk.reservations[call.parameters["id"]?.toIntOrNull()]?.takeIf { it.userId == user.id }
            ?: return@get call.fail(HttpStatusCode.NotFound, "Reservation not found.", "not_found")
        call.respond(ReservationDetailReply(r.id, r.pkg.meetingCount, r.meetings(state.now()), r.status,
            ReservationDetailTherapistReply(r.therapist.id, r.therapist.name, r.therapist.image, r.therapist.educationLevel, r.therapist.rating),
            r.totalAmount.toString(), r.originalAmount.toString(), r.discountAmount.toString(), r.discountCode))
    }

    get("therapists/report-sharing/me/") {
        val user = call.requireUser(state) ?: return@get
        call.respond(desk.sharingOf(user).toList().map { it.reply() })
    }

    // A pending request is answered once, by its consent token.
    for ((action, status) in listOf("accept" to "active", "reject" to "rejected")) {
        post("therapists/report-sharing/consent/{token}/$action/") {
            val user = call.requireUser(state) ?: return@post
            val record = desk.sharingOf(user).toList().firstOrNull { it.token == call.parameters["token"] }
                ?: return@post call.fail(HttpStatusCode.NotFound, "Request not found.", "not_found")
            if (record.status != "pending_consent") {
                return@post call.fail(HttpStatusCode.BadRequest, "This request was already answered.", "already_answered")
            }
            record.status = status
            if (status == "active") record.consentedAt = state.now()
            call.respond(DetailBody("Done."))
        }
    }

    // Only a sharing in force can be revoked.
    post("therapists/report-sharing/{id}/revoke/") {
        val user = call.requireUser(state) ?: return@post
        val record = desk.sharingOf(user).toList().firstOrNull { it.id == call.parameters["id"]?.toIntOrNull() }
            ?: return@post call.fail(HttpStatusCode.NotFound, "Sharing not found.", "not_found")
        if (record.status != "active") return@post call.fail(HttpStatusCode.BadRequest, "This sharing is not active.", "not_active")
        record.status = "revoked"
        call.respond(DetailBody("Done."))
    }
}
