// Stands for io.ktor.client.plugins.Sender (HttpSend's request sender).
package app.http.send

typealias HttpSendSender = io.ktor.client.plugins.Sender
