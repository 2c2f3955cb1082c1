package app.packages.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Success
import app.habits.remote.HabitRemoteSource
import app.ixvarex.HomeRepository
import app.notification.NotificationPermissionManager
import app.notification.PushTokenRegistrar
import app.packages.ui2.IntakeStep
import app.profile.api.ProfileApiClient
import app.results.getOrNull
import app.scoring.remote.ScoringRemoteSource
import com.cyvonix.app.features.home.data.dto.TrackerQuestionDto
import com.cyvonix.app.features.packages.data.dto.MyPackageDto
import com.cyvonix.app.features.packages.data.dto.PackageDayItemDto
import com.cyvonix.app.features.scoring.data.DailyProgressTaskDto
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The home screen: banners, today's roadmap, the daily progress, the unread badge, the daily
 * tracker sheet, the chosen habits with the sheet that logs one, and the user's program with its
 * path; each refresh also sends the device's push token when it was not sent yet. Every load keeps
 * a section's last content when its request fails; the screen counts as failed only when banners,
 * roadmap and progress all failed on the first load.
 *
 * Its work runs in pieces of their own: the loaders (autoSyncLoader,
 * refreshSessionCoroutine, packageTrackerLoader, packageRefreshLoader, packageMyPackageLoader), the
 * tracker jobs (PackageRefreshJob, PackageDetailLoadJob), the habit load (LoadHabitDetailCoroutine)
 * and the push registration (profileRefreshSuspendLambda); they name it HomeViewModel and
 * PackagesViewModel too, and read its members under the names below.
 */
class PackageViewModel internal constructor(
    val homeRepository: HomeRepository,
    val scoringRemoteSource: ScoringRemoteSource,
    val clientWrapper: ProfileApiClient,
    val packageViewModel: app.emergency.visit.PackageViewModel,
    val habitsApi: HabitRemoteSource,
    val pushTokenRegistrar: PushTokenRegistrar?,
    internal val notificationPermissionManager: NotificationPermissionManager?,
) : ViewModel() {
    val mutableUiState = MutableStateFlow(
        UiState(
            loading = true,
            failed = false,
            banners = emptyList(),
            roadmap = null,
            dailyProgress = null,
            trackers = emptyList(),
            trackerStepIndex = 0,
            selectedChoices = emptySet(),
            submittingTracker = false,
            trackerDismissed = false,
            habitId = null,
            habitDetail = null,
            habitLoading = false,
            habitSubmitting = false,
            myHabits = emptyList(),
            myHabitsLoading = false,
            myHabitsFailed = false,
            activeMyHabit = null,
            myHabitSubmitting = false,
            packageMe = null,
            packageLoaded = false,
            packagePath = null,
            recommendedPackage = null,
            recommendedModalOpen = false,
            packageTracker = null,
            packageTrackerChoices = emptySet(),
            packageTrackerSubmitting = false,
        )
    )
    val uiState: MutableStateFlow<UiState> get() = mutableUiState
    val uiStateMutable: MutableStateFlow<UiState> get() = mutableUiState

    // The pieces' names for the home's repository and the app's program store.
    val packageRepository: HomeRepository get() = homeRepository
    val myPackageRepository: app.emergency.visit.PackageViewModel? get() = packageViewModel
    internal val logger: NotificationPermissionManager? get() = notificationPermissionManager

    private val unreadCount = MutableStateFlow(0)
    val unreadNotificationCount: StateFlow<Int> = unreadCount

    // Steps of the home coach marks to show; nothing asks for one yet.
    val coachMarkRequests: SharedFlow<Int> = MutableSharedFlow()

    init {
        // The program and its path as the app's program store holds them, so a step the user
        // finished on another screen counts here at once.
        viewModelScope.launch {
            packageViewModel.packageFlow.collect { me ->
                mutableUiState.update { it.copy(packageMe = me, packageLoaded = me != null) }
            }
        }
        viewModelScope.launch {
            packageViewModel.pathFlow.collect { path -> mutableUiState.update { it.copy(packagePath = path) } }
        }
    }

    /** Reloads every section; the screen calls it on each resume. */
    fun refresh() {
        viewModelScope.launch {
            packageMyPackageLoader(this@PackageViewModel)
            packageViewModel.loadPathIfNeeded()
        }
        loadMyHabits()
        viewModelScope.launch {
            val banners = async { autoSyncLoader(this@PackageViewModel) }
            val roadmap = async { refreshSessionCoroutine() }
            val progress = async { packageTrackerLoader(this@PackageViewModel) }
            val trackers = async { packageRefreshLoader(this@PackageViewModel) }
            val unread = async { clientWrapper.getUnreadCount() }
            val bannersResult = banners.await()
            val roadmapResult = roadmap.await()
            val progressResult = progress.await()
            val questions = trackers.await().getOrNull()
            unread.await().getOrNull()?.let { unreadCount.value = it.unreadCount }
            mutableUiState.update { state ->
                val newQuestions = questions != null && questions.map { it.id } != state.trackers.map { it.id }
                state.copy(
                    loading = false,
                    failed = state.loading && listOf(bannersResult, roadmapResult, progressResult).none { it is Success },
                    banners = bannersResult.getOrNull()?.sortedBy { it.order } ?: state.banners,
                    roadmap = roadmapResult.getOrNull() ?: state.roadmap,
                    dailyProgress = progressResult.getOrNull() ?: state.dailyProgress,
                    // A changed set of questions starts the sheet again from the first one.
                    trackers = questions ?: state.trackers,
                    trackerStepIndex = if (newQuestions) 0 else state.trackerStepIndex,
                    selectedChoices = if (newQuestions) emptySet() else state.selectedChoices,
                    trackerDismissed = if (newQuestions) false else state.trackerDismissed,
                )
            }
        }
        viewModelScope.launch(block = profileRefreshSuspendLambda(this))
    }

    fun retry() {
        mutableUiState.update { it.copy(loading = true, failed = false) }
        refresh()
    }

    /** Opens the step of an active package that still waits for the user, in the order of IntakeStep. */
    fun handleIntakeStep(
        onIntake: () -> Unit,
        onCompanionChoice: () -> Unit,
        onIntakeChat: () -> Unit,
        onExplanation: () -> Unit,
        onHabits: () -> Unit,
    ) {
        when (uiState.value.packageStep) {
            IntakeStep.Intake -> onIntake()
            IntakeStep.CompanionChoice -> onCompanionChoice()
            IntakeStep.IntakeChat -> onIntakeChat()
            IntakeStep.Explanation -> onExplanation()
            IntakeStep.Habits -> onHabits()
            null -> Unit
        }
    }

    private val currentQuestion: TrackerQuestionDto?
        get() = uiState.value.let { it.trackers.getOrNull(it.trackerStepIndex) }

    /**
     * A question that takes one answer is sent as soon as it is picked; otherwise the choice is
     * toggled and waits for submit.
     */
    fun toggleTrackerAnswer(choiceId: Int) {
        val question = currentQuestion ?: return
        if (uiState.value.submittingTracker) return
        if (question.maxChoice <= 1) {
            mutableUiState.update { it.copy(selectedChoices = setOf(choiceId)) }
            submitTrackerAnswers()
        } else {
            mutableUiState.update {
                it.copy(selectedChoices = if (choiceId in it.selectedChoices) it.selectedChoices - choiceId else it.selectedChoices + choiceId)
            }
        }
    }

    /**
     * Sends the picked answers through PackageRefreshJob; refused here, as on the sheet, unless their
     * count lies between min and max.
     */
    fun submitTrackerAnswers() {
        val question = currentQuestion ?: return
        val state = uiState.value
        val count = state.selectedChoices.size
        if (state.submittingTracker || count < question.minChoice || count > question.maxChoice) return
        mutableUiState.update { it.copy(submittingTracker = true) }
        viewModelScope.launch { PackageRefreshJob(this@PackageViewModel, question.id, state.selectedChoices.toList())() }
    }

    fun skipTrackerQuestion() {
        mutableUiState.update { it.copy(trackerStepIndex = it.trackerStepIndex + 1, selectedChoices = emptySet()) }
    }

    fun dismissTracker() {
        mutableUiState.update { it.copy(trackerDismissed = true) }
    }

    fun selectTask(task: DailyProgressTaskDto) {
        mutableUiState.update { it.copy(selectedTask = task) }
    }

    fun dismissSelectedTask() {
        mutableUiState.update { it.copy(selectedTask = null) }
    }

    /** A task is done by doing its activity; completing it here closes the sheet and reloads progress. */
    fun completeTask(task: DailyProgressTaskDto) {
        dismissSelectedTask()
        viewModelScope.launch { loadDailyProgress() }
    }

    fun dismissPendingNotice() {
        mutableUiState.update { it.copy(pendingNotice = null) }
    }

    fun dismissRecommendation() {
        mutableUiState.update { it.copy(recommendedModalOpen = false) }
    }

    /** A package day's tracker takes its answers the same way as the daily tracker. */
    fun toggleDayItemAnswer(choiceId: Int) {
        val question = uiState.value.packageTrackerQuestion ?: return
        mutableUiState.update {
            val choices = it.packageTrackerChoices
            it.copy(
                packageTrackerChoices = when {
                    question.maxChoice <= 1 -> setOf(choiceId)
                    choiceId in choices -> choices - choiceId
                    else -> choices + choiceId
                }
            )
        }
    }

    fun submitDayItem() {
        val question = uiState.value.packageTrackerQuestion ?: return
        val choices = uiState.value.packageTrackerChoices
        if (choices.size < question.minChoice || choices.size > question.maxChoice) return
        mutableUiState.update { it.copy(packageTrackerSubmitting = true) }
        viewModelScope.launch { PackageDetailLoadJob(this@PackageViewModel, question.id, choices.toList())() }
    }

    fun dismissDayItem() {
        mutableUiState.update { it.copy(packageTracker = null, packageTrackerChoices = emptySet()) }
    }

    /** Opens the habit sheet and loads the habit (LoadHabitDetailCoroutine). */
    fun openHabit(habitId: Int) {
        mutableUiState.update { it.copy(habitId = habitId, habitDetail = null, habitLoading = true) }
        viewModelScope.launch(block = LoadHabitDetailCoroutine(this, habitId))
    }

    /** Logs the open habit as done today, then reloads the roadmap and the progress. */
    fun logHabit() {
        val habitId = uiState.value.habitId ?: return
        if (uiState.value.habitSubmitting) return
        mutableUiState.update { it.copy(habitSubmitting = true) }
        viewModelScope.launch {
            val result = homeRepository.logHabit(habitId)
            mutableUiState.update { it.copy(habitSubmitting = false) }
            if (result is Success) {
                dismissHabit()
                loadDailyProgress()
                loadMyHabits()
            }
        }
    }

    fun dismissHabit() {
        mutableUiState.update { it.copy(habitId = null, habitDetail = null, habitLoading = false) }
    }

    /** The user's chosen habits; a failed load keeps the last list, and counts as failed only while there is none. */
    fun loadMyHabits() {
        mutableUiState.update { it.copy(myHabitsLoading = true) }
        viewModelScope.launch {
            val habits = habitsApi.fetchMyHabits().getOrNull()
            mutableUiState.update {
                it.copy(myHabits = habits ?: it.myHabits, myHabitsLoading = false, myHabitsFailed = habits == null && it.myHabits.isEmpty())
            }
        }
    }

    /** Reloads today's roadmap and the daily progress, keeping each one's last content when its request fails. */
    suspend fun loadDailyProgress() {
        val roadmap = refreshSessionCoroutine().getOrNull()
        val progress = packageTrackerLoader(this).getOrNull()
        mutableUiState.update {
            it.copy(roadmap = roadmap ?: it.roadmap, dailyProgress = progress ?: it.dailyProgress)
        }
    }
}

typealias HomeViewModel = PackageViewModel
typealias PackagesViewModel = PackageViewModel

// The pieces' names for members of the classes the home uses.
suspend fun HomeRepository.submitTrackers(questionId: Int, choices: List<Any?>) =
    submitTrackers(questionId, choices.map { it as Int })

suspend fun HomeRepository.getHabitDetail(habitId: Int) = loadHabitDetail(habitId)

suspend fun app.emergency.visit.PackageViewModel.refresh(): MyPackageDto? = runWithMutex()

suspend fun app.emergency.visit.PackageViewModel.refreshMyPackage(): MyPackageDto? = runWithMutex()

// A package day's tracker under the names PackageDetailLoadJob gives it: its item and its choices.
fun UiState.copy(packageDetail: PackageDayItemDto?, locale: Set<Int>) =
    copy(packageTracker = packageDetail, packageTrackerChoices = locale)

fun UiState.copy(packageSubmitting: Boolean) = copy(packageTrackerSubmitting = packageSubmitting)
