// Stands for io.ktor.http.parsing.ParseException, thrown by the WWW-Authenticate parsing (app/auth/*Challenge.kt).
package app.errors

typealias ChallengeFormatException = io.ktor.http.parsing.ParseException
