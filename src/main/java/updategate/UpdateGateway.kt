package updategate

/** What the update gate asks of the installed app: its version code, against which a prompt is checked. */
interface UpdateGateway {
    val versionCode: Long
}
