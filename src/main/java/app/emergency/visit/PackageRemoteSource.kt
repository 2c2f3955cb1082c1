package app.emergency.visit

import app.audio.Store
import app.auth2.ApiResult
import app.flow.FlowHolder
import app.subscription.service.apiCall
import app.subscription.service.jsonBody
import com.cyvonix.app.features.packages.data.dto.EmergencyBoxDto
import com.cyvonix.app.features.packages.data.dto.EmergencyUnsentRequest
import com.cyvonix.app.features.packages.data.dto.EmergencyVisitResponse
import com.cyvonix.app.features.packages.data.dto.EmergencyVisitStartRequest
import com.cyvonix.app.features.packages.data.dto.EmergencyVisitUpdateRequest
import com.cyvonix.app.features.packages.data.dto.MyPackageDto
import com.cyvonix.app.features.packages.data.dto.UserPackageDto
import com.cyvonix.app.features.packages.data.dto.PackageBuyRequest
import com.cyvonix.app.features.packages.data.dto.PackageBuyResponse
import com.cyvonix.app.features.packages.data.dto.PackageCancelPreviewDto
import com.cyvonix.app.features.packages.data.dto.PackageCancelRequest
import com.cyvonix.app.features.packages.data.dto.PackageCancelResponse
import com.cyvonix.app.features.packages.data.dto.PackageCompanionSelectRequest
import com.cyvonix.app.features.packages.data.dto.PackageCompanionSelectResponse
import com.cyvonix.app.features.packages.data.dto.PackageCompanionDto
import com.cyvonix.app.features.packages.data.dto.PackageCompanionsDto
import com.cyvonix.app.features.packages.data.dto.PackageCompletionDto
import com.cyvonix.app.features.packages.data.dto.PackageCompletionSeenRequest
import com.cyvonix.app.features.packages.data.dto.PackageDetailDto
import com.cyvonix.app.features.packages.data.dto.PackageHabitPickerDto
import com.cyvonix.app.features.packages.data.dto.PackageHabitsKeepRequest
import com.cyvonix.app.features.packages.data.dto.PackageHabitsSelectRequest
import com.cyvonix.app.features.packages.data.dto.PackageIntakeAnswerInput
import com.cyvonix.app.features.packages.data.dto.PackageIntakeDto
import com.cyvonix.app.features.packages.data.dto.PackageIntakeSubmitRequest
import com.cyvonix.app.features.packages.data.dto.PackageIntakeSubmitResponse
import com.cyvonix.app.features.packages.data.dto.PackagePathDto
import com.cyvonix.app.features.packages.data.dto.PackageQuoteRequest
import com.cyvonix.app.features.packages.data.dto.PackageQuoteResponse
import com.cyvonix.app.features.packages.data.dto.PackageReminderDto
import com.cyvonix.app.features.packages.data.dto.PackageReminderRequest
import com.cyvonix.app.features.packages.data.dto.PackageStatusResponse
import com.cyvonix.app.features.packages.data.dto.PackageStoreVerifyResponse
import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto
import com.cyvonix.app.features.packages.data.dto.PackageVerifyRequest
import com.cyvonix.app.features.packages.data.dto.PackageVerifyResponse
import com.cyvonix.app.features.packages.data.dto.RecommendedPackageDto
import com.cyvonix.app.features.subscription.data.dto.StorePurchaseDto
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.statement.request

/**
 * The guided program endpoints (packages/...): the catalogue, buying, the user's program with its
 * intake, reminder, companion, habits, path, completion and cancellation, and the emergency box.
 * Each call returns an ApiResult and throws only on cancellation; the statuses map as in the other
 * remote sources.
 */
class PackageRemoteSource(
    private val client: HttpClient,
    private val channel: FlowHolder,
) {
    suspend fun loadPackages(refresh: Boolean = false): ApiResult<List<PackageSummaryDto>> =
        channel.apiCall { client.get("packages/list/") }

    suspend fun fetchPackage(slug: String): ApiResult<PackageDetailDto> =
        channel.apiCall { client.get("packages/detail/") { parameter("slug", slug) } }

    /** The price with the discount code applied; a blank code asks for the plain price. */
    suspend fun fetchQuote(packageId: Int, code: String): ApiResult<PackageQuoteResponse> =
        channel.apiCall { client.post("packages/$packageId/quote/") { jsonBody(PackageQuoteRequest(code.ifBlank { null })) } }

    /** Starts a payment through the web gateway; a free program answers activated. */
    suspend fun buyPackage(packageId: Int, paymentType: String, discountCode: String?): ApiResult<PackageBuyResponse> =
        channel.apiCall { client.post("packages/$packageId/buy/") { jsonBody(PackageBuyRequest(paymentType, discountCode)) } }

    /** Checks a gateway payment after its return. */
    suspend fun verifyPackage(paymentId: String, forceRecommendation: Boolean): ApiResult<PackageVerifyResponse> =
        channel.apiCall {
            client.post("packages/verify/") {
                if (forceRecommendation) parameter("force_recommendation", true)
                jsonBody(PackageVerifyRequest(paymentId))
            }
        }

    /** Checks a store purchase of a program. */
    suspend fun verifyPackage(store: Store, purchase: StorePurchaseDto): ApiResult<PackageStoreVerifyResponse> =
        channel.apiCall { client.post("packages/${store.code}/verify/") { jsonBody(purchase) } }

    suspend fun fetchMyPackage(): ApiResult<MyPackageDto> = channel.apiCall { client.get("packages/my/") }

    suspend fun getMyPackage(): ApiResult<MyPackageDto> = fetchMyPackage()

    suspend fun fetchPackageHistory(): ApiResult<List<UserPackageDto>> = channel.apiCall { client.get("packages/history/") }

    suspend fun getPackageStatus(): ApiResult<PackageStatusResponse> = channel.apiCall { client.get("packages/status/") }

    /** The program the backend recommends to this user, if any. */
    suspend fun fetchPackageSummary(): ApiResult<RecommendedPackageDto> = channel.apiCall { client.get("packages/recommended/") }

    suspend fun fetchPackageIntake(): ApiResult<PackageIntakeDto> = channel.apiCall { client.get("packages/intake/") }

    suspend fun submit(answers: List<PackageIntakeAnswerInput>): ApiResult<PackageIntakeSubmitResponse> =
        channel.apiCall { client.post("packages/intake/submit/") { jsonBody(PackageIntakeSubmitRequest(answers)) } }

    suspend fun submitPackageIntake(answers: List<PackageIntakeAnswerInput>): ApiResult<PackageIntakeSubmitResponse> =
        submit(answers)

    /** Skips the intake questions after the program ends. */
    suspend fun skipPackage(): ApiResult<Unit> = channel.apiCall { client.post("packages/intake/skip/") }

    /** The active program's path, or the path of [userPackageId] when given. */
    suspend fun fetchPackagePath(userPackageId: Int?, retryOnAuthFailure: Boolean): ApiResult<PackagePathDto> =
        channel.apiCall { client.get("packages/path/") { if (userPackageId != null) parameter("user_package", userPackageId) } }

    /** Marks a day item done. */
    suspend fun submitPackageAction(itemId: Int): ApiResult<Unit> =
        channel.apiCall { client.post("packages/day-items/$itemId/done/") }

    suspend fun fetchCompanions(): ApiResult<PackageCompanionsDto> = channel.apiCall { client.get("packages/companions/") }

    /** The companion chat's card with its session of today; [companionId] picks one when given. */
    suspend fun fetchCompanion(companionId: Int?): ApiResult<PackageCompanionDto> =
        channel.apiCall { client.get("packages/companion/") { if (companionId != null) parameter("companion", companionId) } }

    suspend fun selectCompanion(companionId: Int): ApiResult<PackageCompanionSelectResponse> =
        channel.apiCall { client.post("packages/companions/select/") { jsonBody(PackageCompanionSelectRequest(companionId)) } }

    suspend fun fetchHabitPickers(): ApiResult<PackageHabitPickerDto> = channel.apiCall { client.get("packages/habits/") }

    suspend fun selectHabits(habitIds: List<Int>): ApiResult<PackageHabitPickerDto> =
        channel.apiCall { client.post("packages/habits/select/") { jsonBody(PackageHabitsSelectRequest(habitIds.map { it.toString() })) } }

    /** The habits kept after the program ends. */
    suspend fun keepHabits(userPackageId: Int, habitIds: List<Int>): ApiResult<Unit> =
        channel.apiCall { client.post("packages/habits/keep/") { jsonBody(PackageHabitsKeepRequest(userPackageId, habitIds)) } }

    /** Sets the daily reminder; [notify] is not sent, the backend's reminder keeps its own notice. */
    suspend fun requestReminder(enabled: Boolean?, time: String?, notify: Boolean): ApiResult<PackageReminderDto> =
        channel.apiCall { client.patch("packages/reminder/") { jsonBody(PackageReminderRequest(enabled, time)) } }

    /** The summary of a finished program: [userPackageId]'s, or the one waiting to be seen. */
    suspend fun fetchCompletions(userPackageId: Int?, refresh: Boolean): ApiResult<PackageCompletionDto> =
        channel.apiCall {
            client.get("packages/completion/") {
                if (userPackageId != null) parameter("user_package", userPackageId)
                if (refresh) parameter("refresh", true)
            }
        }

    suspend fun markCompletionSeen(userPackageId: Int): ApiResult<Unit> =
        channel.apiCall { client.post("packages/completion/seen/") { jsonBody(PackageCompletionSeenRequest(userPackageId)) } }

    suspend fun fetchCancelPreview(): ApiResult<PackageCancelPreviewDto> = channel.apiCall { client.get("packages/cancel/preview/") }

    internal suspend fun cancelPackage(request: PackageCancelRequest): ApiResult<PackageCancelResponse> =
        channel.apiCall { client.post("packages/cancel/") { jsonBody(request) } }

    suspend fun fetchEmergencyBox(): ApiResult<EmergencyBoxDto> = channel.apiCall { client.get("packages/emergency/") }

    /** Opens a visit of the emergency box for a situation; an open [visitId] is answered as is. */
    suspend fun startVisit(situationId: Int, visitId: Int?, intensityBefore: Int? = null): ApiResult<EmergencyVisitResponse> =
        if (visitId != null) {
            ApiResult.Success(EmergencyVisitResponse(visitId))
        } else {
            channel.apiCall { client.post("packages/emergency/visits/") { jsonBody(EmergencyVisitStartRequest(situationId, intensityBefore)) } }
        }

    suspend fun updateVisit(visitId: Int, request: EmergencyVisitUpdateRequest): ApiResult<Unit> =
        channel.apiCall { client.patch("packages/emergency/visits/$visitId/") { jsonBody(request) } }

    /** Keeps the text of an unsent message written during a step. */
    suspend fun saveUnsent(request: EmergencyUnsentRequest): ApiResult<Unit> =
        channel.apiCall { client.post("packages/emergency/unsent/") { jsonBody(request) } }
}
