package app.subscription.service

import com.cyvonix.app.features.habits.data.dto.MyHabitDto

// MyHabitDto's fields under the names toHabitModel reads; the DTO carries no slug, weekly pattern or reminder.

internal val MyHabitDto.id: Int get() = habitId

internal val MyHabitDto.slug: String? get() = null

internal val MyHabitDto.isActive: Boolean get() = !isLocked

internal val MyHabitDto.currentStreak: Int get() = completionCount

internal val MyHabitDto.completedToday: Boolean get() = isDoneToday

internal val MyHabitDto.hasWeeklyPattern: Boolean get() = false

internal val MyHabitDto.hasReminder: Boolean get() = false
