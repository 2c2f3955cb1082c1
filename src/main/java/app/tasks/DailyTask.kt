package app.tasks

import com.cyvonix.app.features.scoring.data.DailyProgressTaskDto

/** A daily task as the home screen lists it: one of the day's progress tasks. */
typealias DailyTask = DailyProgressTaskDto

/** A task that earns no points does not count toward the day's progress. */
val DailyTask.isOptional: Boolean get() = pointsPerAction == 0
