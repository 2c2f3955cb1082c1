package app.emergency.visit

import app.audio.Store
import app.auth2.ApiResult
import app.auth2.ClientError
import app.auth2.Empty
import app.auth2.EmptyResult
import app.auth2.NetworkError
import app.auth2.NoResult
import app.auth2.ServerCode
import app.auth2.StringResult
import app.flow.FlowHolder
import app.flow.NullMarker
import app.flow.Toast
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.packages.data.dto.EmergencyBoxDto
import com.cyvonix.app.features.packages.data.dto.EmergencyUnsentRequest
import com.cyvonix.app.features.packages.data.dto.EmergencyVisitResponse
import com.cyvonix.app.features.packages.data.dto.EmergencyVisitStartRequest
import com.cyvonix.app.features.packages.data.dto.EmergencyVisitUpdateRequest
import com.cyvonix.app.features.packages.data.dto.MyPackageDto
import com.cyvonix.app.features.packages.data.dto.PackageBuyRequest
import com.cyvonix.app.features.packages.data.dto.PackageBuyResponse
import com.cyvonix.app.features.packages.data.dto.PackageCancelPreviewDto
import com.cyvonix.app.features.packages.data.dto.PackageCancelRequest
import com.cyvonix.app.features.packages.data.dto.PackageCancelResponse
import com.cyvonix.app.features.packages.data.dto.PackageCompanionSelectRequest
import com.cyvonix.app.features.packages.data.dto.PackageCompanionSelectResponse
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
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException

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
        call { client.get("packages/list/") }

    suspend fun fetchPackage(slug: String): ApiResult<PackageDetailDto> =
        call { client.get("packages/detail/") { parameter("slug", slug) } }

    /** The price with the discount code applied; a blank code asks for the plain price. */
    suspend fun fetchQuote(packageId: Int, code: String): ApiResult<PackageQuoteResponse> =
        call { client.post("packages/$packageId/quote/") { json(PackageQuoteRequest(code.ifBlank { null })) } }

    /** Starts a payment through the web gateway; a free program answers activated. */
    suspend fun buyPackage(packageId: Int, paymentType: String, discountCode: String?): ApiResult<PackageBuyResponse> =
        call { client.post("packages/$packageId/buy/") { json(PackageBuyRequest(paymentType, discountCode)) } }

    /** Checks a gateway payment after its return. */
    suspend fun verifyPackage(paymentId: String, forceRecommendation: Boolean): ApiResult<PackageVerifyResponse> =
        call {
            client.post("packages/verify/") {
                if (forceRecommendation) parameter("force_recommendation", true)
                json(PackageVerifyRequest(paymentId))
            }
        }

    /** Checks a store purchase of a program. */
    suspend fun verifyPackage(store: Store, purchase: StorePurchaseDto): ApiResult<PackageStoreVerifyResponse> =
        call { client.post("packages/${store.code}/verify/") { json(purchase) } }

    suspend fun fetchMyPackage(): ApiResult<MyPackageDto> = call { client.get("packages/my/") }

    suspend fun getMyPackage(): ApiResult<MyPackageDto> = fetchMyPackage()

    suspend fun getPackageStatus(): ApiResult<PackageStatusResponse> = call { client.get("packages/status/") }

    /** The program the backend recommends to this user, if any. */
    suspend fun fetchPackageSummary(): ApiResult<RecommendedPackageDto> = call { client.get("packages/recommended/") }

    suspend fun fetchPackageIntake(): ApiResult<PackageIntakeDto> = call { client.get("packages/intake/") }

    suspend fun submit(answers: List<PackageIntakeAnswerInput>): ApiResult<PackageIntakeSubmitResponse> =
        call { client.post("packages/intake/submit/") { json(PackageIntakeSubmitRequest(answers)) } }

    suspend fun submitPackageIntake(answers: List<PackageIntakeAnswerInput>): ApiResult<PackageIntakeSubmitResponse> =
        submit(answers)

    /** Skips the intake questions after the program ends. */
    suspend fun skipPackage(): ApiResult<Unit> = call { client.post("packages/intake/skip/") }

    /** The active program's path, or the path of [userPackageId] when given. */
    suspend fun fetchPackagePath(userPackageId: Int?, retryOnAuthFailure: Boolean): ApiResult<PackagePathDto> =
        call { client.get("packages/path/") { if (userPackageId != null) parameter("user_package", userPackageId) } }

    /** Marks a day item done. */
    suspend fun submitPackageAction(itemId: Int): ApiResult<Unit> =
        call { client.post("packages/day-items/$itemId/done/") }

    suspend fun fetchCompanions(): ApiResult<PackageCompanionsDto> = call { client.get("packages/companions/") }

    suspend fun selectCompanion(companionId: Int): ApiResult<PackageCompanionSelectResponse> =
        call { client.post("packages/companions/select/") { json(PackageCompanionSelectRequest(companionId)) } }

    suspend fun fetchHabitPickers(): ApiResult<PackageHabitPickerDto> = call { client.get("packages/habits/") }

    suspend fun selectHabits(habitIds: List<Int>): ApiResult<PackageHabitPickerDto> =
        call { client.post("packages/habits/select/") { json(PackageHabitsSelectRequest(habitIds.map { it.toString() })) } }

    /** The habits kept after the program ends. */
    suspend fun keepHabits(userPackageId: Int, habitIds: List<Int>): ApiResult<Unit> =
        call { client.post("packages/habits/keep/") { json(PackageHabitsKeepRequest(userPackageId, habitIds)) } }

    /** Sets the daily reminder; [notify] is not sent, the backend's reminder keeps its own notice. */
    suspend fun requestReminder(enabled: Boolean?, time: String?, notify: Boolean): ApiResult<PackageReminderDto> =
        call { client.patch("packages/reminder/") { json(PackageReminderRequest(enabled, time)) } }

    /** The summary of a finished program: [userPackageId]'s, or the one waiting to be seen. */
    suspend fun fetchCompletions(userPackageId: Int?, refresh: Boolean): ApiResult<PackageCompletionDto> =
        call {
            client.get("packages/completion/") {
                if (userPackageId != null) parameter("user_package", userPackageId)
                if (refresh) parameter("refresh", true)
            }
        }

    suspend fun markCompletionSeen(userPackageId: Int): ApiResult<Unit> =
        call { client.post("packages/completion/seen/") { json(PackageCompletionSeenRequest(userPackageId)) } }

    suspend fun fetchCancelPreview(): ApiResult<PackageCancelPreviewDto> = call { client.get("packages/cancel/preview/") }

    internal suspend fun cancelPackage(request: PackageCancelRequest): ApiResult<PackageCancelResponse> =
        call { client.post("packages/cancel/") { json(request) } }

    suspend fun fetchEmergencyBox(): ApiResult<EmergencyBoxDto> = call { client.get("packages/emergency/") }

    /** Opens a visit of the emergency box for a situation; an open [visitId] is answered as is. */
    suspend fun startVisit(situationId: Int, visitId: Int?, intensityBefore: Int? = null): ApiResult<EmergencyVisitResponse> =
        if (visitId != null) {
            ApiResult.Success(EmergencyVisitResponse(visitId))
        } else {
            call { client.post("packages/emergency/visits/") { json(EmergencyVisitStartRequest(situationId, intensityBefore)) } }
        }

    suspend fun updateVisit(visitId: Int, request: EmergencyVisitUpdateRequest): ApiResult<Unit> =
        call { client.patch("packages/emergency/visits/$visitId/") { json(request) } }

    /** Keeps the text of an unsent message written during a step. */
    suspend fun saveUnsent(request: EmergencyUnsentRequest): ApiResult<Unit> =
        call { client.post("packages/emergency/unsent/") { json(request) } }

    private inline fun <reified T> HttpRequestBuilder.json(body: T) {
        contentType(ContentType.Application.Json)
        setBody(body)
    }

    private suspend inline fun <reified T> call(send: () -> HttpResponse): ApiResult<T> {
        val response = try {
            send()
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }
        val status = response.status
        return when {
            status.isSuccess() -> try {
                ApiResult.Success(if (T::class == Unit::class) Unit as T else response.body<T>())
            } catch (e: Exception) {
                ApiResult.Failure(NetworkError(e.message))
            }
            status == HttpStatusCode.Unauthorized -> ApiResult.Failure(StringResult(parseErrorMessage(response)))
            status == HttpStatusCode.Forbidden -> {
                if (response.request.method == HttpMethod.Get) channel.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                ApiResult.Failure(Empty)
            }
            status == HttpStatusCode.PaymentRequired -> ApiResult.Failure(parseRateLimitInfo(response))
            status == HttpStatusCode.NotFound -> ApiResult.Failure(EmptyResult)
            status.value >= 500 -> ApiResult.Failure(ServerCode(status.value))
            else -> {
                val message = parseErrorMessage(response)
                val limit = if (status == HttpStatusCode.BadRequest) parseDailyLimitError(response) else null
                when {
                    limit != null -> channel.events.tryEmit(limit)
                    message != null -> channel.events.tryEmit(Toast(message, true))
                }
                ApiResult.Failure(ClientError(message))
            }
        }
    }
}
