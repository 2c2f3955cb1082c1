package app.voice.session

/** How a voice call connects: a new session for an assistant type (NewSession) or a resumed one (ResumeSession). */
interface ConnectionConfig
