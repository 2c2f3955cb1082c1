// Stands for the library class org.jetbrains.compose.resources.StringResource.
package app.resources

typealias StringResource = org.jetbrains.compose.resources.StringResource
