/*
 * Holds the user's package state in StateFlows and keeps it in step with a remote source. Several
 * actions call the repository and, on success, patch the cached MyPackageDto through
 * applyUserPackage or a direct update. Many of them then reload the whole package through
 * runWithMutex, so the server copy replaces the local patch. Failures leave cached state as it was
 * and reach callers as false, null or the raw ApiResult. pathFlow is filled separately by
 * loadPathIfNeeded, which needs a package already cached.
 */
package app.emergency.visit

import app.auth2.ApiResult
import app.auth2.Success
import com.cyvonix.app.features.packages.data.dto.MyPackageDto
import com.cyvonix.app.features.packages.data.dto.PackageCancelRequest
import com.cyvonix.app.features.packages.data.dto.PackageCancelResponse
import com.cyvonix.app.features.packages.data.dto.PackageCompanionSelectResponse
import com.cyvonix.app.features.packages.data.dto.PackageHabitPickerDto
import com.cyvonix.app.features.packages.data.dto.PackageIntakeAnswerInput
import com.cyvonix.app.features.packages.data.dto.PackageIntakeSubmitResponse
import com.cyvonix.app.features.packages.data.dto.PackagePathDto
import com.cyvonix.app.features.packages.data.dto.PackageVerifyResponse
import com.cyvonix.app.features.packages.data.dto.UserPackageDto
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import response.dataOrNull

class PackageViewModel(private val repository: PackageRemoteSource) {
    private val packageState = MutableStateFlow<MyPackageDto?>(null)
    val packageFlow: StateFlow<MyPackageDto?> = packageState.asStateFlow()

    private val pathState = MutableStateFlow<PackagePathDto?>(null)
    val pathFlow: StateFlow<PackagePathDto?> = pathState.asStateFlow()

    /**
     * Set true after the first successful fetch or any applyUserPackage call, and nothing in this
     * class resets it, so fetchPackage serves the cache from then on.
     */
    private val loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loading.asStateFlow()
    /**
     * Serializes full reloads so concurrent callers don't interleave fetches and writes to
     * packageState.
     */
    private val mutex = Mutex()

    suspend fun refreshPackage(): Boolean {
        val result = repository.getPackageStatus()
        if (result is Success) {
            // The local copy is marked explanationSeen before the reload, so the change stays
            // visible even if the refetch fails; the status result's payload is not used.
            packageState.value?.active?.let { applyUserPackage(it.copy(explanationSeen = true)) }
            runWithMutex()
        }
        return result is Success
    }

    suspend fun clearPackage() {
        packageState.value?.active?.let { applyUserPackage(it.copy(intakeRequired = false)) }
        runWithMutex()
    }

    suspend fun submitPackageAction(id: Int) {
        // The result is discarded, so callers cannot tell failure from success and cached state is
        // not touched.
        repository.submitPackageAction(id)
    }

    // Returns the cached package once it has been loaded, otherwise reloads it.
    suspend fun fetchPackage(): MyPackageDto? {
        if (loadingFlow.value) return packageFlow.value
        return runWithMutex()
    }

    /**
     * On a failed fetch the previously cached package is returned unchanged, which is null before
     * the first success.
     */
    suspend fun runWithMutex(): MyPackageDto? = mutex.withLock {
        coroutineScope {
            val result = repository.fetchMyPackage()
            if (result is Success) {
                packageState.value = result.value
                loading.value = true
            }
            packageState.value
        }
    }

    suspend fun fetchPackageSummary() = dataOrNull(repository.fetchPackageSummary())

    /**
     * Merges one package into the cached state. A null cache starts from an empty MyPackageDto, so
     * even an unmatched package turns null state into a non-null empty one. Any package with
     * status "active" replaces the active slot whatever its id.
     */
    fun applyUserPackage(userPackage: UserPackageDto) {
        packageState.update { state ->
            val current = state ?: MyPackageDto(null, null)
            when {
                userPackage.status == "active" -> current.copy(active = userPackage)
                // Example: active id 5, incoming id 5 with status "completed" and completionSeen
                // false gives a DTO whose first slot is null and whose second holds the incoming
                // package. With completionSeen true, the earlier pending completion is kept
                // instead.
                current.active?.id == userPackage.id -> {
                    MyPackageDto(
                        null,
                        if (userPackage.completionSeen) current.pendingCompletion else userPackage
                    )
                }

                // A matching pending completion is replaced by the update, or removed once its
                // completion has been seen.
                current.pendingCompletion?.id == userPackage.id -> {
                    current.copy(
                        pendingCompletion = if (userPackage.completionSeen) null else userPackage
                    )
                }

                else -> current
            }
        }
        // Set even when no branch matched and the state stayed the same.
        loading.value = true
    }

    suspend fun loadPathIfNeeded() {
        // Needs a cached active package whose intake is done; otherwise nothing is requested and
        // pathFlow keeps its old value.
        val active = packageState.value?.active ?: return
        if (active.intakeRequired) return
        val result = repository.fetchPackagePath(null, true)
        if (result is Success) {
            pathState.value = result.value
        }
    }

    suspend fun selectCompanion(id: Int): ApiResult<PackageCompanionSelectResponse> {
        val result = repository.selectCompanion(id)
        if (result is Success) {
            packageState.value?.active?.let {
                // The companion comes from the server response; the reload that follows may
                // overwrite this local patch.
                applyUserPackage(it.copy(companion = result.value.companion, companionSelectionRequired = false))
            }
            runWithMutex()
        }
        return result
    }

    suspend fun selectHabitPicker(habitIds: List<Int>): ApiResult<PackageHabitPickerDto> {
        val result = repository.selectHabits(habitIds)
        if (result is Success) {
            packageState.value?.active?.let { applyUserPackage(it.copy(habitsSelectionRequired = false)) }
            runWithMutex()
        }
        return result
    }

    suspend fun excludeUserPackage(userPackageId: Int, habitIds: List<Int>): Boolean {
        val result = repository.keepHabits(userPackageId, habitIds)
        if (result is Success) {
            // Only a pending completion with the same id is changed, and no reload follows, so the
            // local flag stands until the next fetch.
            packageState.update { state ->
                val pending = state?.pendingCompletion
                if (state != null && pending != null && pending.id == userPackageId) {
                    state.copy(pendingCompletion = pending.copy(habitsKeepRequired = false))
                } else {
                    state
                }
            }
        }
        return result is Success
    }

    suspend fun verifyCode(code: String, forceRecommendation: Boolean): ApiResult<PackageVerifyResponse> {
        val result = repository.verifyPackage(code, forceRecommendation)
        // A successful call whose status flag is false leaves state untouched.
        if (result is Success && result.value.status) {
            result.value.userPackage?.let { applyUserPackage(it) }
            runWithMutex()
        }
        return result
    }

    internal suspend fun cancelPackage(request: PackageCancelRequest): PackageCancelResponse? {
        // When dataOrNull gives null, no reload happens.
        val response = dataOrNull(repository.cancelPackage(request)) ?: return null
        runWithMutex()
        return response
    }

    suspend fun dismissPackage(userPackageId: Int): Boolean {
        val result = repository.markCompletionSeen(userPackageId)
        if (result is Success) {
            packageState.update { state ->
                if (state != null && state.pendingCompletion?.id == userPackageId) {
                    state.copy(pendingCompletion = null)
                } else {
                    state
                }
            }
            runWithMutex()
        }
        return result is Success
    }

    suspend fun setReminder(
        enabled: Boolean?,
        time: String?,
        notify: Boolean
    ): Boolean {
        val result = repository.requestReminder(enabled, time, notify)
        if (result is Success) {
            // The returned reminder replaces the active package's reminder locally. With no active
            // package nothing changes, and no reload follows.
            packageState.update { state ->
                val active = state?.active
                if (state != null && active != null) {
                    state.copy(active = active.copy(reminder = result.value))
                } else {
                    state
                }
            }
        }
        return result is Success
    }

    suspend fun submitIntake(intakes: ArrayList<PackageIntakeAnswerInput>): ApiResult<PackageIntakeSubmitResponse> {
        val result = repository.submit(intakes)
        if (result is Success) {
            // Intake submission applies the returned package without a full reload.
            result.value.userPackage?.let { applyUserPackage(it) }
        }
        return result
    }

    suspend fun checkStatus(): Boolean {
        val result = repository.skipPackage()
        if (result is Success) {
            // clearPackage marks the active package as past its intake, then refetches.
            clearPackage()
        }
        return result is Success
    }
}
