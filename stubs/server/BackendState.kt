// Stands in for the real backend's database: the stand-in's settings and the data it holds in memory.
package stub.server

import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Lifetimes and answers of the stand-in. Tests shorten the lifetimes or pass their own clock; the command line reads them
 * from system properties (see [fromSystemProperties]).
 */
data class StubConfig(
    val accessTtl: Duration = Duration.ofMinutes(15),
    val refreshTtl: Duration = Duration.ofDays(7),
    val otpTtl: Duration = Duration.ofMinutes(2),
    // Wrong codes allowed before a code is void.
    val otpMaxAttempts: Int = 5,
    // The country the IP look-up reports; IR makes the app refuse to start.
    val countryCode: String = "DE",
    val countryName: String = "Germany",
    val clock: Clock = Clock.systemUTC(),
    // The app's release published at start (see releaseSetting); none by default.
    val update: UpdatePromptBody? = null,
) {
    companion object {
        /**
         * -Dstub.accessTtlSeconds, -Dstub.refreshTtlSeconds, -Dstub.otpTtlSeconds, -Dstub.country=CODE[:Name],
         * -Dstub.update=MODE:VERSION_CODE:URL
         */
        @JvmStatic
        fun fromSystemProperties(): StubConfig {
            fun seconds(name: String, default: Duration): Duration =
                System.getProperty(name)?.toLongOrNull()?.let { Duration.ofSeconds(it) } ?: default
            val base = StubConfig()
            val country = System.getProperty("stub.country")?.split(":", limit = 2)
            return base.copy(
                accessTtl = seconds("stub.accessTtlSeconds", base.accessTtl),
                refreshTtl = seconds("stub.refreshTtlSeconds", base.refreshTtl),
                otpTtl = seconds("stub.otpTtlSeconds", base.otpTtl),
                countryCode = country?.get(0)?.uppercase() ?: base.countryCode,
                countryName = country?.getOrNull(1) ?: country?.get(0)?.uppercase() ?: base.countryName,
                update = releaseSetting(System.getProperty("stub.update")),
            )
        }
    }
}

/** One account. Sign-in by code makes these; the employee account is made at start. */
class User(
    val id: Int,
    var phoneNumber: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var username: String? = null,
    // Only employee accounts have a password.
    var password: String? = null,
    var mustChangePassword: Boolean = false,
    val inOrganization: Boolean = false,
    var avatar: String? = null,
) {
    // Push tokens by device token, with their platform.
    val deviceTokens = ConcurrentHashMap<String, String>()
    // Days (UTC) on which the app was opened.
    val visitDays: MutableSet<LocalDate> = ConcurrentHashMap.newKeySet()

    /** Where codes for this account go: its phone, else its e-mail, else its user name. */
    val contact: String get() = phoneNumber ?: email ?: username ?: "user-$id"
}

class BackendState(val config: StubConfig) {
    val log = StubLog()
    val clock: Clock get() = config.clock
    val tokens = TokenIssuer(this)
    val otps = OtpDesk(this)

    val users = ConcurrentHashMap<Int, User>()
    private val nextUserId = AtomicInteger(1)

    // Attribution reports by install id.
    val installs = ConcurrentHashMap<String, InstallRecord>()
    // Update prompts by app id; an app with none is told "none".
    val appUpdates = ConcurrentHashMap<String, UpdatePromptBody>().apply { config.update?.let { put(APP_ID, it) } }

    @Volatile var countryCode: String = config.countryCode
    @Volatile var countryName: String = config.countryName

    init {
        // The one organisation account; it must change its password after the first login.
        val id = nextUserId.getAndIncrement()
        users[id] = User(id, firstName = "Employee", username = EMPLOYEE_USERNAME, password = EMPLOYEE_PASSWORD,
            mustChangePassword = true, inOrganization = true)
    }

    fun now(): Instant = clock.instant()
    fun today(): LocalDate = LocalDate.ofInstant(now(), ZoneOffset.UTC)

    private fun newUser(): User = User(nextUserId.getAndIncrement())

    @Synchronized
    fun userByContact(phoneNumber: String?, email: String?): User? = users.values.firstOrNull {
        (phoneNumber != null && it.phoneNumber == phoneNumber) || (email != null && it.email == email)
    }

    /** The account for this phone or e-mail, made on first sign-in. */
    @Synchronized
    fun userForSignIn(phoneNumber: String?, email: String?): User =
        userByContact(phoneNumber, email) ?: newUser().also {
            it.phoneNumber = phoneNumber
            it.email = email
            users[it.id] = it
            log.print("new account ${it.id} for ${it.contact}")
        }

    @Synchronized
    fun userByUsername(username: String): User? = users.values.firstOrNull { it.username == username }

    companion object {
        const val EMPLOYEE_USERNAME = "employee"
        const val EMPLOYEE_PASSWORD = "employee-pass-1"
    }
}

/** The server's log: printed to standard output and kept, so tests read what a person would read. */
class StubLog {
    private val lines = mutableListOf<String>()

    fun print(line: String) {
        synchronized(lines) { lines += line }
        println("[stub-backend] $line")
    }

    fun lines(): List<String> = synchronized(lines) { lines.toList() }

    /** The code last printed for this phone number, e-mail or user name. */
    fun lastOtp(identifier: String): String? {
        val wanted = normalizeIdentifier(identifier)
        return lines().asReversed().firstNotNullOfOrNull { line ->
            OTP_LINE.find(line)?.takeIf { it.groupValues[1] == wanted }?.groupValues?.get(2)
        }
    }

    companion object {
        // Written by OtpDesk.issue.
        private val OTP_LINE = Regex("""^OTP for (\S+): (\d{6})\b""")
    }
}

/** Phone numbers lose spaces, dashes and brackets; e-mails are compared in lower case. */
fun normalizeIdentifier(value: String): String {
    val trimmed = value.trim()
    return if ('@' in trimmed) trimmed.lowercase() else trimmed.filterNot { it == ' ' || it == '-' || it == '(' || it == ')' }
}
