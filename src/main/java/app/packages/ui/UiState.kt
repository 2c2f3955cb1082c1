/*
 * Holds the screen's state as one immutable value, so changes are made by copying it with new
 * fields. The derived getters are recomputed from the stored fields on each read. userPackage
 * feeds packageStep, which packageMode uses to choose between Gate and Path. packageTracker feeds
 * packageTrackerQuestion.
 */
package app.packages.ui

import app.packages.ui2.IntakeStep
import com.cyvonix.app.features.home.data.dto.BannerDto
import com.cyvonix.app.features.home.data.dto.HabitDetailDto
import com.cyvonix.app.features.home.data.dto.RoadmapDto
import com.cyvonix.app.features.home.data.dto.TrackerChoiceDto
import com.cyvonix.app.features.home.data.dto.TrackerQuestionDto
import com.cyvonix.app.features.habits.data.dto.MyHabitDto
import com.cyvonix.app.features.packages.data.dto.MyPackageDto
import com.cyvonix.app.features.packages.data.dto.PackageDayItemDto
import com.cyvonix.app.features.packages.data.dto.PackagePathDto
import com.cyvonix.app.features.packages.data.dto.RecommendedPackageDto
import com.cyvonix.app.features.packages.data.dto.UserPackageDto
import com.cyvonix.app.features.scoring.data.DailyProgressDto
import com.cyvonix.app.features.scoring.data.DailyProgressTaskDto

data class UiState(
    val loading: Boolean,
    val failed: Boolean,
    val banners: List<BannerDto>,
    val roadmap: RoadmapDto?,
    val dailyProgress: DailyProgressDto?,
    val trackers: List<TrackerQuestionDto>,
    val trackerStepIndex: Int,
    val selectedChoices: Set<Int>,
    val submittingTracker: Boolean,
    val trackerDismissed: Boolean,
    val habitId: Int?,
    val habitDetail: HabitDetailDto?,
    val habitLoading: Boolean,
    val habitSubmitting: Boolean,
    val myHabits: List<MyHabitDto>,
    val myHabitsLoading: Boolean,
    val myHabitsFailed: Boolean,
    val activeMyHabit: MyHabitDto?,
    val myHabitSubmitting: Boolean,
    val packageMe: MyPackageDto?,
    val packageLoaded: Boolean,
    val packagePath: PackagePathDto?,
    val recommendedPackage: RecommendedPackageDto?,
    val recommendedModalOpen: Boolean,
    val packageTracker: PackageDayItemDto?,
    val packageTrackerChoices: Set<Int>,
    val packageTrackerSubmitting: Boolean,
    // The daily task whose sheet is open, and a notice waiting to be shown.
    val selectedTask: DailyProgressTaskDto? = null,
    val pendingNotice: String? = null,
) {
    /**
     * Null both when packageMe is null and when it has no active package.
     */
    val userPackage: UserPackageDto? get() = packageMe?.active

    /**
     * Checks the active package's flags in a fixed order and returns the first unmet step, so an
     * earlier step wins; for example, intakeRequired and habitsSelectionRequired both true give
     * Intake. Null means there is no active package or every step is done.
     */
    val packageStep: IntakeStep? get() {
        val pkg = userPackage ?: return null
        if (pkg.intakeRequired) return IntakeStep.Intake
        if (pkg.companionSelectionRequired) return IntakeStep.CompanionChoice
        if (pkg.intakeChatRequired) return IntakeStep.IntakeChat
        if (!pkg.explanationSeen) return IntakeStep.Explanation
        if (pkg.habitsSelectionRequired) return IntakeStep.Habits
        return null
    }

    /**
     * The mode stays Normal until packageLoaded is set, whatever packageMe holds. An active
     * package outranks pendingCompletion: with both set, the mode is Gate or Path, never
     * Completion.
     */
    val packageMode: PackageMode get() = when {
        !packageLoaded -> PackageMode.Normal
        userPackage != null -> if (packageStep != null) PackageMode.Gate else PackageMode.Path
        packageMe?.pendingCompletion != null -> PackageMode.Completion
        else -> PackageMode.Normal
    }

    // Falls back to the section title when the question text is blank.
    val packageTrackerQuestion: TrackerQuestionDto? get() {
        // Null when no package tracker day item is held or when it carries no tracker question.
        val section = packageTracker ?: return null
        val question = section.trackerQuestion ?: return null
        // Choices are reordered by order and reduced to id and text.
        return TrackerQuestionDto(
            id = question.id,
            text = question.text.takeIf { it.isNotBlank() } ?: section.title,
            minChoice = question.minChoice,
            maxChoice = question.maxChoice,
            choices = question.choices.sortedBy { it.order }.map { TrackerChoiceDto(it.id, it.text) },
        )
    }
}
