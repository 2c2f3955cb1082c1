// Stands in for the backend's daily-routine data: tracker answers, habits and their logs, points, gifts and weekly
// analyses, per user in memory. Points are earned the way the guide says: opening the app, answering a tracker
// question and logging a habit, each once a day.
package stub.server

import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap

class TrackerQuestion(val id: Int, val name: String, val text: String, val minChoice: Int, val maxChoice: Int,
                      val choices: List<Pair<Int, String>>) {
    /** A choice's point is its place from the end: the first choice scores highest. */
    fun point(choiceId: Int): Int = choices.size - choices.indexOfFirst { it.first == choiceId }
}

class TrackerAnswer(val id: Int, val questionId: Int, val choiceIds: List<Int>, val at: Instant)

class CatalogHabit(val id: Int, val name: String, val description: String, val suggestedTime: String,
                   val recommended: Boolean)

class ChosenHabit(val id: Int, val name: String, val description: String?, val custom: Boolean, val startedOn: LocalDate)

class PointEntry(val day: LocalDate, val activity: String, val points: Int)

class Gift(val id: Int, val title: String, val description: String, val platform: String, val cost: Int,
           var available: Int)

class Redemption(val id: Int, val gift: Gift, val code: String, val at: Instant)

class WeeklyReport(val id: Int, val periodDays: Int, val day: LocalDate, val answers: Int, val moodAverage: Double,
                   val habitDays: Int, val habitNames: List<String>)

/** One user's routine. Every read and write holds the account's lock. */
class RoutineAccount {
    val answers = mutableListOf<TrackerAnswer>()
    val habits = mutableListOf<ChosenHabit>()
    // Habit id to the days it was logged.
    val habitLogs = mutableMapOf<Int, MutableSet<LocalDate>>()
    val points = mutableListOf<PointEntry>()
    val redemptions = mutableListOf<Redemption>()
    val weekly = mutableListOf<WeeklyReport>()
    var readNotifications = 0
}

class HomeDesk(private val state: BackendState) {
    private val accounts = ConcurrentHashMap<Int, RoutineAccount>()
    private val random = SecureRandom()
    private var nextId = 1

    val questions = listOf(
        TrackerQuestion(1, "Mood", "How is your mood today?", 1, 1,
            listOf(1 to "Great", 2 to "Good", 3 to "Okay", 4 to "Low", 5 to "Bad")),
        TrackerQuestion(2, "Activities", "What did you do today?", 1, 3,
            listOf(6 to "Exercise", 7 to "Reading", 8 to "Friends", 9 to "Work", 10 to "Rest")),
    )

    val catalog = listOf(
        CatalogHabit(1, "Drink water", "Eight glasses through the day.", "morning", true),
        CatalogHabit(2, "Walk 20 minutes", "A short walk outside.", "afternoon", true),
        CatalogHabit(3, "Read 10 pages", "Any book you like.", "evening", false),
        CatalogHabit(4, "Meditate 5 minutes", "Sit and follow your breath.", "morning", false),
        CatalogHabit(5, "Sleep before midnight", "Lights out by twelve.", "night", false),
    )

    val gifts = listOf(
        Gift(1, "Coffee voucher", "A cup of coffee on us.", "cafe", 10, 100),
        Gift(2, "E-book voucher", "One e-book of your choice.", "books", 60, 100),
        Gift(3, "Premium month", "A month of the app's premium plan.", "app", 1000, 10),
    )

    // The notifications every new account starts with, all unread.
    val welcomeNotifications = 2

    fun account(user: User): RoutineAccount = accounts.getOrPut(user.id) { RoutineAccount() }

    @Synchronized
    fun newId(): Int = nextId++

    fun today(): LocalDate = state.today()

    fun newCode(): String = (1..8).map { CODE_LETTERS[random.nextInt(CODE_LETTERS.length)] }.joinToString("")

    /** Points earned so far, opening the app included, less the points spent on gifts. */
    fun totalPoints(user: User, account: RoutineAccount): Int =
        user.visitDays.size * VISIT_POINTS + account.points.sumOf { it.points } - account.redemptions.sumOf { it.gift.cost }

    /** Points earned on [day] by activity type, opening the app included. */
    fun earnedOn(user: User, account: RoutineAccount, day: LocalDate): Map<String, List<Int>> {
        val earned = account.points.filter { it.day == day }.groupBy({ it.activity }, { it.points }).toMutableMap()
        if (day in user.visitDays) earned[VISIT] = listOf(VISIT_POINTS)
        return earned
    }

    /** Points earned between [from] and [to] (inclusive). */
    fun earnedBetween(user: User, account: RoutineAccount, from: LocalDate, to: LocalDate): Int =
        user.visitDays.count { it in from..to } * VISIT_POINTS + account.points.filter { it.day in from..to }.sumOf { it.points }

    companion object {
        const val VISIT = "app_visit"
        const val TRACKER = "tracker"
        const val HABIT = "habit"
        const val VISIT_POINTS = 5
        const val TRACKER_POINTS = 5
        const val HABIT_POINTS = 10
        const val MAX_HABITS = 2
        private const val CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        private val desks = ConcurrentHashMap<BackendState, HomeDesk>()

        fun of(state: BackendState): HomeDesk = desks.getOrPut(state) { HomeDesk(state) }
    }
}

/** The Jalali (solar hijri) date of a day, as the backend reports months and weeks. */
data class JalaliDay(val year: Int, val month: Int, val day: Int) {
    companion object {
        val MONTH_NAMES = listOf("فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی",
            "بهمن", "اسفند")

        fun of(date: LocalDate): JalaliDay {
            val gdm = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
            val gy2 = if (date.monthValue > 2) date.year + 1 else date.year
            var days = 355666 + 365 * date.year + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 +
                date.dayOfMonth + gdm[date.monthValue - 1]
            var jy = -1595 + 33 * (days / 12053)
            days %= 12053
            jy += 4 * (days / 1461)
            days %= 1461
            if (days > 365) {
                jy += (days - 1) / 365
                days = (days - 1) % 365
            }
            return if (days < 186) JalaliDay(jy, 1 + days / 31, 1 + days % 31)
            else JalaliDay(jy, 7 + (days - 186) / 30, 1 + (days - 186) % 30)
        }

        /** The Gregorian days of a Jalali month, first to last. */
        fun monthDays(year: Int, month: Int, near: LocalDate): List<LocalDate> {
            val start = generateSequence(near.minusDays(400)) { it.plusDays(1) }.take(800)
            return start.filter { of(it).let { j -> j.year == year && j.month == month } }.toList()
        }

        /** Weekday counted from Saturday (0) to Friday (6). */
        fun weekday(date: LocalDate): Int = (date.dayOfWeek.value + 1) % 7
    }
}

fun Instant.utcDay(): LocalDate = LocalDate.ofInstant(this, ZoneOffset.UTC)
