package app.booking.model

/** The ways a session can be held, in the order the selector lists them. */
object MeetingTypes {
    const val ONLINE = "online"
    const val IN_PERSON = "in_person"

    val all = listOf(ONLINE, IN_PERSON)
}
